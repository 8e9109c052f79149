package com.talteno.base.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import com.talteno.base.utils.LogUtils

/** Shares a saved image through the system share sheet. */
object ShareManager {
    /** Reports a share that could not start. */
    open class ShareCallback(private val activity: Activity?) {
        open fun onShareFailed(msg: String) {
            LogUtils.error("ShareManager", msg)
            activity?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /** Adds the image at [path] to the media store and offers it to other apps. */
    fun shareImage(path: String, activity: Activity, callback: ShareCallback) {
        val uri = try {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.insertImage(activity.contentResolver, path, null, null)
        } catch (e: Exception) {
            null
        }
        if (uri == null) {
            callback.onShareFailed("share image failed: $path")
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
