/*
 * Reacts to bond-state callbacks for one device, matching the reported address without regard to
 * case. An unbonded report disconnects the device by name, a bonded report runs the stored block
 * through the plugin's runScope on an IO coroutine, and bonding-in-progress reports are ignored.
 */
package com.obraria.phone.flutter.channels.ble

import com.talteno.base.bluetooth.bt.ScannedDevice
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.base.bluetooth.service.LwkBlueClientHelper.BondCallback
import kotlinx.coroutines.CoroutineScope

class BondStateListener<T>(private val device: ScannedDevice, private val plugin: FlutterBluePlugin, private val result: suspend CoroutineScope.() -> T) : BondCallback {
    override fun onUnbonded(s: String?) {
        if (device.address.equals(s, ignoreCase = true)) {
            LwkBlueClientHelper.instance.disconnect(device.name)
        }
    }

    override fun onBonding(s: String?) {
    }

    override fun onBonded(s: String?) {
        if (device.address.equals(s, ignoreCase = true)) {
            plugin.runScope(result)
        }
    }
}
