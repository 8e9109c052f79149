/*
 * Gives any Fragment shortcuts for opening external links, in-app web pages, Flutter pages and the
 * login screen, for copying text, and for running caller code only after a permission or
 * location-service check. The navigation helpers first resolve the fragment's context or activity
 * and do nothing when it is missing. The three permission helpers build a permission list that
 * depends on the Android version and pass it to PermissionX together with rationale and settings
 * dialogs. They then launch either the success or the failure suspend callback, depending on
 * whether every permission was granted. The location helper shows a notice dialog instead, and
 * GpsSettingsHelper's callback chooses the branch.
 */
package com.talteno.phone.utils

import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import appresources.AppResources
import com.obraria.phone.flutter.FlutterPageActivity
import com.talteno.base.remoteConfig.RemoteConfigManager2
import com.talteno.base.utils.LogUtils
import com.talteno.base.web.WebActivity
import com.talteno.phone.R
import com.talteno.phone.ui.user.UserLoginActivity
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 启动浏览器
 */
fun Fragment.openInBrowser(url: String) {
    // Uri.parse does not validate the string, and startActivity throws ActivityNotFoundException
    // when no installed app handles the ACTION_VIEW intent; nothing here catches that exception.
    val uri = Uri.parse(url)
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = uri
    // A null context, meaning the fragment is not attached, skips the launch without any error.
    context?.startActivity(intent)
}

/**
 * 启动用户协议页
 */
fun Fragment.openServiceAgreement() {
    context?.let {
        // The URL is read from RemoteConfigManager2.api each time this is called, so the page
        // opened follows the value that object holds at that moment.
        WebActivity.start(it, RemoteConfigManager2.api.agreementUrl, "")
    }
}

/**
 * 启动隐私政策页面
 */
fun Fragment.openPrivacyPolicy() {
    context?.let {
        WebActivity.start(it, RemoteConfigManager2.api.privacyUrl, "")
    }
}

/**
 * 启动Sdk第三方列表
 */
fun Fragment.openThirdPartyList() {
    context?.let {
        // Unlike the agreement and privacy pages, this page and the child privacy page pass a
        // localized title string resource.
        WebActivity.start(it, RemoteConfigManager2.api.sdkList, getString(R.string.title_third_party_list))
    }
}

/**
 * 儿童隐私政策
 */
fun Fragment.openChildPrivacyPolicy() {
    context?.let {
        WebActivity.start(it, RemoteConfigManager2.api.childPrivacy, getString(R.string.title_child_privacy_policy))
    }
}

/**
 * 打开登录页面
 */
fun Fragment.openLoginPage(fromPage: String) {
    // This needs the hosting activity rather than any context, so a fragment that is not attached
    // to an activity opens nothing.
    activity?.run {
        UserLoginActivity.start(this, fromPage)
    }
}

/**
 * Returns true whenever the block completes without an exception; when the fragment has no
 * activity, the let block is skipped, nothing is copied and the result is still true.
 */
fun Fragment.copyToClipboard(copyStr: String): Boolean {
    var result = false
    try {
        activity?.let {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", copyStr)
            clipboard.setPrimaryClip(clip)
            // The toast only appears after setPrimaryClip returns, so an exception from the
            // clipboard service leaves result false and shows no toast.
            Toast.makeText(it, "已复制到剪切板", Toast.LENGTH_SHORT).show()
        }
        result = true
    } catch (e: Exception) {
    }
    return result
}

/**
 * The T values returned by both callbacks are discarded because each callback is only launched as
 * a coroutine.
 */
fun <T> Fragment.executeWithBluetoothPermission(successReq: suspend CoroutineScope.() -> T, failReq: suspend CoroutineScope.() -> T) {
    val permissions: MutableList<String> = ArrayList()
    // On API 31 (S) and later, Bluetooth needs the runtime permissions BLUETOOTH_CONNECT and
    // BLUETOOTH_SCAN; earlier versions list only the legacy BLUETOOTH permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        permissions.add(Manifest.permission.BLUETOOTH_SCAN)
    } else {
        permissions.add(Manifest.permission.BLUETOOTH)
    }
    // PermissionX calls onExplainRequestReason after a denial to show a rationale dialog that can
    // ask again, and onForwardToSettings when a permission can no longer be requested, offering
    // the settings page; request then receives the final outcome.
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope, deniedList ->
            val message = getString(R.string.message_bt_permission)
            val positiveText = getString(R.string.message_confirm_permission)
            val negativeText = getString(R.string.message_exit)
            scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
        }
        .onForwardToSettings { scope, deniedList ->
            val message = getString(R.string.message_bt_forward_setting)
            val positiveText = getString(R.string.message_confirm_permission)
            val negativeText = getString(R.string.message_exit)
            scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                LogUtils.log("权限检查》用户已授权")
                // Inside run the receiver is the Application, which has no lifecycleScope, so
                // lifecycleScope still resolves to the fragment's; the null-safe chain only gates
                // the launch, and successReq is skipped if the activity is gone.
                activity?.application?.run {
                    lifecycleScope.launch {
                        successReq()
                    }
                }
            } else {
                LogUtils.log("权限检查》用户拒绝授予权限")
                // The failure branch has no activity check and launches directly on the fragment's
                // lifecycleScope.
                lifecycleScope.launch {
                    failReq()
                }
            }
        }
}

fun <T> Fragment.executeWithCameraPermission(successReq: suspend CoroutineScope.() -> T, failReq: suspend CoroutineScope.() -> T) {
    val permissions: MutableList<String> = ArrayList()
    permissions.add(Manifest.permission.CAMERA)
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope, deniedList ->
            val message = getString(AppResources.PermissionStrings.CAMERA_RATIONALE)
            val positiveText = getString(AppResources.PermissionStrings.PERMISSION_CONFIRM)
            val negativeText = getString(AppResources.PermissionStrings.PERMISSION_EXIT)
            scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
        }
        .onForwardToSettings { scope, deniedList ->
            LogUtils.logTag("PermissionX", "onForwardToSettings,deniedList:$deniedList")
            val message = getString(AppResources.PermissionStrings.CAMERA_DENIED)
            val positiveText = getString(AppResources.PermissionStrings.PERMISSION_CONFIRM)
            val negativeText = getString(AppResources.PermissionStrings.PERMISSION_EXIT)
            scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
        }
        .request { allGranted, _, deniedList ->
            if (allGranted) {
                LogUtils.logTag("PermissionX", "onForwardToSettings,allGranted:true")
                // Both camera outcomes launch in a new CoroutineScope on Dispatchers.Default,
                // which is off the main thread and not bound to the fragment's lifecycle, so
                // callbacks that touch views must switch to the main dispatcher themselves.
                CoroutineScope(Dispatchers.Default).launch {
                    successReq()
                }
            } else {
                LogUtils.logTag("PermissionX", "onForwardToSettings,allGranted:false,deniedList:$deniedList")
                CoroutineScope(Dispatchers.Default).launch {
                    failReq()
                }
            }
        }
}

/**
 * Only the OK button leads to GpsSettingsHelper, whose reported state picks successReq or failReq;
 * with no activity, or if the dialog is dismissed another way, neither callback runs.
 */
fun <T> Fragment.executeWithGps(successReq: suspend CoroutineScope.() -> T, failReq: suspend CoroutineScope.() -> T) {
    val context = activity
    if(context != null) {
        AlertDialog.Builder(context)
            .setTitle("定位服务")
            .setMessage("您的手机可能需要开启定位服务才能搜索到眼镜设备。如果您确定身边有眼镜设备，却无法搜索到设备，请开启定位服务。")
            .setPositiveButton("OK") { di, i ->
                di.dismiss()
                // The activity is passed as the context, while the anonymous callback captures the
                // fragment, so both launches use the fragment's lifecycleScope.
                GpsSettingsHelper.start(context, object:GpsSettingsHelper.GpsStateCallback {
                    override fun onGpsServiceState(isEnabled: Boolean) {
                        if (isEnabled) {
                            lifecycleScope.launch {
                                successReq()
                            }
                        } else {
                            lifecycleScope.launch {
                                failReq()
                            }
                        }
                    }
                })
            }
            .show()
    }
}

fun <T> Fragment.executeWithStoragePermission(successReq: suspend CoroutineScope.() -> T, failReq: suspend CoroutineScope.() -> T) {
    val permissions: MutableList<String> = ArrayList()
    // On API 33 (TIRAMISU) and later, media access uses READ_MEDIA_IMAGES and READ_MEDIA_VIDEO;
    // older versions request the external storage read and write permissions instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope, deniedList ->
            val message = getString(R.string.message_storage_permission)
            val positiveText = getString(R.string.message_confirm_permission)
            val negativeText = getString(R.string.message_exit)
            scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
        }
        .onForwardToSettings { scope, deniedList ->
            LogUtils.logTag("PermissionX", "onForwardToSettings,deniedList:$deniedList")
            // The settings dialog reuses the rationale message, whereas the Bluetooth and camera
            // flows each use a separate text for this case.
            val message = getString(R.string.message_storage_permission)
            val positiveText = getString(R.string.message_confirm_permission)
            val negativeText = getString(R.string.message_exit)
            scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
        }
        .request { allGranted, _, deniedList ->
            if (allGranted) {
                LogUtils.logTag("PermissionX", "onForwardToSettings,allGranted:true")
                // As in the camera helper, both outcomes run on Dispatchers.Default in a scope
                // that is not bound to the fragment.
                CoroutineScope(Dispatchers.Default).launch {
                    successReq()
                }
            } else {
                LogUtils.logTag("PermissionX", "onForwardToSettings,allGranted:false,deniedList:$deniedList")
                CoroutineScope(Dispatchers.Default).launch {
                    failReq()
                }
            }
        }
}

fun Fragment.openFlutterPage(uri: String) {
    val context = activity;
    if(context != null) {
        val intent = Intent(context, FlutterPageActivity::class.java)
        // The page address travels only in the "_uri" extra, so FlutterPageActivity must read that
        // same key to receive it.
        intent.putExtra("_uri", uri)
        context.startActivity(intent);
    }
}
