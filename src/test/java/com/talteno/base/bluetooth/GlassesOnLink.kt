package com.talteno.base.bluetooth

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.talteno.base.bluetooth.bt.BlueConnectConfigFactory
import com.talteno.base.bluetooth.bt.ScannedDevice
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import com.talteno.base.utils.SharedPrefs
import glasses.standin.GlassesStandIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothSocket

/** Connects the app's own glasses client to the glasses' stand-in over Robolectric's RFCOMM link (needs the RfcommSocketCapture shadow). */
fun connectGlasses(): GlassesStandIn {
    val helper = LwkBlueClientHelper.instance
    // As the application does before the client starts (LawkApplicationBase.onCreate).
    SharedPrefs.init(RuntimeEnvironment.getApplication())
    helper.init(RuntimeEnvironment.getApplication())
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

/** Runs the main looper until [condition] holds ([millis] at most): the link's threads work in real time. */
fun waitFor(millis: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
