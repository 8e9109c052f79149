/*
 * Handles the result of a BLE request for AutoNaviFragment. A success schedules the fragment's
 * ready flag through its handler. A failure is only logged and leaves the flag as it was.
 */
package com.obraria.mobile_oversea.auto

import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.utils.LogUtils

class BleRequestCallback internal constructor(private val fragment: AutoNaviFragment) : BleResponseCallback {

    // Marks the fragment ready three seconds after a successful response.
    override fun onResponse(response: BleResponse) {
        LogUtils.info(
            fragment.getLogTag(),
            "ble_debug request onResponse response:$response"
        )
        // The task runs on the fragment's handler, not on the thread that called onResponse, so
        // setReady happens there.
        fragment.handler.postDelayed({
            fragment.setReady(true)
        }, 3000)
    }

    override fun onFail(code: Int, message: String?) {
        LogUtils.error(
            fragment.getLogTag(),
            "ble_debug request onFail code:$code message:$message"
        )
    }

}
