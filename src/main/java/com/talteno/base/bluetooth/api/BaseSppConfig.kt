/*
 * Fixes the transport at SPP; sendMessage returns null and name, address, product key and version
 * are empty strings, leaving other members to subclasses.
 */
package com.talteno.base.bluetooth.api

abstract class BaseSppConfig: BluetoothDevice2 {
    override fun getTransportType(): TransportType {
        return TransportType.SPP
    }

    override fun sendMessage(name: String): Any? {
        return null
    }

    override fun getName(): String {
        return ""
    }

    override fun getAddress(): String {
        return ""
    }

    override fun getProductKey(): String {
        return ""
    }

    override fun getVersion(): String {
        return ""
    }
}
