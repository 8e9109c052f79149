package com.obraria.phone.flutter.channels.wifi

import android.net.ConnectivityManager
import android.os.Looper
import com.obraria.mobile_oversea.FlutterPageHarness
import com.talteno.base.ap.WifiApManager
import glasses.standin.GlassesFileReceiver
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.net.ServerSocket
import kotlin.random.Random

/** Dart on the Wi-Fi channel of the Flutter page the launcher opens: joining the glasses' hotspot, then pushing files. */
@RunWith(RobolectricTestRunner::class)
class WifiApChannelTest {
    init {
        // A fresh process: the manager is a process-wide object that an earlier test may have initialised.
        WifiApManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
    }

    private val flutter = FlutterPageHarness()
    private val app = flutter.app
    private val page = flutter.page
    private val wifi = MethodChannel(flutter.dart, "flutter_wifi_plugin/methods")
    private val events = mutableListOf<Pair<String, JSONObject>>()

    init {
        wifi.setMethodCallHandler { call, result -> events += call.method to JSONObject(call.arguments as String); result.success(null) }
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 1..500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    private fun states() = events.filter { it.first == "OnConnectStateChanged" }.map { it.second.getString("state") }

    @Test
    fun checkAndConnectWithWifiOnJoinsWithoutTheSettingsPanel() {
        wifi.invokeMethod("checkAndConnect", mapOf("ssid" to "GLASSES", "password" to "secret"))
        waitFor { states().size == 2 }
        assertNull(shadowOf(page).nextStartedActivity)
        assertEquals(listOf("0", "1"), states())
    }

    @Test
    fun filesPushedOverTheHotspotArriveWholeAtTheGlasses() {
        wifi.invokeMethod("checkAndConnect", mapOf("ssid" to "GLASSES", "password" to "secret"))
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        waitFor { connectivity.networkCallbacks.isNotEmpty() }
        connectivity.networkCallbacks.single().onAvailable(ShadowNetwork.newInstance(1))
        waitFor { "3" in states() }

        val port = ServerSocket(0).use { it.localPort }
        val glasses = GlassesFileReceiver(File(app.cacheDir, "glasses").apply { mkdirs() }, port).apply { start() }
        val photo = File(app.filesDir, "photo.jpg").apply { writeBytes(Random(1).nextBytes(1_500_000)) }
        val missing = File(app.filesDir, "missing.mp4").path
        val files = listOf(photo.path, missing).map { mapOf("filePath" to it, "fileType" to 1) }
        wifi.invokeMethod("pushFiles", mapOf("port" to port, "files" to files))
        waitFor { events.any { it.first == "OnFileError" } }

        assertArrayEquals(photo.readBytes(), glasses.received.first().readBytes())
        val file = events.filter { it.first.startsWith("OnFile") }.map { it.first to it.second.optString("filePath") }
        assertEquals(listOf("OnFileProgress" to photo.path, "OnFileSuccess" to photo.path, "OnFileError" to ""), file.distinct())
        assertEquals(1_500_000L, events.last { it.first == "OnFileProgress" }.second.getLong("position"))
        assertEquals(true, events.last().second.getString("errorMessage").contains("missing.mp4"))
    }
}
