package com.talteno.base.bluetooth

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.talteno.base.bluetooth.bt.BlueConnectConfigFactory
import com.talteno.base.bluetooth.bt.ScannedDevice
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import glasses.standin.GlassesStandIn
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothSocket

/** The app's link to the glasses' stand-in, connected as to a picked device (tests run with the RfcommSocketCapture shadow). */
object GlassesStandInLink {
    private val helper get() = LwkBlueClientHelper.instance

    fun connect(): GlassesStandIn {
        val remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        shadowOf(remote).setName("LAWK S3")
        val device = ScannedDevice(BlueConnectConfigFactory.createConfig("LAWK S3"))
        device.name = remote.name
        device.address = remote.address
        device.device = remote
        var connected = false
        helper.connect(device, object : LwkBlueClientHelper.ConnectCallback {
            override fun onConnected() {
                connected = true
            }

            override fun onConnectFailed(code: Int, message: String?) {}
        })
        waitFor { connected }
        val socket = shadowOf(RfcommSocketCapture.last) as ShadowBluetoothSocket
        return GlassesStandIn(socket.outputStreamSink, socket.inputStreamFeeder).apply { start() }
    }

    fun disconnect(glasses: GlassesStandIn) {
        glasses.powerOff()
        waitFor { !helper.isDeviceConnected() }
    }

    /** Runs the main looper until [condition] holds (5 s at most). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
