/*
 * Logs the outcome of the 0x29 map-image BLE send, tagged nav_map to tell it apart from other
 * requests. Elapsed milliseconds are the current wall-clock time minus startTime.element, which
 * the sender sets just before sendRequest.
 */
package com.obraria.mobile_oversea.ui

import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.utils.LogUtils

import kotlin.jvm.internal.Ref

/**
 * 导航地图图片写入命令的响应日志（nav_map 标记）。
 */
internal class NavMapResponseLogger(
    private val fragment: BleSportsFragment,
    private val startTime: Ref.LongRef,
) : BleResponseCallback {
    override fun onResponse(bleResponse: BleResponse) {
        with(fragment) {
            LogUtils.info(
                logTag(),
                "ble_debug request onResponse nav_map run times:" +
                    "${System.currentTimeMillis() - startTime.element} response:$bleResponse",
            )
        }
    }

    /**
     * Failures go to the error log with code and message. For example, a start at 1000 and a
     * failure at 1420 logs run times:420.
     */
    override fun onFail(
        code: Int,
        message: String?,
    ) {
        with(fragment) {
            LogUtils.error(
                logTag(),
                "ble_debug request onFail nav_map run times:" +
                    "${System.currentTimeMillis() - startTime.element} code:$code message:$message",
            )
        }
    }
}
