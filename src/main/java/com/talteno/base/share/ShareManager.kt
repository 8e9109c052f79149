package com.talteno.base.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import com.talteno.base.utils.LogUtils
import java.io.File

/** Shares a saved image or file through the system share sheet. */
object ShareManager {
    /** Reports a share that could not start. */
    open class ShareCallback(private val activity: Activity?) {
        open fun onShareFailed(msg: String) {
            LogUtils.error("ShareManager", msg)
            activity?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /** Adds the image at [path] to the media store and offers it to other apps; false when it could not. */
    fun shareImage(path: String, activity: Activity, callback: ShareCallback): Boolean {
        val uri = try {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.insertImage(activity.contentResolver, path, null, null)
        } catch (e: Exception) {
            null
        }
        if (uri == null) {
            callback.onShareFailed("share image failed: $path")
            return false
        }
        return send(activity, Uri.parse(uri), "image/*")
    }

    /** Offers the file at [path] (under the app's FileProvider paths) to other apps; false when it could not. */
    fun shareFile(path: String, activity: Activity, callback: ShareCallback): Boolean {
        val uri = try {
            FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", File(path))
        } catch (e: IllegalArgumentException) {
            callback.onShareFailed("share file failed: $path")
            return false
        }
        return send(activity, uri, activity.contentResolver.getType(uri))
    }

    private fun send(activity: Activity, uri: Uri, type: String?): Boolean {
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
        return true
    }
}
