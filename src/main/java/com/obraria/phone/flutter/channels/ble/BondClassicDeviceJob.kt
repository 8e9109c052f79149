/*
 * Starts bonding a classic Bluetooth device through the shared client helper, passing the
 * BondStateListener that handles the outcome. If the helper refuses to start bonding, the device
 * is disconnected by name.
 */
package com.obraria.phone.flutter.channels.ble

import com.talteno.base.bluetooth.bt.ScannedDevice
import com.talteno.base.utils.LogUtils
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import kotlinx.coroutines.CoroutineScope

class BondClassicDeviceJob(private val device: ScannedDevice, private val listener: BondStateListener<*>) {
    fun run(scope: CoroutineScope) {
        val helper = LwkBlueClientHelper.instance
        if (!helper.startBond(device, 0, listener)) {
            LogUtils.v("start bind device fail>>>" + device.name)
            helper.disconnect(device.name)
        }
    }

}
