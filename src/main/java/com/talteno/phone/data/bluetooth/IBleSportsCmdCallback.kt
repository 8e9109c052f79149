package com.talteno.phone.data.bluetooth

interface IBleSportsCmdCallback {
    fun onSuccess()
    fun onFailure(message: String)
}
