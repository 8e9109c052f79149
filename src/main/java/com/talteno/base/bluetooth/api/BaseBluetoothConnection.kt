/*
 * Base for a device connection: subclasses implement connecting, disconnecting, writing and
 * reading, and report back through the notify helpers, which forward to whichever
 * ConnectionCallback was last set. Received bytes go through onReceiveData, which logs them and
 * passes them to the DataListener. Each listener field holds one listener at a time; setting
 * another, or null, replaces it, and every callback is skipped while its listener is null.
 */
package com.talteno.base.bluetooth.api

import com.talteno.base.bluetooth.bt.ScannedDevice
import com.signify.hue.flutterreactiveble.debugutils.toHexString
import logging.DebugLog

abstract class BaseBluetoothConnection(device: ScannedDevice) {
    private var stateListener: StateListener? = null
    private var dataListener: DataListener? = null
    private var confListener: ConnectionInfoListener? = null
    private var connectionCallback: ConnectionCallback? = null

    /**
     * The scanned device this connection was built for; its name and address are what
     * notifyConnected reports.
     */
    val device: ScannedDevice = device

    abstract val isConnected: Boolean

    abstract val connectTime: Long

    abstract val disconnectTime: Long

    fun setConnectionInfoListener(listener: ConnectionInfoListener?): Unit {
        confListener = listener
    }

    fun setConnectionCallback(callback: ConnectionCallback?): Unit {
        connectionCallback = callback
    }

    fun setDataListener(listener: BaseBluetoothConnection.DataListener?): Unit {
        dataListener = listener
    }

    fun setStateListener(listener: BaseBluetoothConnection.StateListener?): Unit {
        stateListener = listener
    }

    abstract fun connect()

    abstract fun disconnect()

    abstract fun write(data: ByteArray, callback: SendCallback?)

    /**
     * Only onConnectFailed is called; errorCode and message are not passed on.
     */
    fun notifyError(errorCode: Int, message: String?): Unit {
        connectionCallback?.onConnectFailed()
    }

    fun notifyConnected(): Unit {
        connectionCallback?.onConnected(device.getName(), device.getAddress())
    }

    fun onMessage(message: String?) {
    }

    fun notifyDisconnected(): Unit {
        connectionCallback?.onDisconnected()
    }

    /**
     * Null data is dropped without reaching the listener. Example: a hex string of 20 characters
     * is logged in full, while one of 40 characters is logged only as its length.
     */
    fun onReceiveData(data: ByteArray?, message: String?): Unit {
        data?.let { nonNullData ->
            val hex = toHexString(nonNullData)
            if (hex.length < 30) {
                DebugLog.log("${javaClass.simpleName}>onReceiveData data=${hex},msg=${message}")
            } else {
                DebugLog.log("${javaClass.simpleName}>onReceiveData data.length=${hex.length},msg=${message}")
            }
            dataListener?.onDataReceived(nonNullData, message)
        }
    }

    interface SendCallback {
        fun onSendSuccess()
        fun onSendFailed(errorCode: Int, message: String?)
    }

    interface StateListener {
        fun onStateChanged(state: Int)
    }

    interface ConnectionInfoListener {
        fun onStarted()
        fun onDeviceInfo(deviceName: String?, deviceAddress: String?)
    }

    interface ConnectionCallback {
        fun onConnectFailed()
        fun onDisconnected()
        fun onConnected(deviceName: String?, deviceAddress: String?)
    }

    interface DataListener {
        fun onDataReceived(data: ByteArray?, message: String?)
    }

    abstract fun startReading()

    abstract fun stopReading()
}
