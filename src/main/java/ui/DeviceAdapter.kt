package ui

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import androidx.fragment.app.FragmentActivity
import adapter.DeviceRowsAdapter
import bluetooth.livedata.ScanResultLiveData

/** The LE scan results, filtered, with their RSSI; it follows the store while the activity lives. */
class DeviceAdapter(activity: FragmentActivity, store: ScanResultLiveData) : DeviceRowsAdapter<ScanResult>(store) {
    interface OnDeviceClickListener {
        fun onDeviceSelected(device: BluetoothDevice)
    }

    init {
        store.observe(activity) { notifyDataSetChanged() }
    }

    override fun deviceOf(item: ScanResult): BluetoothDevice = item.device

    override fun extraOf(item: ScanResult) = "${item.rssi} dBm"

    fun setOnDeviceClickListener(listener: OnDeviceClickListener) {
        onPick = listener::onDeviceSelected
    }
}
