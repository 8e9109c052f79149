package com.talteno.base.bluetooth.handler

import com.talteno.base.bluetooth.protocol.BleRequest

/** Handles the requests the glasses send for one module command. */
interface AppLog {
    fun handleRequest(request: BleRequest)
}
