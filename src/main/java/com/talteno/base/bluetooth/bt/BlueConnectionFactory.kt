/*
 * Builds the connection object for the configured transport: BLE gets a BleDeviceManager and SPP
 * an SppDeviceManager.
 */
package com.talteno.base.bluetooth.bt

import com.inuker.bluetooth.library.BluetoothClient
import com.talteno.base.bluetooth.api.BaseBluetoothConnection
import com.talteno.base.bluetooth.api.TransportType
import com.talteno.base.com.lawk.base.bluetooth.manager.BleDeviceManager
import com.talteno.base.bluetooth.manager.SppDeviceManager

object BlueConnectionFactory {
    fun createConnection(device: ScannedDevice, client: BluetoothClient): BaseBluetoothConnection {

        // The config is looked up again for each test; any transport other than BLE or SPP also
        // gets an SppDeviceManager.
        return when {
            TransportType.BLE == device.getConfig().getTransportType() -> BleDeviceManager(device, client)
            TransportType.SPP == device.getConfig().getTransportType() -> SppDeviceManager(device, client)
            else -> SppDeviceManager(device, client)
        }
    }
}
