/*
 * Runs a Bluetooth LE scan with balanced power settings and passes each result through the
 * overridable handleResult to an optional ScanListener, which also hears start, stop and failure.
 * startScan launches a main-thread coroutine that ends the scan after 30 seconds, and stopScan
 * cancels that timer before stopping the scan itself. Every start and stop call uses the same
 * scanCallback instance, because the platform matches a stop request to its scan by callback.
 */
package com.galvozo.bluetoothscanner.scan

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
open class BleScanner(context: android.content.Context) {
    interface ScanListener {
        fun onStart()
        fun onResult(result: ScanResult)
        fun onScanFailed(errorCode: Int)
        fun onStop()
    }
    @JvmField
    protected var listener: ScanListener? = null
    /**
     * Every result from scanCallback passes through here, so a subclass can override it to filter
     * or change results before the listener sees them.
     */
    open fun handleResult(result: ScanResult) {
        listener?.onResult(result)
    }
    fun setListener(listener: ScanListener?) {
        this.listener = listener
    }
    companion object
    /**
     * The adapter is looked up once, at construction, from the system BluetoothManager.
     */
    var bluetoothAdapter: BluetoothAdapter = (context.getSystemService(android.content.Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            handleResult(result)
        }
        override fun onScanFailed(errorCode: Int) {
            // The scan is stopped before the listener is told, so the callback is no longer
            // registered when onScanFailed runs.
            bluetoothAdapter.bluetoothLeScanner.stopScan(this)
            listener?.onScanFailed(errorCode)
        }
    }

    private var timerJob: Job? = null

    fun startScan() {
        // Stop scanning automatically after 30 seconds
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            delay(30000L)
            listener?.onStop()
            bluetoothAdapter.bluetoothLeScanner.stopScan(scanCallback)
        }
            val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
            .build()
        listener?.onStart()
        // A null filter list means every advertising device in range is reported.
        bluetoothAdapter.bluetoothLeScanner.startScan(null,settings, scanCallback)
    }

    fun stopScan() {
        // Cancelling the timer first keeps it from firing after a manual stop, which would
        // otherwise send a second onStop.
        timerJob?.cancel()
        timerJob = null
        bluetoothAdapter.bluetoothLeScanner.stopScan(scanCallback)
        listener?.onStop()
    }
}
