/*
 * Runs a Bluetooth LE scan screen's state and filters: a BleScanner listener feeds each scan
 * result into filterStore and maps start, stop and failure callbacks onto a ScannerState flow. The
 * name, with-name, address, RSSI and data filter properties hold no fields of their own; each
 * reads from filterStore and writes back to both filterStore and ScanPreferences. Most of them
 * also rebuild the summary text. At construction the saved filters are loaded straight into
 * filterStore, and startScan and stopScan hand off to the scanner, whose callbacks then update
 * state.
 */
package ble.devicelist

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.le.ScanResult
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvozo.bluetoothscanner.scan.BleScanner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import bluetooth.livedata.ScanResultLiveData
import res.AppResources
import util.HexUtils
import util.ScanPreferences

/**
 * 设备列表设备扫描屏幕的视图模型。
 * - 管理蓝牙扫描状态 (STOPPED, SCANNING, ERROR)。
 * - 根据用户设置的名称、RSSI、地址和数据来过滤扫描结果。
 * - 提供过滤条件和扫描控制的接口。
 * - 为 UI 提供当前过滤条件的摘要信息。
 *
 * @param application 传递给 [AndroidViewModel] 构造函数的应用实例。
 */
class DeviceListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 表示扫描器的当前状态。
     * @property state 当前状态，例如 [STATE_STOPPED], [STATE_SCANNING], [STATE_ERROR]。
     * @property errorCode 如果状态为 [STATE_ERROR]，则表示错误码。
     */
    data class ScannerState(
        val state: Int = 0,
        val errorCode: Int? = null
    )

    /**
     * State starts as ScannerState(), whose state 0 equals STATE_STOPPED. Only the listener
     * callbacks change it, and callers see it through the read-only state flow.
     */
    private val mutableState = MutableStateFlow(ScannerState())
    /**
     * 扫描器的当前状态。
     */
    val state = mutableState.asStateFlow()

    /**
     * 应用的上下文，通过 [getApplication] 在构造函数中获取
     */
    @SuppressLint("StaticFieldLeak")
    private val appContext = getApplication<Application>().applicationContext

    /**
     * 用于存储和管理扫描结果过滤条件的 LiveData 实例。
     */
    val filterStore = ScanResultLiveData()

    /**
     * 使用 [appContext] 构造函数中生成 [BleScanner]
     */
    private val scanner = BleScanner(appContext).apply {

        /**
         * 使用 [setListener] 设置监听器。
         *
         * 监听器将扫描事件重新路由到其他类成员。
         */
        setListener(object : BleScanner.ScanListener {
            /**
             * 在 BLE 设备使用扫描报告时调用。
             *
             * @param result 扫描结果。
             */
            override fun onResult(result: ScanResult) = filterStore.addOrUpdate(result)

            /**
             * 在扫描成功启动时调用。
             */
            override fun onStart() {
                // The old result list is emptied when a new scan starts, so the screen shows only
                // devices reported by this scan.
                filterStore.clearItems()
                mutableState.update {
                    // The error code is reset here so that an earlier failure does not stay
                    // attached to a scan that is now running.
                    it.copy(state = STATE_SCANNING, errorCode = null)
                }
            }

            /**
             * 在扫描成功结束时调用。
             */
            override fun onStop() {
                mutableState.update {
                    it.copy(state = STATE_STOPPED, errorCode = null)
                }
            }

            /**
             * 在由于某些原因 BLE 设备扫描失败时调用。
             *
             * @param errorCode 错误码。
             */
            override fun onScanFailed(errorCode: Int) {
                // The failure code is kept in the state so observers can show why the scan did not
                // start.
                mutableState.update {
                    it.copy(state = STATE_ERROR, errorCode = errorCode)
                }
            }
        })
    }

    /**
     * 用于按设备名称过滤的字符串，为空白时视为不过滤。
     *
     * 读取自 `filterStore`；修改时同时更新 `filterStore` 和保存的设置，并刷新 [mutableSummary]。
     */
    var filteringName: String? by object : ReadWriteProperty<Any?, String?> {
        // The getter reads from filterStore each time, so filterStore stays the single holder of
        // the filter value.
        override operator fun getValue(thisRef: Any?, property: KProperty<*>): String?  = filterStore.getName()
        override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            // A null or blank name becomes null before it is stored or saved, so "  " means no
            // name filter.
            val value2 = value.takeIf { value != null && value.isNotBlank() }
            filterStore.setName(value2)
            ScanPreferences.saveFilteringName(appContext, value2)
            mutableSummary.value = buildSummary()
        }
    }

    /**
     * 是否仅显示有名称的设备。
     *
     * 修改时同时更新 `filterStore` 和保存的设置，不刷新摘要。
     */
    var optionWithName: Boolean by object : ReadWriteProperty<Any?, Boolean> {
        // This option is left out of buildSummary, which is why its setter does not refresh the
        // summary.
        override operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean  = filterStore.getWithName()
        override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            filterStore.setWithName(value)
            ScanPreferences.saveOptionWithName(appContext, value)
        }
    }

    /**
     * 用于按设备地址过滤的字符串。
     *
     * 修改时同时更新 `filterStore` 和保存的设置，并刷新 [mutableSummary]。
     */
    var filteringAddress: String? by object : ReadWriteProperty<Any?, String?> {
        override operator fun getValue(thisRef: Any?, property: KProperty<*>): String?  = filterStore.getAddress()
        override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            // The address is stored as given, without blank normalization; buildSummary leaves a
            // blank address out of the text.
            filterStore.setAddress(value)
            ScanPreferences.saveFilteringAddress(appContext, value)
            mutableSummary.value = buildSummary()
        }
    }

    /**
     * 用于按制造商数据过滤的字节数组。
     *
     * 修改时同时更新 `filterStore` 和保存的设置，并刷新 [mutableSummary]。
     */
    var filteringData: ByteArray? by object : ReadWriteProperty<Any?, ByteArray?> {
        override operator fun getValue(thisRef: Any?, property: KProperty<*>): ByteArray?  = filterStore.getData()
        override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: ByteArray?) {
            filterStore.setData(value)
            ScanPreferences.saveFilteringData(appContext, value)
            mutableSummary.value = buildSummary()
        }
    }

    /**
     * 用于按RSSI值过滤的整数，值为 -100 时视为不过滤。
     *
     * 修改时同时更新 `filterStore` 和保存的设置，并刷新 [mutableSummary]。
     */
    var filteringRssi: Int? by object : ReadWriteProperty<Any?, Int?> {
        override operator fun getValue(thisRef: Any?, property: KProperty<*>): Int?  = filterStore.getRssi()
        override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int?) {
            // -100 is treated as "no RSSI filter" and becomes null, so a value of -100 is never
            // stored or saved.
            val value2 = value.takeIf { value != null && value != -100 }
            filterStore.setRssi(value2)
            ScanPreferences.saveFilteringRssi(appContext, value2)
            mutableSummary.value = buildSummary()
        }
    }

    /**
     * 代表过滤摘要的 LiveData。
     * - 只读取。
     * - 当名称、地址、数据或 RSSI 过滤条件改变时更新。
     */
    private val mutableSummary = MutableLiveData<String?>(null)
    /**
     * Outside code gets this read-only view, and only the filter setters post new values to it.
     */
    val summary: LiveData<String?> = mutableSummary

    /**
     * 从保存的设置中恢复过滤条件。
     */
    init {
        // The saved values go straight into filterStore and skip the delegated setters. They are
        // not saved again, and no summary is built, so summary stays null until some filter setter
        // runs.
        filterStore.setName(ScanPreferences.loadFilteringName(appContext))
        filterStore.setWithName(ScanPreferences.loadOptionWithName(appContext))
        filterStore.setAddress(ScanPreferences.loadFilteringAddress(appContext))
        filterStore.setRssi(ScanPreferences.loadFilteringRssi(appContext))
        filterStore.setData(ScanPreferences.loadFilteringData(appContext))
    }

    /**
     * 构建过滤条件的摘要信息，用于在用户界面上显示。
     * 摘要包括非空且非默认值的过滤条件。
     * @return 返回过滤条件的摘要字符串。
     */
    private fun buildSummary(): String? {
        // Values restored in init skipped the setters' normalization, so blank names and blank
        // addresses are filtered out again here.
        val name = filteringName.takeIf { it != null && it.isNotBlank() }
        val address = filteringAddress.takeIf { it != null && it.isNotBlank() }
        // The -100 check is repeated for the same reason. For example, -70 is formatted with the
        // rssi_summary string, while -100 or null adds nothing.
        val rssi = filteringRssi.takeIf { it != null && it != -100 }?.let {
            appContext.getString(
                AppResources.string.rssi_summary, it
            )
        }
        // Data filters appear as their hex form with a "0x" prefix in front.
        val data = filteringData?.let { HexUtils.toHexString(it) }?.let { "0x$it" }
        // listOfNotNull drops every filter that is unset, keeping the order name, address, RSSI,
        // data. If all four are unset, join receives an empty list.
        return HexUtils.join(listOfNotNull(name, address, rssi, data))
    }

    /**
     * 开始扫描蓝牙设备。
     */
    fun startScan() = scanner.startScan()

    /**
     * 停止正在进行的蓝牙设备扫描。
     */
    fun stopScan() = scanner.stopScan()

    /**
     * 判断当前是否处于扫描状态。
     * @return 如果当前状态为扫描中，则返回 true，否则返回 false。
     */
    val isScanning: Boolean
        get() = mutableState.value.state == STATE_SCANNING

    /**
     * 定义 [ScannerState.state] 的常量值。
     */
    companion object {
        /**
         * 当前扫描已停止。
         */
        const val STATE_STOPPED = 0

        /**
         * 当前正在扫描设备。
         */
        const val STATE_SCANNING = 1

        /**
         * 当前扫描已停止, 但是最近一次无法启动。
         */
        const val STATE_ERROR = 2
    }
}
