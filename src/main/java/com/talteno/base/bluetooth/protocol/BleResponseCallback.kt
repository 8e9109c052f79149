package com.talteno.base.bluetooth.protocol

interface BleResponseCallback {
    fun onResponse(response: BleResponse)
    fun onFail(code: Int, msg: String?)
}
