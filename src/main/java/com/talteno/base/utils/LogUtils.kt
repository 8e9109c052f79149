package com.talteno.base.utils

import android.util.Log
import app.logging.Logger

/**
 * Logging facade over [Logger] (LogManager's console, log viewer and file). The one-argument forms log under [TAG];
 * the two-argument forms under the given tag. Messages of any type are logged as their text, null as "null".
 */
object LogUtils {
    const val TAG = "LwkPhone"

    private fun println(priority: Int, tag: String?, msg: Any?) {
        Logger.println(priority, tag ?: TAG, msg.toString(), null)
    }

    @JvmStatic fun v(msg: Any?) = println(Log.VERBOSE, TAG, msg)

    @JvmStatic fun d(msg: Any?) = println(Log.DEBUG, TAG, msg)
    @JvmStatic fun d(tag: String?, msg: Any?) = println(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(msg: Any?) = d(msg)
    @JvmStatic fun debug(tag: String?, msg: Any?) = d(tag, msg)

    @JvmStatic fun i(msg: Any?) = println(Log.INFO, TAG, msg)
    @JvmStatic fun i(tag: String?, msg: Any?) = println(Log.INFO, tag, msg)
    @JvmStatic fun info(msg: Any?) = i(msg)
    @JvmStatic fun info(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun log(msg: Any?) = i(msg)
    @JvmStatic fun log(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun logTag(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: Any?) = i(tag, msg)
    @JvmStatic fun print(msg: Any?) = i(msg)

    @JvmStatic fun w(msg: Any?) = println(Log.WARN, TAG, msg)
    @JvmStatic fun w(tag: String?, msg: Any?) = println(Log.WARN, tag, msg)
    @JvmStatic fun warn(tag: String?, msg: Any?) = w(tag, msg)

    @JvmStatic fun e(msg: Any?) = println(Log.ERROR, TAG, msg)
    @JvmStatic fun e(tag: String?, msg: Any?) = println(Log.ERROR, tag, msg)
    @JvmStatic fun error(msg: Any?) = e(msg)
    @JvmStatic fun error(tag: String?, msg: Any?) = e(tag, msg)

    /** Failure reports, logged at error level. */
    @JvmStatic fun f(msg: Any?) = e(msg)
}
