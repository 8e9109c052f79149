package com.talteno.base.bluetooth.bt.bes.bluetooth

import android.util.Log

/** Log of the BES voice path. */
object AppLog {
    private const val TAG = "BesVoice"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logWithTag(tag: String, message: String) {
        Log.d(tag, message)
    }
}
