package com.talteno.phone.ui.user

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.os.PowerManager
import android.provider.Settings
import android.view.ViewGroup
import android.widget.ImageView
import com.obraria.mobile_oversea.FlutterPageHarness
import com.obraria.mobile_oversea.FlutterPageHarness.Companion.texts
import com.talteno.phone.R
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Keep-alive as Dart starts it: the guide page by its URI (Glide draws its pictures), the battery dialog, the service. */
@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {
    private val flutter = FlutterPageHarness()

    @Test
    fun theGuideOpensByItsUriAndGlideDrawsItsPictures() {
        val guide = flutter.open("ainex://keep_alive")
        assertTrue(texts(guide).contains(guide.getString(R.string.h3)))
        val picture = guide.findViewById<ViewGroup>(R.id.layout_img1).getChildAt(0) as ImageView
        flutter.idleUntil { picture.drawable != null }
        assertNotNull(picture.drawable)
    }

    @Test
    fun theBatteryDialogAnswersDartWithTheUsersChoice() {
        val answers = mutableListOf<Any?>()
        fun ask(button: Int) {
            MethodChannel(flutter.dart, "native_page_channel").invokeMethod("showKeepAliveDialog", null, object : MethodChannel.Result {
                override fun success(result: Any?) { answers += result }
                override fun error(code: String, message: String?, details: Any?) { answers += "error:$code" }
                override fun notImplemented() { answers += "notImplemented" }
            })
            flutter.idle()
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(button).performClick()
        }
        ask(R.id.negativeButton)
        ask(R.id.positiveButton)
        val asked = shadowOf(flutter.page).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.intent.action)
        shadowOf(flutter.app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(flutter.app.packageName, true)
        shadowOf(flutter.page).receiveResult(asked.intent, Activity.RESULT_OK, null)
        flutter.idle()
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun theKeepAliveServiceRunsInTheForegroundWithItsChannel() {
        flutter.call("com.obraria.phone.flutter.keep_alive/keep_alive", "startKeepAliveServices")
        val started = shadowOf(flutter.app).nextStartedService
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<Service>
        val service = Robolectric.buildService(type, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        val channel = flutter.app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId)
        assertEquals(flutter.app.getString(R.string.P6), channel.name)
    }
}
