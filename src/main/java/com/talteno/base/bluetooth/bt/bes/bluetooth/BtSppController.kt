package com.talteno.base.bluetooth.bt.bes.bluetooth

import android.util.Log

/** The voice-path log, written only while switched on from the debug channel. */
object BtSppController {
    @Volatile
    private var voiceLog = false

    fun setVoiceLog(enabled: Boolean) {
        voiceLog = enabled
    }

    fun log(message: String) {
        if (voiceLog) Log.d("BtSppController", message)
    }
}
