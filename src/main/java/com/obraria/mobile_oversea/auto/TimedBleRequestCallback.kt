/*
 * Measures BLE request latency for AutoNaviFragment against a start time held in a shared
 * Ref.LongRef. It only logs and changes no fragment state.
 */
package com.obraria.mobile_oversea.auto

import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.utils.LogUtils
import kotlin.jvm.internal.Ref

// Logs each result together with the time elapsed since startTime.
class TimedBleRequestCallback internal constructor(
    private val fragment: AutoNaviFragment,
    private val startTime: Ref.LongRef,
) : BleResponseCallback {

    override fun onResponse(response: BleResponse) {
        // startTime.element is read when the result arrives, not when this object is built, so a
        // later write to the ref changes the figure. For example, element 1000 and a result at
        // 1250 logs 250.
        LogUtils.info(
            fragment.getLogTag(),
            "ble_debug request run times: ${System.currentTimeMillis() - startTime.element} " +
                "onResponse response:$response"
        )
    }

    override fun onFail(code: Int, message: String?) {
        // Failures report the same elapsed time, at error level.
        LogUtils.error(
            fragment.getLogTag(),
            "ble_debug request onFail run times: ${System.currentTimeMillis() - startTime.element} " +
                "code:$code message:$message"
        )
    }

}
