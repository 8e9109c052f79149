package com.obraria.mobile_oversea.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.location.Location
import android.location.LocationManager
import android.media.MediaFormat
import android.os.Looper
import com.obraria.mobile_oversea.FlutterPageHarness
import com.talteno.base.bluetooth.bt.bes.BesDeviceManager
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.base.speech.SpeechManager
import com.talteno.base.utils.AppGlobals
import com.talteno.base.utils.SharedPrefs
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLocationManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/** The glasses' voice, the debug channel and video synthesis, played from Dart on the Flutter page the launcher opens. */
@RunWith(RobolectricTestRunner::class)
class VoiceDebugVideoTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The Flutter page the launcher opens; an utterance an earlier test left in the speech engine ends first. */
    private fun openPage(): BinaryMessenger {
        SpeechManager.api.stopWriteAudioData()
        return FlutterPageHarness().dart
    }

    /** Dart's calls on the channel; each answer (or "notImplemented") is added to the list when it comes back. */
    private fun BinaryMessenger.call(channel: String, method: String, args: Any?, answers: MutableList<Any?>) =
        MethodChannel(this, channel).invokeMethod(method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { answers += result }
            override fun error(code: String, message: String?, details: Any?) { answers += "error:$code" }
            override fun notImplemented() { answers += "notImplemented" }
        })

    private fun waitFor(done: () -> Boolean) {
        for (i in 1..150) { idle(); if (done()) return; Thread.sleep(20) }
    }

    @Test
    fun glassesVoiceReachesTheVadSpeechAndDebugChannels() {
        SharedPrefs.putString("key_glasses_info", """{"model":"BrandSound","version":"1.0"}""")
        val dart = openPage()
        val heard = mutableMapOf<String, MutableList<String>>()
        for (name in listOf("debug_channel", "com.obraria.phone.flutter.net/vad_helper", "flutter_speech_helper_plugin/methods")) {
            MethodChannel(dart, name).setMethodCallHandler { call, result ->
                val args = call.arguments
                heard.getOrPut(name) { mutableListOf() } += call.method + " " + when (args) {
                    is Map<*, *> -> "${(args["audio_data"] as ByteArray?)?.size} ${args["isChatMode"] ?: ""}".trim()
                    is ByteArray -> args.size
                    else -> args
                }
                result.success(null)
            }
        }
        val answers = mutableListOf<Any?>()
        dart.call("debug_channel", "setSaveGlassAudio", true, answers)
        dart.call("flutter_speech_helper_plugin/methods", "startRecord", mapOf("isChatMode" to 1), answers)
        idle()
        // Three glasses packets of four 40-byte Opus frames each (the decoder drops the first packet's audio), and a cut one that is no audio.
        val packet = ByteArray(174).also {
            it[0] = 0xAA.toByte(); it[1] = 0xC0.toByte(); it[6] = 0x60; it[7] = 0x0F
            for (frame in 0 until 4) it[12 + 40 * frame] = 0x48
        }
        for (data in listOf(packet, packet, packet.copyOf(100), packet)) LwkBlueClientHelper.instance.onDataReceived(data, null)
        // The same four frames as one voice frame on the BES glasses' SPP link.
        BesDeviceManager.getInstance().run { startRecord(); onReceive(null, byteArrayOf(-1, -1, 0) + packet.copyOfRange(12, 172)); stopRecord() }
        dart.call("flutter_speech_helper_plugin/methods", "stopWriteAudioData", null, answers)
        idle()
        // Dart's own audio through the VAD channel, then a voice to speak in.
        dart.call("com.obraria.phone.flutter.net/vad_helper", "onPcm", mapOf("pcmData" to ByteArray(640), "isChatMode" to 0), answers)
        dart.call("com.obraria.phone.flutter.net/vad_helper", "onRecordingStopped", null, answers)
        dart.call("flutter_speech_helper_plugin/methods", "playTts", mapOf("ttsText" to "hi", "platform" to "cloud", "vcn" to "x3_lwk_female"), answers)
        idle()

        assertEquals(listOf(true, "", "", null, null, ""), answers)
        assertEquals(listOf("saveGlassOrigAudio 160", "saveGlassOrigAudio 160", "saveGlassDecodedAudio 2560", "saveGlassOrigAudio 160",
            "saveGlassDecodedAudio 2560", "saveGlassDecodedAudio 2560", "saveGlassDecodedAudio 640"), heard["debug_channel"])
        assertEquals(listOf("findBos 2560 1", "onPcm 2560 1", "onPcm 2560 1", "findEos null 1", "continue null 1", "convertAudioToText 7680",
            "findBos 640 0", "findEos null 0", "finish null 0", "convertAudioToText 640"), heard["com.obraria.phone.flutter.net/vad_helper"])
        val utterance = listOf("OnAsrEvent 1", "OnAsrEvent 3", "OnAsrEvent 2", """OnAsrResult {"text":"","isFinish":true}""")
        assertEquals(utterance + utterance + listOf("OnTtsEvent 1", "OnTtsEvent 2"), heard["flutter_speech_helper_plugin/methods"])
        assertEquals("speaks \"hi\" as x3_lwk_female", ShadowLog.getLogsForTag("LawkSpeechManager").last().msg)
    }

    /** Robolectric keeps no test providers: a test provider's location is simulated on that provider. */
    @Implements(LocationManager::class)
    class TestProviderShadow : ShadowLocationManager() {
        @Implementation
        protected fun setTestProviderLocation(provider: String, location: Location) = simulateLocation(provider, location)
    }

    @Test
    @Config(shadows = [TestProviderShadow::class])
    fun debugChannelMocksTheRouteDartGives() {
        val dart = openPage()
        // A debug build. AppGlobals keeps the application (and its flag) of the first test that asked: point it at this one.
        val app = RuntimeEnvironment.getApplication()
        mapOf("application" to app, "debuggable" to null).forEach { (name, value) ->
            AppGlobals::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val answers = mutableListOf<Any?>()
        val route = listOf(mapOf("latitude" to 48.1, "longitude" to 11.5), mapOf("latitude" to 48.1002, "longitude" to 11.5))
        dart.call("debug_channel", "startMockLocation", mapOf("route" to listOf<Any>(), "speed" to 36), answers)
        dart.call("debug_channel", "startMockLocation", mapOf("route" to route, "speed" to 36), answers)
        val gps = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        waitFor { gps.getLastKnownLocation("gps") != null }
        dart.call("debug_channel", "stopMockLocation", null, answers)
        idle()

        assertEquals(listOf(false, true, null), answers)
        val fix = gps.getLastKnownLocation("gps")!!
        assertEquals(listOf(48.1, 11.5), listOf(fix.latitude, fix.longitude))
    }

    @Test
    fun videoSynthesisProbesTheVideoAndMeetsTheRefusedLicence() {
        val video = "/sdcard/clip.mp4"
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), MediaFormat.createVideoFormat("video/avc", 640, 480).apply {
            setInteger(MediaFormat.KEY_FRAME_RATE, 30); setLong(MediaFormat.KEY_DURATION, 2_000_000)
        }, ByteArray(16))
        val dart = openPage()
        val answers = mutableListOf<Any?>()
        val channel = "flutter_video_synthesis_plugin/methods"
        dart.call(channel, "initSynthesis", mapOf("licensePath" to "/sdcard/licence.lic"), answers)
        waitFor { answers.size == 1 }
        dart.call(channel, "synthesizeWithProbe", mapOf("taskId" to "t1", "xmlPath" to "/sdcard/scene.xml", "videoPath" to video), answers)
        waitFor { answers.size == 2 }
        dart.call(channel, "synthesizeWithProbe", mapOf("taskId" to "t2", "xmlPath" to "/sdcard/scene.xml", "videoPath" to "/sdcard/none.mp4"), answers)
        waitFor { answers.size == 3 }

        // The licence is refused (-1); the task reaches the renderer, which refuses it unlicensed (-2); an unreadable video fails the probe (-1).
        assertEquals(listOf(-1, -2, -1), answers)
    }
}
