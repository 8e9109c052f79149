package com.obraria.phone.flutter.channels.speech

import android.os.Looper
import com.talteno.base.com.lawk.base.speech.PcmListener
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The VAD channel over the Flutter stand-in: Dart's calls reach the PcmListener, and the app's calls reach Dart. */
@RunWith(RobolectricTestRunner::class)
class VadHelperPluginTest {
    private class Reply : MethodChannel.Result {
        var kind = "none"
        var value: Any? = null
        override fun success(result: Any?) { kind = "success"; value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { kind = "error"; value = errorCode }
        override fun notImplemented() { kind = "notImplemented" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun callsFlowBothWaysOnTheVadChannel() {
        val heard = mutableListOf<String>()
        var handedChannel: MethodChannel? = null
        val plugin = VadHelperPlugin(object : PcmListener {
            override fun onAsrResult(text: String) { heard += "asr:$text" }
            override fun onPcm(pcm: ByteArray, isChatMode: Int) { heard += "pcm:${pcm.size}:$isChatMode" }
            override fun onRecordingStarted(channel: MethodChannel) { handedChannel = channel }
        })
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        engine.plugins.add(plugin)
        val dart = MethodChannel(engine.dartExecutor.dartSide, "com.obraria.phone.flutter.net/vad_helper")
        val toDart = mutableListOf<MethodCall>()
        dart.setMethodCallHandler { call, result -> toDart += call; result.success("dart:" + call.method) }

        val asr = Reply().also { dart.invokeMethod("onAsrResult", mapOf("text" to "hello"), it) }
        val pcm = Reply().also { dart.invokeMethod("onPcm", mapOf("pcmData" to ByteArray(4), "isChatMode" to 1), it) }
        val noMode = Reply().also { dart.invokeMethod("onPcm", mapOf("pcmData" to ByteArray(2)), it) }
        val started = Reply().also { dart.invokeMethod("onRecordingStarted", null, it) }
        val unknown = Reply().also { dart.invokeMethod("onSomethingElse", null, it) }
        idle()
        assertEquals(listOf("asr:hello", "pcm:4:1"), heard)
        assertEquals(listOf("success", "success", "error", "success", "notImplemented"),
            listOf(asr, pcm, noMode, started, unknown).map { it.kind })

        val converted = Reply().also { handedChannel!!.invokeMethod("convertAudioToText", byteArrayOf(1, 2), it) }
        plugin.sendPcmFrame(byteArrayOf(7), 0)
        idle()
        assertEquals("dart:convertAudioToText", converted.value)
        assertEquals(listOf("convertAudioToText", "onPcm"), toDart.map { it.method })
        assertArrayEquals(byteArrayOf(7), toDart[1].argument<ByteArray>("audio_data"))

        engine.destroy()
        val afterDetach = Reply().also { dart.invokeMethod("onAsrResult", mapOf("text" to "late"), it) }
        idle()
        assertEquals("notImplemented", afterDetach.kind)
        assertEquals(2, heard.size)
    }
}
