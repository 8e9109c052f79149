package com.talteno.base.bluetooth

import android.Manifest
import android.app.Notification
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.obraria.mobile_oversea.FlutterPageHarness
import com.obraria.mobile_oversea.ui.FlutterPageActivity
import com.talteno.base.account.AccountManager
import com.talteno.base.bluetooth.bt.bes.BesDeviceManager
import com.talteno.base.bluetooth.bt.bes.bluetooth.BtService
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.base.utils.OpusHelper
import errors.BleErrorCode
import glasses.standin.GlassesStandIn
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The glasses as Dart reaches them from the Flutter page the launcher opens, with the glasses' stand-in on the
 * other end of the RFCOMM link; what the app sends Dart on the plugins' channels is kept in [heard].
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RfcommSocketCapture::class, RfcommSocketCapture.ClosedSocketThrows::class])
class GlassesFromFlutterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val remote by lazy { BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC) }
    private lateinit var page: ActivityController<FlutterPageActivity>
    private lateinit var dart: BinaryMessenger
    private val heard = mutableListOf<Pair<String, Any?>>()
    private var glasses: GlassesStandIn? = null

    /** Set for glasses whose replies only Dart reads: Dart hands their device info back to the app. */
    private var dartPassesDeviceInfo = false

    @Before
    fun openTheFlutterPage() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val intent = Intent(app, FlutterPageActivity::class.java).putExtra("_uri", "oversea")
        page = Robolectric.buildActivity(FlutterPageActivity::class.java, intent).create()
        dart = page.get().flutterEngine!!.dartExecutor.dartSide
        hear(BLUE, OTA, REPORT)
        page.start().resume().visible()
        idle()
    }

    /** Dart's handlers on [channels] of the page's engine keep what the app sends in [heard]. */
    private fun hear(vararg channels: String) {
        for (channel in channels) MethodChannel(dart, channel).setMethodCallHandler { call, result ->
            heard += call.method to call.arguments
            val frame = call.arguments as? ByteArray
            // A response frame (type 2) to the device-info request (module 1, child 0): Dart hands its payload back.
            if (dartPassesDeviceInfo && call.method == "OnReceiveData" && frame!!.slice(1..3) == listOf<Byte>(2, 1, 0)) {
                send(BLUE, "onReceiveDeviceInfo", String(frame, 7, frame.size - 7))
            }
            result.success(null)
        }
    }

    @After
    fun glassesGoAway() {
        glasses?.powerOff()
        waitFor { !LwkBlueClientHelper.instance.isDeviceConnected() }
    }

    @Test
    fun dartConnectsSendsARequestAndGetsTheGlassesReply() {
        connect("LAWK S3 01")

        assertEquals("1", JSONObject(call(BLUE, "connectState") as String).getString("state"))
        val args = mapOf("moduleCommand" to 9, "childCommand" to 1, "data" to """{"name":"v1"}""")
        val reply = JSONObject(call(BLUE, "sendRequest", args) as String)
        val fields = listOf("code", "moduleCommand", "childCommand", "data").map { reply.get(it) }
        assertEquals(listOf(0, 9, 1, """{"name":"v1"}"""), fields)
        // A request without its child command is answered with the argument error.
        assertEquals("error:${BleErrorCode.BLE_ARGUMENT_ERROR.code}", call(BLUE, "sendRequest", mapOf("moduleCommand" to 9)))
    }

    @Test
    fun brandSoundGlassesFoundByAScanReportTheirInfoThroughDartAndTheirFeaturesFollowIt() {
        dartPassesDeviceInfo = true
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(remote).apply {
            setName("BrandSound01")
            setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
            setBluetoothClass(BluetoothClass(0x0404))
        }
        assertEquals("", call(BLUE, "scanAndConnectBle", mapOf("name" to "BrandSound01", "mac" to MAC)))
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, remote))
        waitFor { LwkBlueClientHelper.instance.isDeviceConnected() }
        startGlasses(JSONObject().put("model", "BrandSound").put("version", "1.0.0").put("bleName", "BrandSound01"))

        waitFor { AccountManager.getGlassesInfo() != null && heard.any { it.first == "onReceiveDeviceInfo reply" } }
        assertEquals("", heard.single { it.first == "onReceiveDeviceInfo reply" }.second)
        assertEquals("1", JSONObject(heard.last { it.first == "ConnectState" }.second as String).getString("state"))

        // The firmware goes the BrandSound way, whose reader reports a missing file by its message; stopped, it
        // goes no further.
        val ota = mapOf("deviceMAC" to MAC, "deviceName" to "BrandSound01")
        call(OTA, "startOta", ota + ("filePath" to File(app.filesDir, "none").path))
        waitFor { heard.any { it.first == "onError" } }
        assertEquals("DataReader错误", heard.single { it.first == "onError" }.second)
        val firmware = File(app.filesDir, "firmware.bin").apply { writeBytes(ByteArray(64 * 1024)) }
        heard.clear()
        send(OTA, "startOta", ota + ("filePath" to firmware.path))
        call(OTA, "stopOta")
        repeat(30) { idle(); Thread.sleep(10) }
        assertEquals(listOf("startOta reply"), heard.map { it.first })

        // Private audio: the glasses' packets 1, 2 and 4 (each read on its own) are counted, one missed.
        call(SPEECH, "startRecord", mapOf("isChatMode" to 0))
        for ((i, sequence) in listOf(1, 2, 4).withIndex()) {
            glasses!!.send(ByteArray(174).also {
                it[0] = 0xAA.toByte(); it[1] = 0xC0.toByte(); it[6] = 0x60; it[7] = 0x0F; it[10] = sequence.toByte()
            })
            waitFor { OpusHelper.getInstance().stats["received"] == i + 1 }
        }
        call(SPEECH, "stopRecord")
        val stat = heard.single { it.first == "reportEvent" }.second as Map<*, *>
        assertEquals(mapOf("received" to 3, "missed" to 1), (stat["params"] as Map<*, *>).filterKeys { it != "continuous" })
    }

    @Test
    fun overseaGlassesAnswerTheAppItselfAndTheirVoiceRecords() {
        connect("LAWK ONE 01", JSONObject().put("model", "LAWK ONE").put("version", "2.0.0").put("bleName", "LAWK ONE 01"))

        // Dart hands nothing back: the reply to the app's own request reaches it.
        waitFor { AccountManager.getGlassesInfo() != null }
        assertEquals("LAWK ONE", AccountManager.getGlassesInfo()!!.model)
        // Android runs the voice service the app starts for these glasses.
        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == BtService::class.java.name }
        val voice = Robolectric.buildService(BtService::class.java, start).create().startCommand(0, 1)
        waitFor { BesDeviceManager.getInstance().isConnect() }
        ShadowLog.clear()
        call(SPEECH, "startRecord", mapOf("isChatMode" to 0))
        val record = ShadowLog.getLogsForTag("SpeechHelperPlugin").map { it.msg }.filter { it.startsWith("startRecord") }
        assertEquals(listOf("startRecord hasPrivateAudio = false"), record)
        voice.destroy()
    }

    @Test
    fun aPostedNotificationOfAnAppDartForwardsReachesTheGlasses() {
        connect("LAWK S3 01")
        glasses!!.requests.poll(5, TimeUnit.SECONDS) // the device-info request the app sends on connect
        val forward = { name: String, pkg: String -> mapOf("appName" to name, "packageName" to pkg, "isForward" to true, "order" to 0) }
        assertEquals(true, call(ACCOUNT, "setForwardApps", mapOf("com.chat" to forward("Chat", "com.chat"), "com.mail" to forward("Mail", "com.mail"))))
        // The system binds the listener the manifest declares and hands it what is posted.
        val bind = Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.packageName)
        val declared = app.packageManager.queryIntentServices(bind, 0)
        val type = Class.forName(declared.single().serviceInfo.name).asSubclass(NotificationListenerService::class.java)
        val listener = Robolectric.buildService(type).create().get()
        for (pkg in listOf("com.other", "com.chat")) {
            val notification = Notification.Builder(app, "c").setContentTitle("Ann").setContentText("lunch?").build()
            listener.onNotificationPosted(StatusBarNotification(
                pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), 42
            ))
        }

        val seen = glasses!!.requests.poll(5, TimeUnit.SECONDS)!!
        assertEquals(33 to 0, seen.module to seen.child)
        assertEquals(
            mapOf("packageName" to "com.chat", "appName" to "Chat", "title" to "Ann", "content" to "lunch?", "time" to 42),
            JSONObject(seen.payload).let { json -> json.keys().asSequence().associateWith { json.get(it) } },
        )
    }

    @Test
    fun glassesConnectedFromThePageOpenedAgainAreBoundThere() {
        page.pause().stop().destroy()
        dart = FlutterPageHarness().dart
        hear(BLUE)
        connect("LAWK S3 01")
        waitFor { heard.any { it.first == "BindGlasses" } }
    }

    /** Dart connects to the glasses of this name; the stand-in then takes the link's other end. */
    private fun connect(name: String, info: JSONObject? = null) {
        shadowOf(remote).setName(name)
        assertEquals(0, call(BLUE, "connect", mapOf("name" to name, "mac" to MAC)))
        startGlasses(info)
    }

    private fun startGlasses(info: JSONObject?) {
        val socket = shadowOf(RfcommSocketCapture.last) as ShadowBluetoothSocket
        glasses = GlassesStandIn(socket.outputStreamSink, socket.inputStreamFeeder, info).apply { start() }
    }

    /** Dart's call; its answer is kept in [heard] as "<method> reply". */
    private fun send(channel: String, method: String, args: Any? = null) {
        MethodChannel(dart, channel).invokeMethod(method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { heard += "$method reply" to result }
            override fun error(code: String, message: String?, details: Any?) { heard += "$method reply" to "error:$code" }
            override fun notImplemented() { heard += "$method reply" to "notImplemented" }
        })
    }

    private fun call(channel: String, method: String, args: Any? = null): Any? {
        send(channel, method, args)
        waitFor { heard.any { it.first == "$method reply" } }
        return heard.removeAt(heard.indexOfLast { it.first == "$method reply" }).second
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(5)
        }
    }

    private companion object {
        const val MAC = "00:11:22:33:44:55"
        const val BLUE = "flutter_blue_plugin/methods"
        const val OTA = "com.obraria.phone.flutter.net/aac_ota_plugin"
        const val REPORT = "flutter_report_event_plugin/methods"
        const val SPEECH = "flutter_speech_helper_plugin/methods"
        const val ACCOUNT = "flutter_account_manager_plugin/methods"
    }
}
