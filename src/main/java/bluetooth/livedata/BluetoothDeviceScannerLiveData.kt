/*
 * Keeps a filtered list of BluetoothDevice entries, matched by equality, whose visible contents
 * follow three named filters registered during construction. Each setter stores its value for the
 * matching getter, pushes it into its filter and then calls applyFilters, so observers get a fresh
 * emission on every change.
 */
package bluetooth.livedata

import android.bluetooth.BluetoothDevice
import bluetooth.filter.DeviceAddressFilter
import bluetooth.filter.DeviceNameFilter
import bluetooth.filter.DeviceOptionWithNameFilter

open class BluetoothDeviceScannerLiveData : FilteredScannerLiveData<BluetoothDevice>() {
    override fun areItemsTheSame(e1: BluetoothDevice, e2: BluetoothDevice): Boolean {
        return e1 == e2
    }

    /**
     * Initializers run in this order, and each addFilter call emits through setValue, so this
     * object must be built on the main thread.
     */
    private val nameFilter = DeviceNameFilter("NameFilter", null, true).also {
        addFilter(it)
    }

    private val optionFilter = DeviceOptionWithNameFilter("OptionWithName", null).also {
        addFilter(it)
    }

    private val addressFilter = DeviceAddressFilter("AddressFilter", null).also {
        addFilter(it)
    }

    private var name: String? = null
    private var withName: Boolean = false
    private var address: String? = null
    private var nameFilterEnabled: Boolean = false

    init {
        nameFilterEnabled = true
    }

    fun getAddress(): String? {
        return this.address
    }

    fun getName(): String? {
        return this.name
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

    fun setName(name: String?) {
        this.name = name

        nameFilter.setKeyword(name)
        applyFilters()
    }

    fun setNameFilterEnabled(enabled: Boolean) {
        this.nameFilterEnabled = enabled

        nameFilter.setEnabled(enabled)
        applyFilters()
    }

    fun setWithName(withName: Boolean) {
        this.withName = withName

        // false becomes null, so the option filter gets null rather than false; true is passed on
        // as true.
        optionFilter.setOption(withName.takeIf { it })
        applyFilters()
    }

    companion object {
    }
}
