package com.talteno.phone.utils

import android.graphics.Bitmap

object BitmapUtils {
    /** A copy of [bitmap] scaled to exactly [width] x [height], filtered. */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)
}
