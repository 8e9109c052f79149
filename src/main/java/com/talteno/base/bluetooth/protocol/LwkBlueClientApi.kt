package com.talteno.base.bluetooth.protocol

/**
 * The app's client for requests to the glasses: a JSON text or raw payload goes out through BleProtocol,
 * and the callback hears the glasses' reply or the failure.
 */
class LwkBlueClientApi private constructor() {

    fun sendRequest(
        moduleCommand: Int,
        childCommand: Int,
        data: String?,
        callback: BleResponseCallback,
        timeoutMs: Long = DEFAULT_TIMEOUT_MS,
    ) = BleProtocol.getInstance().send(moduleCommand, childCommand, data, callback, timeoutMs)

    fun sendRequest(
        moduleCommand: Int,
        childCommand: Int,
        data: ByteArray,
        callback: BleResponseCallback,
        timeoutMs: Long = DEFAULT_TIMEOUT_MS,
    ) = BleProtocol.getInstance().send(moduleCommand, childCommand, data, callback, timeoutMs)

    fun onResponse(response: BleResponse) = BleProtocol.getInstance().onResponse(response)

    companion object {
        const val DEFAULT_TIMEOUT_MS = 5000L

        @JvmStatic
        val instance = LwkBlueClientApi()
    }
}
