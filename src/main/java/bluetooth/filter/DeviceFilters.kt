package bluetooth.filter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

@SuppressLint("MissingPermission")
class DeviceNameFilter(name: String, keyword: String?, enabled: Boolean) : KeywordFilter<BluetoothDevice>(name, keyword, enabled) {
    override fun nameOf(item: BluetoothDevice): String? = item.name
}

@SuppressLint("MissingPermission")
class DeviceOptionWithNameFilter(name: String, option: Boolean?) : WithNameFilter<BluetoothDevice>(name, option) {
    override fun nameOf(item: BluetoothDevice): String? = item.name
}

class DeviceAddressFilter(name: String, address: String?) : AddressTextFilter<BluetoothDevice>(name, address) {
    override fun addressOf(item: BluetoothDevice): String = item.address
}
