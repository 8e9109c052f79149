/*
 * Wraps PermissionX runtime-permission requests for camera, audio recording and media storage, and
 * offers synchronous grant checks for Bluetooth and storage. Each execute function builds a
 * permission list for the running API level and attaches a rationale dialog and a settings dialog
 * for denied entries. It then starts the request, whose result callback launches either successReq
 * or failReq as a coroutine on the main dispatcher. The storage check uses the same API-level
 * split as the storage request, so a true result means that request has nothing left to ask.
 */
package com.talteno.base.utils

import android.Manifest
import android.os.Build
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resources.AppResources

/**
 * Requests only CAMERA. The T returned by either block is discarded, so T only lets callers pass
 * any suspend block.
 */
fun <T> androidx.fragment.app.FragmentActivity.executeWithCameraPermission(
    successReq : suspend CoroutineScope.()->T,
    failReq : suspend CoroutineScope.()->T
){
    val permissions = mutableListOf<String>().apply {
        add(Manifest.permission.CAMERA)
    }
    // The rationale dialog handles entries that were denied but can still be asked again. The
    // settings dialog handles entries the system will no longer prompt for.
    PermissionX.init(this).permissions(permissions)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                getString(AppResources.string.permission_explain_message),
                getString(AppResources.string.permission_confirm),
                getString(AppResources.string.permission_cancel)
            )
        }
        .onForwardToSettings { scope,deniedList->
            LogUtils.log("PermissionX","onForwardToSettings,deniedList:${deniedList}")
            scope.showForwardToSettingsDialog(
                deniedList,
                getString(AppResources.string.permission_settings_message),
                getString(AppResources.string.permission_confirm),
                getString(AppResources.string.permission_cancel)
            )
        }
        .request{allGranted, _, deniedList->
            if (allGranted) {
                LogUtils.log("PermissionX","onForwardToSettings,allGranted:true")
                // A new CoroutineScope on Dispatchers.Main is created for each outcome so the
                // suspend callback can run on the main thread. The returned Job is not kept.
                CoroutineScope(Dispatchers.Main).launch {
                    successReq()
                }
            } else {
                // This branch is reached when any entry is denied, including a partial grant. For
                // example, a denied CAMERA gives deniedList [CAMERA].
                LogUtils.log("PermissionX","onForwardToSettings,allGranted:false,deniedList:${deniedList}")
                CoroutineScope(Dispatchers.Main).launch {
                    failReq()
                }
            }
        }
}

/**
 * On API 33 and above, both READ_MEDIA_AUDIO and RECORD_AUDIO must be granted for success. Denying
 * only the media-audio entry therefore still routes to failReq.
 */
fun <T> androidx.fragment.app.FragmentActivity.executeWithRecordAudioPermission(
    successReq : suspend CoroutineScope.()->T,
    failReq : suspend CoroutineScope.()->T
){
    val permissions = mutableListOf<String>().apply {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            add(Manifest.permission.READ_MEDIA_AUDIO)
        }
        add(Manifest.permission.RECORD_AUDIO)
    }
    // Unlike the other request helpers, the dialog texts here are literal strings rather than
    // AppResources entries, and nothing is logged.
    PermissionX.init(this).permissions(permissions)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "需要您授权录音权限",
                "好的",
                "取消"
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "请在设置中开启以下权限",
                "好的",
                "取消"
            )
        }
        .request{allGranted, _, deniedList->
            if (allGranted) {
                CoroutineScope(Dispatchers.Main).launch {
                    successReq()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    failReq()
                }
            }
        }
}


/**
 * Asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on API 33 and above, and for the read/write
 * external-storage pair below it. Success needs both entries of whichever pair applies.
 */
fun <T> androidx.fragment.app.FragmentActivity.executeWithStoragePermission(
    successReq : suspend CoroutineScope.()->T,
    failReq : suspend CoroutineScope.()->T
){
    val permissions = mutableListOf<String>().apply {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            add(Manifest.permission.READ_MEDIA_IMAGES)
            add(Manifest.permission.READ_MEDIA_VIDEO)
        }else{
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    PermissionX.init(this).permissions(permissions)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                getString(AppResources.string.permission_explain_message),
                getString(AppResources.string.permission_confirm),
                getString(AppResources.string.permission_cancel)
            )
        }
        .onForwardToSettings { scope,deniedList->
            LogUtils.log("PermissionX","onForwardToSettings,deniedList:${deniedList}")
            scope.showForwardToSettingsDialog(
                deniedList,
                getString(AppResources.string.permission_settings_message),
                getString(AppResources.string.permission_confirm),
                getString(AppResources.string.permission_cancel)
            )
        }
        .request{allGranted, _, deniedList->
            if (allGranted) {
                LogUtils.log("PermissionX","onForwardToSettings,allGranted:true")
                CoroutineScope(Dispatchers.Main).launch {
                    successReq()
                }
            } else {
                LogUtils.log("PermissionX","onForwardToSettings,allGranted:false,deniedList:${deniedList}")
                CoroutineScope(Dispatchers.Main).launch {
                    failReq()
                }
            }
        }
}

/**
 * Only reads the current grant state and never prompts. It returns true only when every Bluetooth
 * permission for the running API level is granted.
 */
fun androidx.fragment.app.FragmentActivity.isBluetoothPermissionGranted():Boolean{
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {// Android 12 起使用 BLUETOOTH_CONNECT / BLUETOOTH_SCAN
        LogUtils.error("isGrantedBluePermission BLUETOOTH_CONNECT=${PermissionX.isGranted(
            this,
            Manifest.permission.BLUETOOTH_CONNECT
        )},BLUETOOTH_CONNECT=${PermissionX.isGranted(
            this,
            Manifest.permission.BLUETOOTH_SCAN
        )}")
        // On API 31 and above, both CONNECT and SCAN are required. For example, CONNECT granted
        // with SCAN denied returns false.
        PermissionX.isGranted(
            this,
            Manifest.permission.BLUETOOTH_CONNECT
        ) && PermissionX.isGranted(
            this,
            Manifest.permission.BLUETOOTH_SCAN
        )
    } else {
        // Below API 31, only the legacy BLUETOOTH permission is checked.
        PermissionX.isGranted(this, Manifest.permission.BLUETOOTH)
    }
}

/**
 * Checks the same permission pair that executeWithStoragePermission requests at each API level, so
 * callers can skip that request when this returns true.
 */
fun androidx.fragment.app.FragmentActivity.isStoragePermissionGranted():Boolean{
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PermissionX.isGranted(
            this,
            Manifest.permission.READ_MEDIA_IMAGES,

        ) && PermissionX.isGranted(
            this,
            Manifest.permission.READ_MEDIA_VIDEO,
        )

    } else {
        PermissionX.isGranted(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        ) && PermissionX.isGranted(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }
}
