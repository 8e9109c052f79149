/*
 * Holds the state behind a Bluetooth device picker. A classic discovery scanner feeds found
 * devices into a filterable store. A bond observer keeps a second list of bonded devices and
 * publishes the latest bond transition, while scanner start and stop are mirrored into a
 * StateFlow. Each store can also be watched as a Flow of Unit ticks. Filter name, with-name option
 * and address are loaded from preferences at construction and written back whenever one of those
 * properties is set, and callers pair the register and unregister calls for both receivers around
 * their own lifecycle.
 */
package ble.devicelist

import androidx.lifecycle.Observer
import bluetooth.livedata.ItemListLiveData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bluetooth.livedata.BluetoothDeviceListLiveData
import bluetooth.livedata.BluetoothDeviceScannerLiveData
import com.galvozo.bluetoothscanner.scan.BondedDeviceObserver
import com.galvozo.bluetoothscanner.scan.ClassicScanner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import util.FilterPrefs
import util.HexUtils

/**
 * ViewModel for the Bluetooth device list. Handles discovery updates, bonded device change
 * events and the persisted filter settings.
 */
class DeviceListViewModel2(application: Application) : AndroidViewModel(application)

{

    @SuppressLint("StaticFieldLeak")
    private val appContext: Context = getApplication<Application>().applicationContext
    /**
     * Holds STATE_IDLE or STATE_SCANNING, the only two values the discovery listener writes.
     */
    data class ScannerState(val state: Int = STATE_IDLE)

    /**
     * Until the first bond state change arrives, device is null and both states are BOND_NONE.
     */
    data class ObserverState(
        val device: BluetoothDevice? = null,
        val currentState: Int = BluetoothDevice.BOND_NONE,
        val previousState: Int = BluetoothDevice.BOND_NONE
    )

    companion object {
        const val STATE_IDLE = 0
        const val STATE_SCANNING = 1
    }

    private val mutableScannerState = MutableStateFlow(ScannerState())
    val scannerState = mutableScannerState.asStateFlow()

    /**
     * The listener reads filterStore only when a callback runs, after construction has finished,
     * even though filterStore is declared below.
     */
    private val discoveryScanner = ClassicScanner(appContext).apply {
        setListener(object : ClassicScanner.DiscoveryListener {
            override fun onDeviceFound(device: BluetoothDevice) {
                filterStore.addOrUpdate(device)
            }

            override fun onStart() {
                // Clearing comes before the switch to STATE_SCANNING, so each discovery run starts
                // with an empty found list.
                filterStore.clearItems()
                mutableScannerState.update { it.copy(state = STATE_SCANNING) }
            }

            override fun onStop() {
                mutableScannerState.update { it.copy(state = STATE_IDLE) }
            }
        })
    }
    val filterStore = BluetoothDeviceScannerLiveData()

    private val observerState = MutableStateFlow(ObserverState())
    val observerStateFlow = observerState.asStateFlow()
    private val bondedDeviceObserver = BondedDeviceObserver(appContext).apply {
        setListener(object : BondedDeviceObserver.BondListener {
            override fun onBonded(device: BluetoothDevice) {
                // Newly bonded device: add or update it in the list
                deviceList.addOrUpdate(device)
            }

            override fun onUnbonded(device: BluetoothDevice) {
                // Bond removed: drop the device from the list
                deviceList.removeItem(device)
            }

            // Bond state observation
            override fun onBondStateChanged(device: BluetoothDevice, currentState: Int, previousState: Int) {
                observerState.update {  it.copy(
                    device = device,
                    currentState = currentState,
                    previousState = previousState
                )
                }
            }

            override fun onBondedDevicesChanged(devices: Set<BluetoothDevice>) {
                // Replace the list with the current bonded devices
                deviceList.setItems(devices)
            }
        })
    }
    /**
     * Needs bondedDeviceObserver initialized first. It starts from the bonded set at construction, and
     * the listener keeps it current afterwards.
     */
    val deviceList: BluetoothDeviceListLiveData = BluetoothDeviceListLiveData(bondedDeviceObserver.getBondedDevices())

    /** Emit whenever the found (filtered) or the bonded devices change, for the picker to redraw its lists. */
    val foundDeviceUpdates: Flow<Unit> = storeUpdates(filterStore)
    val bondedDeviceUpdates: Flow<Unit> = storeUpdates(deviceList)

    /**
     * Cold flow: each collector registers its own forever-observer, which is removed in awaitClose
     * when collection is cancelled. LiveData requires observeForever on the main thread, so
     * collection must start there. If the store already holds a value, LiveData delivers it at
     * once and the collector gets an immediate tick.
     */
    private fun storeUpdates(store: ItemListLiveData<*>): Flow<Unit> = callbackFlow {
        val observer = Observer<Any?> { trySend(Unit) }
        store.observeForever(observer)
        awaitClose { store.removeObserver(observer) }
    }



    var filteringName: String? by object : ReadWriteProperty<Any?, String?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? = filterStore.getName()
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            // A null, empty or whitespace-only name becomes null, so "  " is stored and saved as
            // no name filter.
            val normalized = value?.takeIf { it.isNotBlank() }
            filterStore.setName(normalized)
            FilterPrefs.saveName(appContext, normalized)
            filterSummaryData.value = buildFilterSummary()
        }
    }

    /**
     * The summary is not rebuilt here because buildFilterSummary uses only the name and the
     * address.
     */
    var optionWithName: Boolean by object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = filterStore.getWithName()
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            filterStore.setWithName(value)
            FilterPrefs.saveWithName(appContext, value)
        }
    }

    var filteringAddress: String? by object : ReadWriteProperty<Any?, String?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? = filterStore.getAddress()
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            // The address is stored and saved as given, with no blank check. A blank address is
            // dropped later by buildFilterSummary.
            filterStore.setAddress(value)
            FilterPrefs.saveAddress(appContext, value)
            filterSummaryData.value = buildFilterSummary()
        }
    }

    private val filterSummaryData = MutableLiveData<String?>(null)
    val filterSummary: LiveData<String?> = filterSummaryData

    /**
     * Asks the scanner directly rather than reading scannerState.
     */
    val isScanning: Boolean
        get() = discoveryScanner.isDiscovering()

    /**
     * Calls the store setters directly rather than the delegated properties, so nothing is saved
     * back and filterSummary stays null until a name or address setter runs.
     */
    init {
        filterStore.setName(FilterPrefs.loadName(appContext))
        filterStore.setWithName(FilterPrefs.loadWithName(appContext))
        filterStore.setAddress(FilterPrefs.loadAddress(appContext))
    }


    fun startDiscovery() {
        discoveryScanner.startDiscovery()
    }

    fun registerDiscoveryReceiver() {
        discoveryScanner.registerReceiver()
    }

    fun unregisterDiscoveryReceiver() {

        discoveryScanner.unregisterReceiver()
    }

    fun registerBondReceiver() {
        bondedDeviceObserver.registerReceiver()
    }

    fun unregisterBondReceiver() {
        bondedDeviceObserver.unregisterReceiver()
    }

    /**
     * Only stops discovery; both receivers stay registered until their unregister calls.
     */
    fun release() {
        discoveryScanner.stopDiscovery()
    }

    /**
     * Keeps only non-blank pieces, name first. For example, name "Tag" with a blank address gives
     * ["Tag"], and with no filters set an empty list is passed to join.
     */
    private fun buildFilterSummary(): String? {
        val pieces = listOfNotNull(
            filteringName?.takeIf { it.isNotBlank() },
            filteringAddress?.takeIf { it.isNotBlank() }
        )
        return HexUtils.join(pieces)
    }
}
