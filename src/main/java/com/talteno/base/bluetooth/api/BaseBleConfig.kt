/*
 * Fixes the transport at BLE; sendMessage returns null and token and user id are empty strings,
 * leaving other members to subclasses.
 */
package com.talteno.base.bluetooth.api

abstract class BaseBleConfig: BluetoothDevice2 {
    override fun getTransportType(): TransportType {
        return TransportType.BLE
    }

    override fun sendMessage(name: String): Any? {
        return null
    }

    override fun getToken(): String {
        return ""
    }

    override fun getUserId(): String {
        return ""
    }
}
