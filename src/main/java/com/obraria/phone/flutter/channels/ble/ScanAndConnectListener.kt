/*
 * Scan callback for auto-connect. It watches for the device whose address equals targetMac,
 * ignoring case, remembers that device and stops the scan. Whether the scan then ends by stop or
 * by cancel, the remembered device is handed to the plugin's connectBle; if the target never
 * appeared, nothing is connected and name is used only in logs.
 */
package com.obraria.phone.flutter.channels.ble

import com.talteno.base.bluetooth.bt.ScannedDevice
import com.talteno.base.utils.LogUtils
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.base.bluetooth.service.LwkBlueClientHelper.ScanCallback2

class ScanAndConnectListener(
    private val name: String?,
    private val targetMac: String,
    private val plugin: FlutterBluePlugin,
) : ScanCallback2 {
    // 扫描到的目标设备
    private var found: ScannedDevice? = null

    override fun onSearchStarted() {
        LogUtils.i("${FlutterBluePlugin.TAG}, scanAndConnectBle onSearchStarted>>>name:$name")
    }

    override fun onDeviceFound(mLwkBlueDevice: ScannedDevice) {
        if (mLwkBlueDevice.address.equals(targetMac, ignoreCase = true)) {
            LogUtils.i(
                "${FlutterBluePlugin.TAG},scanAndConnectBle onDeviceFounded 发现设备>>>name:$name, ${mLwkBlueDevice.address},"
            )
            // A later report with the same address, arriving before the scan stops, replaces the
            // stored device, so the most recent one is connected.
            found = mLwkBlueDevice
            LwkBlueClientHelper
                .instance
                .stopScan()
        }
    }

    override fun onSearchStopped() {
        LogUtils.i("${ScanAndConnectListener::class.java.simpleName},scanAndConnectBle onSearchStopped:${found?.name}")
        found?.apply {
            plugin.connectBle(this)
        }
    }

    override fun onSearchCanceled() {
        LogUtils.i("${ScanAndConnectListener::class.java.simpleName},scanAndConnectBle onSearchCanceled:${found?.name}")
        found?.apply {
            plugin.connectBle(this)
        }
    }

}
