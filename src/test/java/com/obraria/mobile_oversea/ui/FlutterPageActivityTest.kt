package com.obraria.mobile_oversea.ui

import android.content.Intent
import android.os.Looper
import com.galvozo.ablogger.LogManager
import com.obraria.phone.flutter.LwkPluginRegistrant
import com.talteno.base.BaseLibManager
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.base.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Flutter page as the launcher starts it: its engine gets the registrant's plugins and the page's channels. */
@RunWith(RobolectricTestRunner::class)
class FlutterPageActivityTest {
    @Test
    fun thePageRegistersItsPluginsAndChannelsOnItsEngine() {
        val app = RuntimeEnvironment.getApplication()
        // What LawkApplicationBase.onCreate sets up before any screen.
        BaseLibManager.instance.init(app)
        SharedPrefs.init(app)
        LogManager.init(app)
        LwkBlueClientHelper.instance.init(app)

        val intent = Intent(app, FlutterPageActivity::class.java).putExtra("_uri", "oversea")
        val page = Robolectric.buildActivity(FlutterPageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val engine = page.flutterEngine!!
        val channels = engine.dartExecutor.channels
        println("channels on the Flutter engine (${channels.size}): $channels")
        assertEquals("oversea:oversea", page.initialRoute)
        assertTrue(engine.plugins.has(LwkPluginRegistrant.vadHelperPlugin.javaClass))
        // The registrant's plugins, then the page's own channels (the debug channel is set up last) and the
        // oversea page's map channel.
        assertTrue(channels.containsAll(listOf(
            "flutter_blue_plugin/methods", "flutter_speech_helper_plugin/methods", "flutter_wifi_plugin/methods",
            "flutter.baseflow.com/permissions/methods", "com.obraria.phone.flutter.net/vad_helper",
            "debug_channel", "map_channel",
        )))
    }
}
