package com.talteno.base.com.lawk.base.bluetooth.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.inuker.bluetooth.library.BluetoothClient
import com.talteno.base.bluetooth.api.BaseBluetoothConnection
import com.talteno.base.bluetooth.bt.ScannedDevice
import com.talteno.base.bluetooth.service.LwkBlueClientHelper
import errors.BleErrorCode
import java.util.UUID

/**
 * A BLE GATT connection on Android's own classes: the first characteristic that notifies carries the
 * glasses' data to the phone, the first writable one the phone's writes. BluetoothKit's client plays no part.
 */
@SuppressLint("MissingPermission")
class BleDeviceManager(device: ScannedDevice, @Suppress("UNUSED_PARAMETER") client: BluetoothClient) :
    BaseBluetoothConnection(device) {
    private var gatt: BluetoothGatt? = null
    private var writer: BluetoothGattCharacteristic? = null
    private var pendingSend: SendCallback? = null
    private var linked = false
    private var connectedAt = 0L
    private var disconnectedAt = 0L

    override val isConnected: Boolean
        get() = linked

    override val connectTime: Long
        get() = connectedAt

    override val disconnectTime: Long
        get() = disconnectedAt

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                g.close()
                gatt = null
                if (linked) {
                    linked = false
                    disconnectedAt = System.currentTimeMillis()
                    notifyDisconnected()
                } else {
                    notifyError(status, "gatt connect fail")
                }
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            val characteristics = g.services.flatMap { it.characteristics }
            writer = characteristics.firstOrNull {
                it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
            }
            val reader = characteristics.firstOrNull { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }
            if (writer == null || reader == null) {
                g.disconnect()
                return
            }
            g.setCharacteristicNotification(reader, true)
            reader.getDescriptor(CLIENT_CONFIG)?.let {
                it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                if (g.writeDescriptor(it)) return
            }
            linked = true
            connectedAt = System.currentTimeMillis()
            notifyConnected()
        }

        override fun onDescriptorWrite(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            linked = true
            connectedAt = System.currentTimeMillis()
            notifyConnected()
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            onReceiveData(characteristic.value, null)
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val send = pendingSend ?: return
            pendingSend = null
            if (status == BluetoothGatt.GATT_SUCCESS) send.onSendSuccess() else send.onSendFailed(status, "gatt write fail")
        }
    }

    override fun connect() {
        val remote = device.device ?: BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address)
        gatt = remote.connectGatt(LwkBlueClientHelper.instance.application, false, callback)
    }

    override fun disconnect() {
        gatt?.disconnect()
    }

    override fun write(data: ByteArray, callback: SendCallback?) {
        val g = gatt
        val w = writer
        if (!linked || g == null || w == null) {
            BleErrorCode.BLE_NOT_CONNECTED.run { callback?.onSendFailed(code, message) }
            return
        }
        val previous = pendingSend
        pendingSend = callback
        w.value = data
        if (!g.writeCharacteristic(w)) {
            pendingSend = previous
            BleErrorCode.BLE_UNKNOWN_ERROR.run { callback?.onSendFailed(code, message) }
        }
    }

    override fun startReading() {
    }

    override fun stopReading() {
    }

    private companion object {
        val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
