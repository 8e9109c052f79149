package bluetooth.livedata

import android.bluetooth.BluetoothDevice

class BluetoothDeviceListLiveData(collection: Collection<BluetoothDevice>? = null):
    BluetoothDeviceScannerLiveData() {
    init {
        if (collection != null) {
            // This fills only the visible list, not allItems, so a later applyFilters rebuilds
            // without these devices.
            getItemsAsList().addAll(collection)
            setValue(this)
        }
    }
    override fun areItemsTheSame(e1: BluetoothDevice, e2: BluetoothDevice): Boolean {
        return e1 == e2
    }
}
