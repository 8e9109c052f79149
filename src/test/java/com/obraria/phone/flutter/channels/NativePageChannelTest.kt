package com.obraria.phone.flutter.channels

import android.content.Intent
import com.obraria.mobile_oversea.FlutterPageHarness
import com.obraria.mobile_oversea.ui.FlutterPageActivity
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What native_page_channel tells Dart of the app: its build's channel and its process lifecycle. */
@RunWith(RobolectricTestRunner::class)
class NativePageChannelTest {
    @Test
    fun theAppChannelIsThisBuilds() {
        assertEquals("oversea", FlutterPageHarness().call("native_page_channel", "getAppChannel"))
    }

    @Test
    fun aPageOpenedWhileTheAppRunsIsToldItIsResumed() {
        val flutter = FlutterPageHarness()
        val page = Robolectric.buildActivity(FlutterPageActivity::class.java, Intent(flutter.app, FlutterPageActivity::class.java)).create()
        val told = mutableListOf<Any?>()
        MethodChannel(page.get().flutterEngine!!.dartExecutor.dartSide, "native_page_channel").setMethodCallHandler { call, result ->
            told += "${call.method} ${call.arguments}"
            result.success(null)
        }
        flutter.idle()
        assertEquals(listOf("setAppLifecycle resumed"), told)
    }
}
