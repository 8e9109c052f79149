/*
 * Owns its own vad_helper method channel. On it, PcmChannelHandler takes Dart calls for the given
 * PcmListener, while the send methods push audio frames and VAD boundary events to Dart. Each send
 * is posted to the main looper and reads the channel under tearDownLock when it runs, so sends
 * made after onDetachedFromEngine are dropped. The channel exists only between onAttachedToEngine
 * and onDetachedFromEngine.
 */
package com.obraria.phone.flutter.channels.speech

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import com.talteno.base.com.lawk.base.speech.PcmListener
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * 串接语音vad的通讯桥梁
 */

class VadHelperPlugin(private val pcmListener: PcmListener?) : FlutterPlugin{
    private var channel: MethodChannel? = null
    /**
     * Kept after setup so sendPcm can reach it. It is not cleared on teardown, so sendPcm checks
     * channel before using it.
     */
    private var pcmChannelHandler: PcmChannelHandler? = null
    /**
     * Held by each posted send while it reads channel.
     */
    private val tearDownLock = Any()

    companion object {
        private const val VAD_CHANNEL_NAME = "com.obraria.phone.flutter.net/vad_helper"
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        setupChannel(binding.binaryMessenger, binding.applicationContext)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        teardownChannel()
    }

    /**
     * The handler gets this same channel, so its sendPcm goes out over it.
     */
    private fun setupChannel(messenger: BinaryMessenger, context: Context) {
        channel = MethodChannel(
            messenger, VAD_CHANNEL_NAME
        )
        channel?.apply {
            pcmChannelHandler = PcmChannelHandler(pcmListener, this)
            setMethodCallHandler(pcmChannelHandler)
        }
    }

    /**
     * Precondition: setupChannel has run. Unhooking the handler stops Dart calls from reaching
     * PcmChannelHandler.
     */
    private fun teardownChannel() {
        channel!!.setMethodCallHandler(null)
        channel = null
    }

    /**
     * channel is read when the post runs, not when it is queued. A send queued before teardown but
     * run after it is skipped without a reply.
     */
    private fun postMethod(func: String,data: Any?) {
        Log.d("VadHelperPlugin","invokeMethodUIThread  method = $func  channel = $channel")
        Handler(Looper.getMainLooper()).post {
            synchronized(tearDownLock) {
                Log.d("VadHelperPlugin","invokeMethodUIThread tearDownLock = $tearDownLock")
                channel?.apply {
                    invokeMethod(func, data)
                }
            }
        }
    }

    /**
     * Asks Dart to convert the audio to text (PcmChannelHandler.sendPcm), on the main looper like
     * the sends below.
     */
    fun sendPcm(pcm: ByteArray) {
        // Unlike the map-based senders below, the bytes go as the bare argument of
        // convertAudioToText.
        Handler(Looper.getMainLooper()).post {
            synchronized(tearDownLock) {
                if (channel != null) pcmChannelHandler?.sendPcm(pcm)
            }
        }
    }

    /**
     * All five map senders build the same ArrayMap of audio_data and isChatMode. They differ only
     * in the Dart method name: onPcm, findBos, findEos, finish or continue. Null data is sent as a
     * null audio_data value.
     */
    fun sendPcmFrame(data: ByteArray?,isChatMode:Int)
    {
        Log.d("VadHelperPlugin","onPcm frame_len=${data?.size}  isChatMode = ${isChatMode}")
        val args: MutableMap<String, Any?> = ArrayMap<String, Any?>()
        args["audio_data"] = data
        args["isChatMode"] = isChatMode
        postMethod("onPcm",args)
    }

    /**
     * 找到开始点
     */
    fun sendFindBos(data: ByteArray?,isChatMode:Int) {
        val args: MutableMap<String, Any?> = ArrayMap<String, Any?>()
        args["audio_data"] = data
        args["isChatMode"] = isChatMode
        postMethod("findBos",args)
    }

    /**
     * 找到结束点
     */
    fun sendFindEos(data: ByteArray?,isChatMode:Int) {
        val args: MutableMap<String, Any?> = ArrayMap<String, Any?>()
        args["audio_data"] = data
        args["isChatMode"] = isChatMode
        postMethod("findEos",args)
    }

    fun sendFinish(data: ByteArray?,isChatMode:Int) {
        val args: MutableMap<String, Any?> = ArrayMap<String, Any?>()
        args["audio_data"] = data
        args["isChatMode"] = isChatMode
        postMethod("finish",args)
    }

    fun sendContinue(data: ByteArray?,isChatMode:Int) {
        val args: MutableMap<String, Any?> = ArrayMap<String, Any?>()
        args["audio_data"] = data
        args["isChatMode"] = isChatMode
        postMethod("continue",args)
    }
}
