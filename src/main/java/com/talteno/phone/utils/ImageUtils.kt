package com.talteno.phone.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    /**
     * Draws the whole view onto [backgroundColor]. For a scrolling container the height is that of
     * its content, so the part scrolled out of sight is included.
     */
    @JvmStatic
    fun viewToBitmap(view: View, backgroundColor: Int): Bitmap {
        val height = if (view is ViewGroup && view.childCount > 0) maxOf(view.height, view.getChildAt(0).height) else view.height
        val bitmap = Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Saves [bitmap] as a JPEG named [fileName] in the app's pictures folder and returns its path,
     * or null when it cannot be written. With [recycle] the bitmap is recycled afterwards.
     */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String, recycle: Boolean): String? {
        val dir = context.getExternalFilesDir("Pictures") ?: context.filesDir
        val file = File(dir, fileName)
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.absolutePath
        } catch (e: Exception) {
            null
        } finally {
            if (recycle) bitmap.recycle()
        }
    }
}
