/*
 * Keeps a filtered list of BLE ScanResult entries, one per device. Five named filters are
 * registered during construction: NameFilter, OptionWithName, AddressFilter, DataFilter and
 * RssiFilter. Each setter records its value for the matching getter, hands it to its filter and
 * calls applyFilters, which rebuilds the visible list from every stored result and emits.
 */
package bluetooth.livedata

import android.bluetooth.le.ScanResult
import bluetooth.filter.DataFilter
import bluetooth.filter.RssiFilter
import bluetooth.filter.ScanResultAddressFilter
import bluetooth.filter.ScanResultNameFilter
import bluetooth.filter.ScanResultOptionWithNameFilter

class ScanResultLiveData : FilteredScannerLiveData<ScanResult>() {
    /**
     * Results are matched by device, so a newer ScanResult for a device already listed replaces
     * the older one instead of adding a row.
     */
    override fun areItemsTheSame(e1: ScanResult, e2: ScanResult): Boolean {
        return e1.device == e2.device
    }
    /**
     * Initializers run in this order, and each addFilter call emits through setValue, so this
     * object must be built on the main thread.
     */
    private val nameFilter = ScanResultNameFilter("NameFilter", null, true).also {
        addFilter(it)
    }

    private val optionFilter = ScanResultOptionWithNameFilter("OptionWithName", null).also {
        addFilter(it)
    }

    private val addressFilter = ScanResultAddressFilter("AddressFilter", null).also {
        addFilter(it)
    }

    private val dataFilter = DataFilter("DataFilter", null).also {
        addFilter(it)
    }

    private val rssiFilter = RssiFilter("RssiFilter", null).also {
        addFilter(it)
    }

    private var name: String? = null
    private var withName: Boolean = false
    private var address: String? = null
    private var data: ByteArray? = null
    private var rssi: Int? = null
    private var nameFilterEnabled: Boolean = false

    init {
        nameFilterEnabled = true
    }

    fun getAddress(): String? {
        return this.address
    }

    fun getData(): ByteArray? {
        return this.data
    }

    fun getName(): String? {
        return this.name
    }

    fun getRssi(): Int? {
        return this.rssi
    }

    fun getNameFilterEnabled(): Boolean {
        return this.nameFilterEnabled
    }

    fun getWithName(): Boolean {
        return this.withName
    }

    fun setAddress(address: String?) {
        this.address = address

        addressFilter.setAddress(address)
        applyFilters()
    }

    fun setData(data: ByteArray?) {
        this.data = data

        dataFilter.setData(data)
        applyFilters()
    }

    fun setName(name: String?) {
        this.name = name

        nameFilter.setKeyword(name)
        applyFilters()
    }

    fun setRssi(rssi: Int?) {
        this.rssi = rssi

        rssiFilter.setRssi(rssi)
        applyFilters()
    }

    fun setNameFilterEnabled(enabled: Boolean) {
        this.nameFilterEnabled = enabled

        nameFilter.setEnabled(enabled)
        applyFilters()
    }

    fun setWithName(withName: Boolean) {
        this.withName = withName

        // Example: setWithName(false) passes null to the option filter, while setWithName(true)
        // passes true.
        optionFilter.setOption(withName.takeIf { it })
        applyFilters()
    }

    companion object {
    }
}
