package bluetooth.filter

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult

@SuppressLint("MissingPermission")
private fun ScanResult.displayName(): String? = device.name ?: scanRecord?.deviceName

class ScanResultNameFilter(name: String, keyword: String?, enabled: Boolean) : KeywordFilter<ScanResult>(name, keyword, enabled) {
    override fun nameOf(item: ScanResult): String? = item.displayName()
}

class ScanResultOptionWithNameFilter(name: String, option: Boolean?) : WithNameFilter<ScanResult>(name, option) {
    override fun nameOf(item: ScanResult): String? = item.displayName()
}

class ScanResultAddressFilter(name: String, address: String?) : AddressTextFilter<ScanResult>(name, address) {
    override fun addressOf(item: ScanResult): String = item.device.address
}

/** Results whose advertising data holds the bytes, in order. */
class DataFilter(override val name: String, private var data: ByteArray?) : ScanFilter<ScanResult> {
    fun setData(data: ByteArray?) {
        this.data = data
    }

    override fun matches(item: ScanResult): Boolean {
        val wanted = data ?: return true
        val record = item.scanRecord?.bytes ?: return false
        return (0..record.size - wanted.size).any { start -> wanted.indices.all { record[start + it] == wanted[it] } }
    }
}

/** Results at least as strong as the RSSI (dBm). */
class RssiFilter(override val name: String, private var rssi: Int?) : ScanFilter<ScanResult> {
    fun setRssi(rssi: Int?) {
        this.rssi = rssi
    }

    override fun matches(item: ScanResult): Boolean = rssi.let { it == null || item.rssi >= it }
}
