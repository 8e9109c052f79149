/*
 * Takes Dart calls on the channel it is given and passes them to an optional PcmListener,
 * answering each handled call with a null success and any other method with notImplemented.
 * sendPcm sends audio the other way over the same channel.
 */
package com.obraria.phone.flutter.channels.speech

import com.talteno.base.com.lawk.base.speech.PcmListener
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * 处理vad Channel上的方法回调
 */

class PcmChannelHandler(private val listener: PcmListener?,private val channel: MethodChannel) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "onAsrResult"->{
                val text = call.argument<String>("text")
                // Missing or blank text is dropped, but the call is still answered below.
                if(text!= null && text.isNotEmpty())
                {
                    listener?.onAsrResult(text)
                }
                result.success(null)
            }
            "onPcm"->{
                val pcmData = call.argument<ByteArray>("pcmData")
                val isChatMode = call.argument<Int>("isChatMode")
                // Without pcmData the listener is not called, yet the call is still acknowledged.
                if(pcmData!= null){
                    listener?.onPcm(pcmData,isChatMode!!)
                }
                result.success(null)
            }
            "onRecordingStopped"->{
                listener?.onRecordingStopped()
                result.success(null)
            }
            "onRecordingStarted"->{
                // The listener is handed this handler's own channel.
                listener?.onRecordingStarted(channel)
                result.success(null)
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    fun sendPcm(pcmData: ByteArray){
        channel.invokeMethod("convertAudioToText", pcmData)
    }
}
