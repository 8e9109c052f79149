/*
 * Watches system broadcasts for bond-state changes and adapter power changes and turns them into
 * BondListener callbacks. Nothing arrives until registerReceiver is called, and unregisterReceiver
 * should be called when done; both use the same receiver instance and the constructor's context. A
 * bond change first reports the raw transition and then, for bonded or unbonded states, the
 * matching callback plus a fresh snapshot of bonded devices. When the adapter turns on or off, the
 * listener gets only that snapshot.
 */
package com.galvozo.bluetoothscanner.scan

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

@SuppressLint("MissingPermission")
open class BondedDeviceObserver(private val context: Context) {

    companion object {
        private val TAG = "BondedDeviceObserver"
    }

    interface BondListener {
        fun onBonded(device: BluetoothDevice)
        fun onUnbonded(device: BluetoothDevice)
        fun onBondStateChanged(
            device: BluetoothDevice,
            bondState: Int,
            previousBondState: Int
        )

        fun onBondedDevicesChanged(devices: Set<BluetoothDevice>)
    }

    private var listener: BondListener? = null

    private val bluetoothAdapter: BluetoothAdapter = (context.getSystemService(android.content.Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter

    /**
     * The adapter's bonded set is read on every call rather than cached, so each snapshot sent to
     * the listener reflects the state when the broadcast was handled.
     */
    fun getBondedDevices(): Set<BluetoothDevice> {
        return bluetoothAdapter.bondedDevices
    }

    fun setListener(listener: BondListener?) {
        this.listener = listener
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // If either bond extra is missing, it defaults to BOND_NONE, so a broadcast
                    // without a current state is handled like an unbond.
                    val prevState = intent.getIntExtra(
                        BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                        BluetoothDevice.BOND_NONE
                    )
                    val state = intent.getIntExtra(
                        BluetoothDevice.EXTRA_BOND_STATE,
                        BluetoothDevice.BOND_NONE
                    )

                    // API 33 (TIRAMISU) adds the typed getParcelableExtra, and older versions use
                    // the untyped form; on either path the !! throws if the broadcast carries no
                    // device.
                    val device: BluetoothDevice =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra(
                                BluetoothDevice.EXTRA_DEVICE,
                                BluetoothDevice::class.java
                            )!!
                        } else {
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)!!
                        }

                    Log.v(
                        TAG,
                        "Device(${device.address}): Previous State = $prevState -> Current State = $state"
                    )
                    // The raw transition is reported for every state, including BOND_BONDING,
                    // which gets no further callback below.
                    listener?.onBondStateChanged(device, state, prevState)

                    // Example: previous BOND_BONDING and current BOND_BONDED give
                    // onBondStateChanged, then onBonded, then onBondedDevicesChanged, in that
                    // order; a change to BOND_BONDING stops after onBondStateChanged.
                    when (state) {
                        BluetoothDevice.BOND_BONDED -> {
                            listener?.onBonded(device)
                            listener?.onBondedDevicesChanged(getBondedDevices())
                        }

                        BluetoothDevice.BOND_NONE -> {
                            listener?.onUnbonded(device)
                            listener?.onBondedDevicesChanged(getBondedDevices())
                        }
                    }
                }

                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing extra defaults to STATE_OFF; STATE_TURNING_ON and
                    // STATE_TURNING_OFF match neither branch and are ignored.
                    val state: Int = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_OFF
                    )
                    when (state) {
                        BluetoothAdapter.STATE_ON -> {
                            listener?.onBondedDevicesChanged(getBondedDevices())
                        }

                        BluetoothAdapter.STATE_OFF -> {
                            listener?.onBondedDevicesChanged(getBondedDevices())
                        }
                    }
                }
            }
        }
    }

    fun registerReceiver() {
        // The receiver must be unregistered through this same context, since unregistering one
        // that was never registered makes the platform throw IllegalArgumentException.
        context.registerReceiver(
            receiver,
            IntentFilter().apply {
                addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            }
        )
    }

    fun unregisterReceiver() {
        context.unregisterReceiver(receiver)
    }
}
