package adapter

import android.bluetooth.BluetoothDevice
import androidx.fragment.app.FragmentActivity
import bluetooth.livedata.BluetoothDeviceScannerLiveData

/** The classic devices a discovery found, filtered; the picker refreshes it as devices come in. */
class FoundDeviceAdapter(@Suppress("UNUSED_PARAMETER") activity: FragmentActivity, store: BluetoothDeviceScannerLiveData) :
    DeviceRowsAdapter<BluetoothDevice>(store) {
    interface OnFoundDeviceClickListener {
        fun onDeviceSelected(device: BluetoothDevice)
    }

    override fun deviceOf(item: BluetoothDevice) = item

    fun setOnFoundDeviceClickListener(listener: OnFoundDeviceClickListener) {
        onPick = listener::onDeviceSelected
    }
}
