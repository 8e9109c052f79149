/*
 * Runs classic Bluetooth discovery through the adapter and relays the system's discovery
 * broadcasts to an optional DiscoveryListener. startDiscovery only asks the adapter to begin;
 * onStart, onDeviceFound and onStop come later from broadcasts, and only while the receiver is
 * registered. Found devices are passed to the listener only when their type includes the classic
 * bit, so LE-only devices are dropped.
 */
package com.galvozo.bluetoothscanner.scan

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

@SuppressLint("MissingPermission")
open class ClassicScanner(private val context: Context) {

    interface DiscoveryListener {
        fun onStart()
        fun onDeviceFound(device: BluetoothDevice)
        fun onStop()
    }

    private var listener: DiscoveryListener? = null
    private val bluetoothAdapter: BluetoothAdapter = (context.getSystemService(android.content.Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    listener?.onStart()
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    listener?.onStop()
                }
                BluetoothDevice.ACTION_FOUND -> {
                    // API 33 (TIRAMISU) adds the typed getParcelableExtra, and older versions use
                    // the untyped form.
                    val device: BluetoothDevice? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                    } else {
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    }
                    // A found broadcast without a device is ignored without any callback.
                    device?.let {
                        if (isClassicDevice(it)) listener?.onDeviceFound(it)
                    }
                }
            }
        }
    }

    // Only devices that support classic (BR/EDR) Bluetooth are reported
    private fun isClassicDevice(device: BluetoothDevice): Boolean {
        val type = device.type
        // The test is bitwise: DEVICE_TYPE_DUAL (3) shares the classic bit (1) and passes, while
        // LE-only (2) and unknown (0) give zero and are skipped.
        return type and BluetoothDevice.DEVICE_TYPE_CLASSIC != 0
    }

    fun stopDiscovery() {
        // Discovery is cancelled only when it is running, so calling this while idle does nothing.
        if (bluetoothAdapter.isDiscovering) {
            bluetoothAdapter.cancelDiscovery()
        }
    }

    fun isDiscovering(): Boolean {
        return bluetoothAdapter.isDiscovering
    }

    fun setListener(listener: DiscoveryListener?) {
        this.listener = listener
    }

    fun startDiscovery() {
        // Any running discovery is cancelled first, so calling this during discovery restarts it
        // instead of leaving the old session running.
        stopDiscovery()
        bluetoothAdapter.startDiscovery()
    }

    fun registerReceiver() {
        // The receiver listens for the discovery start, finish and device-found broadcasts that
        // drive every listener callback.
        context.registerReceiver(
            receiver,
            android.content.IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                addAction(BluetoothDevice.ACTION_FOUND)
            }
        )
    }

    fun unregisterReceiver() {
        // This must be paired with an earlier registerReceiver on the same context, or the
        // platform throws.
        context.unregisterReceiver(receiver)
    }
}
