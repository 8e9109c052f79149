package logging

import android.util.Log

/** The Bluetooth layer's debug log. */
object DebugLog {
    private const val TAG = "BleDebug"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }
}
