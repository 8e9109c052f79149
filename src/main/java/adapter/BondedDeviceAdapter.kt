package adapter

import android.bluetooth.BluetoothDevice
import androidx.fragment.app.FragmentActivity
import bluetooth.livedata.BluetoothDeviceListLiveData

/** The bonded devices; the picker refreshes it when the bonded set changes. */
class BondedDeviceAdapter(@Suppress("UNUSED_PARAMETER") activity: FragmentActivity, store: BluetoothDeviceListLiveData) :
    DeviceRowsAdapter<BluetoothDevice>(store) {
    interface OnBondedDeviceClickListener {
        fun onDeviceSelected(device: BluetoothDevice)
    }

    override fun deviceOf(item: BluetoothDevice) = item

    fun setOnBondedDeviceClickListener(listener: OnBondedDeviceClickListener) {
        onPick = listener::onDeviceSelected
    }

    fun release() {
        onPick = null
    }
}
