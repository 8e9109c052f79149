package com.talteno.base.utils

import android.content.Context
import kotlin.math.roundToInt

object DensityUtil {
    /** Density-independent pixels to whole pixels, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Number): Int = (dp.toFloat() * context.resources.displayMetrics.density).roundToInt()
}
