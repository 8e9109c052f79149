/*
 * Logs a BLE response or failure with the wall-clock milliseconds elapsed since startTime.element.
 * The value is read only when the callback fires, so the caller must set it before sending.
 */
package com.obraria.mobile_oversea.ui

import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.utils.LogUtils

import kotlin.jvm.internal.Ref

/**
 * 用时监控的 BLE 请求回调日志（打印请求耗时与 response / 错误信息）。
 */
internal class TimedRequestLogger(
    private val fragment: BleSportsFragment,
    private val startTime: Ref.LongRef,
) : BleResponseCallback {
    override fun onResponse(bleResponse: BleResponse) {
        with(fragment) {
            LogUtils.info(
                logTag(),
                "ble_debug request run times:" +
                    "${System.currentTimeMillis() - startTime.element} onResponse response:$bleResponse",
            )
        }
    }

    /**
     * Failures go to the error log with code and message. For example, a start at 2000 and a
     * failure at 3000 logs run times:1000.
     */
    override fun onFail(
        code: Int,
        message: String?,
    ) {
        with(fragment) {
            LogUtils.error(
                logTag(),
                "ble_debug request onFail run times:" +
                    "${System.currentTimeMillis() - startTime.element} code:$code message:$message",
            )
        }
    }
}
