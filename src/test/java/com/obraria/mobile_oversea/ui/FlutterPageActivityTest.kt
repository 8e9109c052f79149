package com.obraria.mobile_oversea.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.talteno.base.remoteConfig.RemoteConfigManager
import com.talteno.base.utils.SignUtils
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StringCodec
import log.ReportEventPlugin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The Flutter page as the launcher starts it: Dart's calls to each plugin and channel come back with its own answer. */
@RunWith(RobolectricTestRunner::class)
class FlutterPageActivityTest {
    private class Reply : MethodChannel.Result {
        var answer: Any? = "no reply"
        override fun success(result: Any?) { answer = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error:$errorCode" }
        override fun notImplemented() { answer = "notImplemented" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachPluginAndChannelAnswersDart() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, FlutterPageActivity::class.java).putExtra("_uri", "oversea")
        val controller = Robolectric.buildActivity(FlutterPageActivity::class.java, intent).create()
        val dart = controller.get().flutterEngine!!.dartExecutor.dartSide
        // The page asks Dart for the ASR handler as it attaches its remote-config channel.
        MethodChannel(dart, "lawk_remote_config_channel").setMethodCallHandler { call, result ->
            result.success(if (call.argument<String>("key") == "asr_audio_handler") "local_sdk" else null)
        }
        val events = mutableListOf<Any?>()
        MethodChannel(dart, "flutter_report_event_plugin/methods").setMethodCallHandler { call, result ->
            events += call.argument<String>("name"); result.success(null)
        }
        controller.start().resume().visible()
        idle()

        // Channel, method, arguments, and the answer the plugin computes (a Regex: a match in the answer's text).
        val calls = listOf(
            Triple("flutter_blue_plugin/methods", "connectState", null) to """{"state":"2"}""",
            Triple("flutter_wifi_plugin/methods", "isWifiEnable", null) to true,
            Triple("flutter_speech_helper_plugin/methods", "setParams", "not json") to false,
            Triple("flutter_log_helper_plugin/methods", "getEntries", null) to Regex("I\\|LogManager: Log file:"),
            Triple("flutter.baseflow.com/permissions/methods", "checkPermissionStatus", 7) to 1,
            Triple("com.obraria.phone.flutter.net/network_info", "getHeader", null) to SignUtils.getHeaders(),
            Triple("com.obraria.phone.flutter.keep_alive/keep_alive", "startKeepAliveServices", null) to null,
            Triple("com.obraria.phone.flutter.net/aac_ota_plugin", "stopOta", null) to true,
            Triple("flutter_qq_music_plugin/methods", "pause", null) to false,
            Triple("flutter_video_synthesis_plugin/methods", "getProgress", null) to 0.0,
            Triple("lawk_location_channel", "getCurrentLocation", null) to "error:no permission",
            Triple("com.obraria.phone.flutter.net/vad_helper", "onAsrResult", mapOf("text" to "hello")) to null,
            Triple("native_page_channel", "getMeasurementUnit", null) to "BRITISH",
            Triple("debug_channel", "setSaveGlassAudio", "yes") to false,
            Triple("map_channel", "onMap", mapOf("lat" to 1.0)) to null,
        )
        val replies = calls.map { (call, _) -> Reply().also { MethodChannel(dart, call.first).invokeMethod(call.second, call.third, it) } }
        var demo: String? = null
        BasicMessageChannel(dart, "DemoBasicMessageChannelPlugin", StringCodec.INSTANCE).send("hi") { demo = it }
        ReportEventPlugin.reportEvent("page_open", mapOf())
        // Video synthesis answers from its worker thread.
        for (i in 1..100) { idle(); if (replies.none { it.answer == "no reply" }) break; Thread.sleep(20) }

        val wrong = calls.zip(replies).filterNot { (call, reply) ->
            call.second.let { if (it is Regex) it.containsMatchIn(reply.answer.toString()) else it == reply.answer }
        }.map { (call, reply) -> "${call.first.first} ${call.first.second}: ${reply.answer}" }
        assertEquals(listOf<String>(), wrong)
        assertEquals("native_reply：hi", demo)
        assertEquals(listOf("page_open"), events)
        assertEquals("local_sdk", RemoteConfigManager.getInstance().asrHandler)
        assertEquals("com.talteno.phone.alive.AliveFrontService", shadowOf(app).nextStartedService.component!!.className)
        assertEquals(true, ShadowLog.getLogsForTag("PcmListener").any { it.msg == "asr result: hello" })
    }
}
