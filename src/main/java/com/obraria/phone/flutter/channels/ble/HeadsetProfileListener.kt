/*
 * Answers a Flutter Result with whether the device with the given mac is among the headset
 * profile's connected devices. FlutterBluePlugin passes this listener to getProfileProxy; when the
 * proxy connects, onServiceConnected goes through the connected devices, replies once and closes
 * the proxy.
 */
package com.obraria.phone.flutter.channels.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import com.talteno.base.utils.LogUtils
import io.flutter.plugin.common.MethodChannel

class HeadsetProfileListener(private val result: MethodChannel.Result, private val adapter: BluetoothAdapter, private val mac: String?) :
    BluetoothProfile.ServiceListener {
    /**
     * Stays false when the profile is not HEADSET or no address matches; a null mac never matches
     * a device address.
     */
    var headsetFound: Boolean = false
    var proxy: BluetoothProfile? = null
    /**
     * Closes the proxy only if onServiceConnected has already stored one.
     */
    override fun onServiceDisconnected(profile: Int) {
        if (this.proxy != null) {
            adapter.closeProfileProxy(profile, this.proxy)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        // 耳机连接状态

        try {
            this.proxy = proxy
            LogUtils.d(
                FlutterBluePlugin.TAG,
                "listener:" + this.hashCode() + ",result:" + result.hashCode()
            )
            LogUtils.d(FlutterBluePlugin.TAG, "listener:checkHeadsetAndA2dp")

            LogUtils.d(FlutterBluePlugin.TAG, "++ onServiceConnected :proxy:" + proxy.hashCode())
            if (profile == BluetoothProfile.HEADSET) {
                val headsetProxy = proxy as BluetoothHeadset
                val mDevices = headsetProxy.connectedDevices
                for (device in mDevices) {
                    LogUtils.d(FlutterBluePlugin.TAG, "listener:checkHeadsetAndA2dp")

                    LogUtils.d(
                        FlutterBluePlugin.TAG,
                        "++ HEADSET device:" + device.name + "," + device.address
                    )
                    // The address match ignores case, and the loop keeps going after a match; it
                    // only logs the remaining devices.
                    if (mac.equals(device.address, ignoreCase = true)) {
                        headsetFound = true
                    }

                }
            }
            result.success(headsetFound)
            // The proxy is closed right after the reply, so each getProfileProxy call is used for
            // a single check.
            adapter.closeProfileProxy(profile, proxy)
        } catch (e: Exception) {
            e.printStackTrace()
            // After any exception the proxy is closed and the reply is true, not false; an
            // exception from that second reply, such as the Result having already been answered,
            // is swallowed.
            adapter.closeProfileProxy(profile, proxy)
            try {
                result.success(java.lang.Boolean.TRUE)
            } catch (e2: Exception) {
            }
        }
    }

}
