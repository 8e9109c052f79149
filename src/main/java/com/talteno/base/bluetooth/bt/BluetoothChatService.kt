package com.talteno.base.bluetooth.bt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.os.Bundle
import android.os.Handler
import com.talteno.base.bluetooth.api.BaseBluetoothConnection
import errors.BleErrorCode
import java.io.IOException
import java.util.UUID

/**
 * The RFCOMM link under BluetoothSppHelper. It reports to the helper's handler: what 1 a state change
 * (arg1), 2 bytes read (obj), 4 connected (device_name, device_address), 5 a note (toast).
 */
class BluetoothChatService(private val handler: Handler) {
    @Volatile
    var state = STATE_NONE
        private set
    private var connectThread: ConnectThread? = null
    private var connectedThread: ConnectedThread? = null

    @Synchronized
    fun start() {
        cancelThreads()
        updateState(STATE_NONE)
    }

    @Synchronized
    fun stop() {
        cancelThreads()
        updateState(STATE_NONE)
    }

    @Synchronized
    fun connect(device: ScannedDevice) {
        cancelThreads()
        connectThread = ConnectThread(device).also { it.start() }
        updateState(STATE_CONNECTING)
    }

    fun write(data: ByteArray, callback: BaseBluetoothConnection.SendCallback) {
        val link = synchronized(this) { if (state == STATE_CONNECTED) connectedThread else null }
        if (link == null) {
            BleErrorCode.BLE_NOT_CONNECTED.run { callback.onSendFailed(code, message) }
            return
        }
        link.write(data, callback)
    }

    private fun cancelThreads() {
        connectThread?.cancel()
        connectThread = null
        connectedThread?.cancel()
        connectedThread = null
    }

    private fun updateState(newState: Int) {
        state = newState
        handler.obtainMessage(1, newState, -1).sendToTarget()
    }

    private fun note(text: String) {
        handler.obtainMessage(5).apply { data = Bundle().apply { putString("toast", text) } }.sendToTarget()
    }

    @Synchronized
    private fun connected(socket: BluetoothSocket, device: ScannedDevice, from: ConnectThread) {
        if (connectThread !== from) {
            try {
                socket.close()
            } catch (_: IOException) {
            }
            return
        }
        connectThread = null
        connectedThread = ConnectedThread(socket).also { it.start() }
        handler.obtainMessage(4).apply {
            data = Bundle().apply {
                putString("device_name", device.name)
                putString("device_address", device.address)
            }
        }.sendToTarget()
        updateState(STATE_CONNECTED)
    }

    @Synchronized
    private fun lost(thread: Thread, text: String) {
        if (connectThread !== thread && connectedThread !== thread) return
        connectThread = null
        connectedThread = null
        note(text)
        updateState(STATE_NONE)
    }

    private inner class ConnectThread(private val device: ScannedDevice) : Thread("BtChatConnect") {
        @Volatile
        private var socket: BluetoothSocket? = null

        @SuppressLint("MissingPermission")
        override fun run() {
            try {
                val remote = device.device ?: BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address)
                val s = remote.createRfcommSocketToServiceRecord(SPP_UUID)
                socket = s
                s.connect()
                connected(s, device, this)
            } catch (e: IOException) {
                cancel()
                lost(this, "Unable to connect device")
            }
        }

        fun cancel() {
            try {
                socket?.close()
            } catch (_: IOException) {
            }
        }
    }

    private inner class ConnectedThread(private val socket: BluetoothSocket) : Thread("BtChatConnected") {
        override fun run() {
            val buffer = ByteArray(1024)
            try {
                val input = socket.inputStream
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    if (n > 0) handler.obtainMessage(2, n, -1, buffer.copyOf(n)).sendToTarget()
                }
            } catch (_: IOException) {
            }
            cancel()
            lost(this, "Device connection was lost")
        }

        fun write(data: ByteArray, callback: BaseBluetoothConnection.SendCallback) {
            try {
                socket.outputStream.write(data)
                socket.outputStream.flush()
                callback.onSendSuccess()
            } catch (e: IOException) {
                BleErrorCode.BLE_NOT_CONNECTED.run { callback.onSendFailed(code, e.message) }
            }
        }

        fun cancel() {
            try {
                socket.close()
            } catch (_: IOException) {
            }
        }
    }

    companion object {
        const val STATE_NONE = 0
        const val STATE_CONNECTING = 2
        const val STATE_CONNECTED = 3
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
