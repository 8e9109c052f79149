/*
 * Logs the outcome of a BLE request for AutoNaviFragment with the milliseconds elapsed since the
 * time in a shared Ref.LongRef. It does not touch fragment state.
 */
package com.obraria.mobile_oversea.auto

import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.utils.LogUtils
import kotlin.jvm.internal.Ref

class TimedBleRequestLogger internal constructor(
    private val fragment: AutoNaviFragment,
    private val startTime: Ref.LongRef,
) : BleResponseCallback {

    override fun onResponse(response: BleResponse) {
        // Elapsed time is System.currentTimeMillis minus startTime.element, taken at callback
        // time. For example, a start of 5000 and a callback at 5320 gives 320.
        LogUtils.info(
            fragment.getLogTag(),
            "ble_debug request run times: ${System.currentTimeMillis() - startTime.element} " +
                "onResponse response:$response"
        )
    }

    override fun onFail(code: Int, message: String?) {
        // onFail logs the code and message with the same elapsed figure, at error level.
        LogUtils.error(
            fragment.getLogTag(),
            "ble_debug request onFail run times: ${System.currentTimeMillis() - startTime.element} " +
                "code:$code message:$message"
        )
    }

}
