package bluetooth.livedata

import android.bluetooth.BluetoothDevice

class BluetoothDeviceListLiveData(collection: Collection<BluetoothDevice>? = null):
    BluetoothDeviceScannerLiveData() {
    init {
        if (collection != null) {
            // Through addOrUpdate, so the devices are in allItems too and a later applyFilters
            // keeps them.
            collection.forEach { addOrUpdate(it) }
            setValue(this)
        }
    }
    override fun areItemsTheSame(e1: BluetoothDevice, e2: BluetoothDevice): Boolean {
        return e1 == e2
    }
}
