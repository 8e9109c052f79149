package com.talteno.phone.utils

import android.content.Context
import com.talteno.base.utils.SharedPrefs

object UnitUtil {
    /** Whether the user's measurement unit is metric (the default). */
    @JvmStatic
    fun isMetric(context: Context): Boolean {
        SharedPrefs.init(context)
        return SharedPrefs.isMetric()
    }
}
