/*
 * Process-wide SPP link helper: it owns one BluetoothChatService, which reports reads, state
 * changes, the connected device and notices as Messages to a main-looper Handler. handleMessage
 * turns these into calls on the data, state and connection listeners and keeps the isConnected
 * flag and the device name and address in step. connect must run before sending, since it creates
 * the service on first use; sendText and sendData write only while the service reports
 * STATE_CONNECTED and otherwise fail the callback at once. Each listener setter keeps one listener
 * and replaces it on every call.
 */
package com.talteno.base.bluetooth.bt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.talteno.base.bluetooth.api.BaseBluetoothConnection
import com.talteno.base.utils.LogUtils
import com.signify.hue.flutterreactiveble.debugutils.toHexString
import errors.BleErrorCode
import logging.DebugLog

class BluetoothSppHelper private constructor() {
    private var stateListener: BaseBluetoothConnection.StateListener? = null
    private var dataListener: BaseBluetoothConnection.DataListener? = null
    private var connectionListener: BaseBluetoothConnection.ConnectionCallback? = null
    private var infoListener: BaseBluetoothConnection.ConnectionInfoListener? = null
    private var mChatService: BluetoothChatService? = null
    /**
     * Read once when the singleton is constructed; every adapter query below goes through this
     * instance.
     */
    private val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    companion object {
        // Resolved through SingletonHolder, so exactly one helper is built and every getInstance
        // call returns it.
        private val instance: BluetoothSppHelper = SingletonHolder.instance

        @JvmStatic
        fun getInstance(): BluetoothSppHelper {
            return instance
        }
    }

    private object SingletonHolder {
        val instance: BluetoothSppHelper = BluetoothSppHelper()
    }

    var deviceName: String? = null
        private set
    var deviceAddress: String? = null
        private set
    /**
     * Set by the connected-device message and cleared when a later state change is not 3;
     * setConnected can overwrite it from outside.
     */
    private var isConnected: Boolean = false
    private var isConnecting: Boolean = false
    private var isServiceRunning: Boolean = false
    private var statusText: String = ""
    /**
     * Updated only through markSendTime and markReceiveTime; the send and receive paths here do
     * not touch them.
     */
    var lastSendTime: Long = 0
        private set
    var lastReceiveTime: Long = 0
        private set

    /**
     * Starts the service only from STATE_NONE, so calling this on a service that is listening or
     * connecting does nothing.
     */
    private fun startIfIdle() {
        mChatService?.apply {
            if (state == BluetoothChatService.STATE_NONE) {
                isServiceRunning = true
                mChatService?.start()
            }
        }
    }

    private fun stopService() {
        isServiceRunning = false
        mChatService?.stop()
    }

    private fun log(message: String?) {
        LogUtils.log("BlueHelper>BluetoothSPP: $message")
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            this@BluetoothSppHelper.handleMessage(msg)
        }
    }

    private fun createChatService(): Unit {
        // The service keeps this handler for its whole life; the handler is initialized during
        // construction, before any connect call can reach here.
        mChatService = BluetoothChatService(handler)
    }

    private var stateCallback: BaseBluetoothConnection.ConnectionCallback? = null

    fun markReceiveTime(): Unit {
        lastReceiveTime = System.currentTimeMillis()
    }

    fun markSendTime(): Unit {
        lastSendTime = System.currentTimeMillis()
    }

    @SuppressLint("MissingPermission")
    fun cancelDiscovery(): Boolean {
        return bluetoothAdapter.cancelDiscovery()
    }

    fun connect(device: ScannedDevice): Unit {
        // The first call creates the service; later calls stop the existing one first so that
        // startIfIdle can start it again before connecting.
        if (!isServiceCreated()) {
            createChatService()
        } else {
            stopService()
        }
        startIfIdle()
        mChatService?.connect(device)
    }

    /**
     * Same steps as stopService followed by startIfIdle.
     */
    fun restart(): Unit {
        isServiceRunning = false
        mChatService?.stop()
        // The service is started again only if stop left it idle.
        if (mChatService?.state == BluetoothChatService.STATE_NONE) {
            isServiceRunning = true
            mChatService?.start()
        }
    }

    private var connectAttempts: Int = 0

    @SuppressLint("MissingPermission")
    fun enableBluetooth() {
        bluetoothAdapter.enable()
    }

    fun handleMessage(msg: Message): Unit {

        when (msg.what) {
            // data read
            2 -> {
                (msg.obj as ByteArray).run {
                    val s = String(this)
                    if (isNotEmpty()) {
                        dataListener?.onDataReceived(
                            data = this,
                            message = s
                        )
                    }
                }
            }

            // state change; arg1 2 = connecting, 3 = connected
            1 -> {
                log("MESSAGE_STATE_CHANGE: msg.arg1: ${msg.arg1}")
                stateListener?.onStateChanged(msg.arg1)
                // Example: after a connected-device message, arg1 2 triggers onDisconnected and
                // clears the name and address, while arg1 3 keeps the link.
                if (isConnected && msg.arg1 != 3) {
                    //connection lost
                    connectionListener?.onDisconnected()
                    isConnected = false
                    deviceName = null
                    deviceAddress = null
                }
                // Tracks one connecting phase: STATE_CONNECTING opens it, and the next state change
                // of any value closes it.
                if (!isConnecting && msg.arg1 == BluetoothChatService.STATE_CONNECTING) {
                    isConnecting = true
                } else if (isConnecting) {
                    // Example: 2 then 3 logs once and ends the phase; 2 then 1 ends it silently.
                    if (msg.arg1 == BluetoothChatService.STATE_CONNECTED) {
                        log("NOT onDeviceConnectionFailed: msg.arg1: ${msg.arg1}")
                    }
                    isConnecting = false
                }
            }

            // remote device connected
            4 -> {
                // Setting this arms the check in the state-change case, so the next state change
                // other than 3 is treated as a lost link.
                isConnected = true
                deviceName = msg.data.getString("device_name")
                deviceAddress = msg.data.getString("device_address")
                connectionListener?.onConnected(deviceName, deviceAddress)
            }

            // toast message
            5 -> {
                log(msg.data.getString("toast"))
            }
        }
    }

    fun hasAdapterAddress(): Boolean {
        // Any NullPointerException from reading the address also yields false, as does a null or
        // blank address.
        return try {
            val name = bluetoothAdapter.address
            return name != null && name.isNotBlank()
        } catch (e: NullPointerException) {
            false
        }
    }

    fun isBluetoothEnabled() = bluetoothAdapter.isEnabled

    fun isConnected(): Boolean {
        return isConnected
    }

    @SuppressLint("MissingPermission")
    fun isDiscovering(): Boolean {
        return bluetoothAdapter.isDiscovering
    }

    fun isServiceCreated() = mChatService != null

    fun sendText(data: String, endWithNewLine: Boolean, callback: BaseBluetoothConnection.SendCallback) {
        // Sends only when connected. Otherwise nothing is written and the callback gets a failure.
        if (mChatService?.state == BluetoothChatService.STATE_CONNECTED) {
            var text = data
            if (endWithNewLine) {
                text += "\r\n"
            }
            mChatService?.write(text.toByteArray(), callback)
        } else {
            BleErrorCode.BLE_NOT_CONNECTED.run { callback.onSendFailed(code, message) }
        }
    }

    fun sendData(data: ByteArray, endWithNewLine: Boolean, callback: BaseBluetoothConnection.SendCallback) {
        LogUtils.log(">>>>> BluetoothSPP.send: ${toHexString(data)}")
        if (mChatService?.state == BluetoothChatService.STATE_CONNECTED) {
            if (endWithNewLine) {
                // Example: three bytes become five, with a newline byte then a carriage return
                // byte, the reverse of the order sendText appends.
                val usedData = ByteArray(data.size + 2)
                for (i in data.indices) usedData[i] = data[i]
                usedData[usedData.size - 2] = '\n'.code.toByte()
                usedData[usedData.size - 1] = '\r'.code.toByte()
                mChatService?.write(usedData, callback)
            } else {
                mChatService?.write(data, callback)
            }
        } else {
            DebugLog.log("BluetoothSPP,mChatService?.state = " + mChatService?.state.toString())
            // In any state but connected, the callback gets BLE_NOT_CONNECTED's code and message.
            BleErrorCode.BLE_NOT_CONNECTED.run { callback.onSendFailed(code, message) }
        }
    }

    fun getState(): Int {
        // -1 means connect has not yet created the service.
        return mChatService?.state ?: -1
    }

    fun setInfoListener(listener: BaseBluetoothConnection.ConnectionInfoListener?) {
        infoListener = listener
    }

    fun setConnectionListener(listener: BaseBluetoothConnection.ConnectionCallback?) {
        connectionListener = listener
    }

    fun setStateListener(listener: BaseBluetoothConnection.StateListener?) {
        stateListener = listener
    }

    /**
     * Overrides the flag handleMessage maintains; setting true makes the next state change other
     * than 3 fire onDisconnected.
     */
    fun setConnected(connected: Boolean) {
        isConnected = connected
    }

    fun setDataListener(listener: BaseBluetoothConnection.DataListener?) {
        dataListener = listener
    }
}
