/*
 * Recording callbacks with empty default bodies, so implementers override only the events they
 * handle.
 */
package com.talteno.base.com.lawk.base.speech

import io.flutter.plugin.common.MethodChannel

interface PcmListener {
    fun onRecordingStarted(channel: MethodChannel){}
    fun onPcm(pcm: ByteArray,isChatMode:Int){}
    fun onAsrResult(text: String){}
    fun onRecordingStopped(){}

}
