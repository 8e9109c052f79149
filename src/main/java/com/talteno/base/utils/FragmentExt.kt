/*
 * Small helpers for fragments and activities: copying text to the clipboard, running work behind
 * Bluetooth permissions and location services, and opening web pages. The Bluetooth path goes
 * executeWithBluetoothPermission, then a PermissionX request whose explain and settings dialogs
 * come from the two rationale functions, then handleBluetoothResult. On full grant with location
 * services on, successReq runs. With location off, executeWithGps shows a prompt and lets
 * GpsSettingsHelper report the outcome. Denial runs failReq. Each callback is launched in a
 * freshly created MainScope, so it runs on the main dispatcher.
 */
package com.talteno.base.utils

import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talteno.base.remoteConfig.RemoteConfigManager2
import com.talteno.base.web.WebActivity
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.talteno.phone.utils.GpsSettingsHelper
import com.permissionx.guolindev.PermissionX

/**
 * 复制指定内容到剪切板
 */
fun Fragment.copyToClipboard(copyStr: String): Boolean {
    // Any exception, including a failed cast of the clipboard service, turns into false. A
    // detached fragment skips the block and still returns true without copying.
    return try {
        activity?.let {
            val systemService = it.getSystemService(Context.CLIPBOARD_SERVICE)
            val clip = systemService as ClipboardManager
            clip.setPrimaryClip(ClipData.newPlainText("Label", copyStr))

            // 给用户反馈（可选）
            android.widget.Toast.makeText(it, "已复制到剪切板", android.widget.Toast.LENGTH_SHORT)
                .show()
        }
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * 执行操作需要蓝牙权限
 */
fun <T> FragmentActivity.executeWithBluetoothPermission(
    successReq: suspend CoroutineScope.() -> T,
    failReq: suspend CoroutineScope.() -> T
) {
    val permissions = ArrayList<String>()
    // From Android 12, Bluetooth access is split into the runtime permissions CONNECT, ADVERTISE
    // and SCAN. Older versions use BLUETOOTH plus fine location, which scanning requires.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE)
        permissions.add(Manifest.permission.BLUETOOTH_SCAN)
    } else {
        permissions.add(Manifest.permission.BLUETOOTH)
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    // PermissionX hands the grant result to handleBluetoothResult. Its grantedList and deniedList
    // are passed along, but only allGranted decides the branch.
    PermissionX
        .init(this)
        .permissions(permissions)
        .onExplainRequestReason(::showBluetoothRationale)
        .onForwardToSettings(::showSettingsRationale)
        .request { allGranted, grantedList, deniedList ->
            handleBluetoothResult(this, successReq, failReq, allGranted, grantedList, deniedList)
        }
}

/**
 * PermissionX calls this with the denied permissions whose reason should be explained; the dialog
 * offers a retry or a cancel.
 */
private fun showBluetoothRationale(
    scope: ExplainScope, deniedList: List<String>
) {
    scope.showRequestReasonDialog(
        deniedList, "连接设备需要蓝牙访问权限", "好的", "取消"
    )
}

/**
 * Called for permissions that can no longer be requested in-app, so the dialog points the user to
 * system settings.
 */
private fun showSettingsRationale(
    scope: ForwardScope, deniedList: List<String>
) {
    scope.showForwardToSettingsDialog(
        deniedList, "请在设置中开启以下权限", "好的", "取消"
    )
}

private fun <T> handleBluetoothResult(
    activity: FragmentActivity,
    successReq: suspend CoroutineScope.() -> T,
    failReq: suspend CoroutineScope.() -> T,
    allGranted: Boolean,
    grantedList: List<String>,
    deniedList: List<String>
) {

    if (allGranted) {
        LogUtils.d("权限检查》用户已授权")

        val application = activity.application
        // If the activity has no application, neither successReq nor failReq runs.
        if (application != null) {
            // Granted permissions are not enough when the system location service is off, so that
            // case goes to the GPS prompt instead of succeeding.
            if (GpsSettingsHelper.isLocationEnabled(application)) {
                LogUtils.i("权限检查》定位权限已开启")
                MainScope().launch {
                    successReq()
                }
            } else {
                LogUtils.i("权限检查》用户拒绝授予权限")
                activity.executeWithGps(successReq, failReq)
            }
        }

    } else {
        LogUtils.d("权限检查》用户拒绝授予权限")
        MainScope().launch {
            failReq()
        }
    }
}

/**
 * 检查gps状态，并在未开启时提示用户去开启
 */
fun <T> FragmentActivity.executeWithGps(
    successReq: suspend CoroutineScope.() -> T,
    failReq: suspend CoroutineScope.() -> T
) {
    // Only the positive button continues; dismissing the dialog another way runs neither callback.
    AlertDialog.Builder(this)
        .setTitle("定位服务")
        .setMessage("您的手机可能需要开启定位服务才能搜索到眼镜设备。如果您确定身边有眼镜设备，却无法搜索到设备，请开启定位服务。")
        .setPositiveButton("OK") { di, _ ->
            di.dismiss()
            // GpsSettingsHelper reports whether location ended up enabled, and that decides
            // between successReq and failReq.
            GpsSettingsHelper.start(this, object : GpsSettingsHelper.GpsStateCallback {
                override fun onGpsServiceState(isEnable: Boolean) {
                    if (isEnable) {
                        MainScope().launch { successReq() }
                    } else {
                        MainScope().launch { failReq() }
                    }
                }
            })
        }.show()
}

/**
 * 打开web网页
 */
fun Fragment.openWebPage() {
    // Does nothing when the fragment is detached; it opens the remote-config base URL with an
    // empty third argument.
    context?.let {
        WebActivity.start(
            it,
            RemoteConfigManager2.api.baseUrl,
            ""
        )
    }
}

/**
 * 打开web网页
 */
fun Fragment.openUrl(url: String) {
    // An implicit ACTION_VIEW intent lets the system pick the handling app; Uri.parse does not
    // validate the string.
    val intent = Intent()
    intent.action = "android.intent.action.VIEW"
    val content_url = Uri.parse(url)
    intent.data = content_url
    context?.startActivity(intent)
}
