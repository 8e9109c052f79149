package com.talteno.phone.data.bluetooth

/** The result of a request to the glasses. */
interface BluetoothCallback<T> {
    fun onSuccess(result: T)
    fun onFail(code: Int, msg: String?)
}
