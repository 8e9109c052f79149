/*
 * Receives the outcome of the location check started from the plugin's dialog and runs successReq
 * when granted, failReq otherwise, both through the plugin's runScope on an IO coroutine.
 */
package com.obraria.phone.flutter.channels.ble

import kotlinx.coroutines.CoroutineScope
import support.PermissionHelperHolder

// 弹窗权限结果回调
class PermissionResultCallback<T>(private val plugin: FlutterBluePlugin,
    private val successReq: suspend CoroutineScope.() -> T,
    private val failReq: suspend CoroutineScope.() -> T
): PermissionHelperHolder.PermissionCallback {
    override fun onResult(isGranted: Boolean) {
        if (isGranted) {
            plugin.runScope(successReq)
        } else {
            plugin.runScope(failReq)
        }
    }
}
