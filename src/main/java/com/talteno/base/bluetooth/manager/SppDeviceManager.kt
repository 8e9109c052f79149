package com.talteno.base.bluetooth.manager

import com.inuker.bluetooth.library.BluetoothClient
import com.talteno.base.bluetooth.api.BaseBluetoothConnection
import com.talteno.base.bluetooth.bt.BluetoothSppHelper
import com.talteno.base.bluetooth.bt.ScannedDevice

/**
 * A classic SPP connection over BluetoothSppHelper; BluetoothKit's client plays no part in it.
 */
class SppDeviceManager(device: ScannedDevice, @Suppress("UNUSED_PARAMETER") client: BluetoothClient) :
    BaseBluetoothConnection(device),
    BaseBluetoothConnection.ConnectionCallback,
    BaseBluetoothConnection.DataListener {

    private val spp = BluetoothSppHelper.getInstance()
    private var connectedAt = 0L
    private var disconnectedAt = 0L

    override val isConnected: Boolean
        get() = spp.isConnected()

    override val connectTime: Long
        get() = connectedAt

    override val disconnectTime: Long
        get() = disconnectedAt

    override fun connect() {
        spp.setConnectionListener(this)
        spp.setDataListener(this)
        spp.connect(device)
    }

    override fun disconnect() {
        spp.restart()
    }

    override fun write(data: ByteArray, callback: SendCallback?) {
        spp.sendData(data, false, callback ?: NO_CALLBACK)
        spp.markSendTime()
    }

    override fun startReading() {
        spp.markReceiveTime()
    }

    override fun stopReading() {
    }

    override fun onConnected(deviceName: String?, deviceAddress: String?) {
        connectedAt = System.currentTimeMillis()
        notifyConnected()
    }

    override fun onDisconnected() {
        disconnectedAt = System.currentTimeMillis()
        notifyDisconnected()
    }

    override fun onConnectFailed() {
        notifyError(-1, "spp connect fail")
    }

    override fun onDataReceived(data: ByteArray?, message: String?) {
        onReceiveData(data, message)
    }

    private companion object {
        val NO_CALLBACK = object : SendCallback {
            override fun onSendSuccess() {}
            override fun onSendFailed(errorCode: Int, message: String?) {}
        }
    }
}
