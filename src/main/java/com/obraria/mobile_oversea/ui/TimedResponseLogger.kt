/*
 * Times a BLE write: on response or failure it logs the current wall-clock time minus
 * startTime.element, which the caller sets before sending. Responses go to the info log and
 * failures to the error log with code and message.
 */
package com.obraria.mobile_oversea.ui

import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.utils.LogUtils

import kotlin.jvm.internal.Ref

/**
 * 用时监控的 BLE 写入回调日志（onResponse 打印耗时与 response，onFail 打印耗时与错误）。
 */
internal class TimedResponseLogger(
    private val fragment: BleSportsFragment,
    private val startTime: Ref.LongRef,
) : BleResponseCallback {
    /**
     * For example, a start at 7000 and a response at 7180 logs run times:180 together with the
     * response.
     */
    override fun onResponse(bleResponse: BleResponse) {
        with(fragment) {
            LogUtils.info(
                logTag(),
                "ble_debug request onResponse run times:" +
                    "${System.currentTimeMillis() - startTime.element} response:$bleResponse",
            )
        }
    }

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
