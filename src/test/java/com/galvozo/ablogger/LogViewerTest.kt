package com.galvozo.ablogger

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.logging.Logger
import com.obraria.mobile_oversea.FlutterPageHarness
import com.obraria.horizon.ainex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A line logged the app's way (Logger, routed by LogManager.init in the application) shows on the log screen. */
@RunWith(RobolectricTestRunner::class)
class LogViewerTest {
    @Test
    fun loggedLineShowsInLogActivity() {
        Logger.info("Pairing", "glasses connected")
        val screen = Robolectric.buildActivity(LogActivity::class.java).setup()
        val activity = screen.get()
        val text = activity.findViewById<TextView>(R.id.log_text)
        repeat(100) { if (text.visibility != View.VISIBLE) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(View.VISIBLE, text.visibility)
        assertTrue(text.text.toString(), text.text.contains("Pairing") && text.text.contains("glasses connected"))
        assertEquals(activity.getString(R.string.log_title), activity.title.toString())
        screen.pause().stop().destroy()
    }

    @Test
    fun theAppsOwnLinesReachDartsEntries() {
        val flutter = FlutterPageHarness()
        flutter.call("native_page_channel", "startNativePage", mapOf("_uri" to "ainex://log"))
        val entries = flutter.call("flutter_log_helper_plugin/methods", "getEntries").toString()
        assertTrue(entries, entries.contains("NativePageChannel: handleStartNativePage: uri=ainex://log"))
    }
}
