package com.obraria.phone.flutter.channels.ble

import android.os.Handler
import android.os.Looper
import android.bluetooth.BluetoothDevice
import com.talteno.base.utils.LogUtils
import io.flutter.plugin.common.MethodChannel
import com.talteno.base.bluetooth.service.LwkBlueClientHelper.BondCallback

/**
 * 配对
 */
class CreatePairListener(private val device: BluetoothDevice, private val result: MethodChannel.Result): BondCallback {
    /**
     * Callbacks for other addresses are ignored, and the address match ignores case. The Result is
     * answered false on unbonded and true on bonded, on the main thread. Bonding only logs.
     */
    override fun onUnbonded(s: String?) {
        LogUtils.d(FlutterBluePlugin.TAG, "createPair:onUnBond:$s")
        if (device.address.equals(s, ignoreCase = true)) {
            Handler(Looper.getMainLooper()).post { result.success(false) }
        }
    }

    override fun onBonding(s: String?) {
        LogUtils.d(FlutterBluePlugin.TAG, "createPair:onBonding:$s")
    }

    override fun onBonded(s: String?) {
        LogUtils.d(FlutterBluePlugin.TAG, "createPair:onBonded:$s")
        if (device.address.equals(s, ignoreCase = true)) {
            Handler(Looper.getMainLooper()).post { result.success(true) }
        }
    }
}
