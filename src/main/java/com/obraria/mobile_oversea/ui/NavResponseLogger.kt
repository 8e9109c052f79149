/*
 * Logs the response or failure of the 0x23/0x02 navigation-info request sent by
 * NavLocationListener, with the milliseconds elapsed since startTime.element was set just before
 * the send.
 */
package com.obraria.mobile_oversea.ui

import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.utils.LogUtils

import kotlin.jvm.internal.Ref

/**
 * BLE 命令 0x23/0x02（导航信息）的响应日志。
 */
internal class NavResponseLogger(
    private val fragment: BleSportsFragment,
    private val startTime: Ref.LongRef,
) : BleResponseCallback {
    /**
     * startTime.element is read only when the callback fires, so elapsed time is response time
     * minus send time, for example 5250 - 5000 = 250.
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
