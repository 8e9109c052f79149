package bluetooth.scanner.fragment

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import bluetooth.livedata.BluetoothDeviceListLiveData
import com.obraria.mobile_oversea.FlutterPageHarness
import com.obraria.horizon.ainex.R
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each picker hosted in a plain activity: a device the Bluetooth shadows report shows in its list and a tap hands it back. */
@RunWith(RobolectricTestRunner::class)
class DevicePickersTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var adapter: BluetoothAdapter

    @Before
    fun bluetoothOn() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
    }

    private fun device(address: String, name: String, bond: Int = BluetoothDevice.BOND_NONE): BluetoothDevice =
        adapter.getRemoteDevice(address).also {
            shadowOf(it).setName(name)
            shadowOf(it).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
            shadowOf(it).setBondState(bond)
        }

    private fun host(fragment: Fragment, requestKey: String, picked: MutableList<BluetoothDevice>): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.setFragmentResultListener(requestKey, activity) { _, result ->
            @Suppress("DEPRECATION")
            picked.add(result.getParcelable("EXTRA_DEVICE")!!)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rows(list: RecyclerView): List<TextView> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    @Test
    fun leScanResultIsListedAndPickedFromTheList() {
        val glasses = device("00:11:22:33:44:55", "Glasses")
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(glasses, null, -60, 0L))
        val picked = mutableListOf<BluetoothDevice>()
        val activity = host(BleDeviceListFragment.newInstance(), BleDeviceListFragment.REQUEST_KEY, picked)

        val row = rows(activity.findViewById(R.id.contentList)).single()
        assertTrue(row.text.toString(), row.text.contains("Glasses") && row.text.contains("00:11:22:33:44:55"))
        row.performClick()
        assertEquals(listOf(glasses), picked)
    }

    @Test
    fun classicPickerListsBondedAndFoundDevicesAndHandsBackABondedOne() {
        val watch = device("AA:BB:CC:DD:EE:01", "Watch", BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(watch))
        val picked = mutableListOf<BluetoothDevice>()
        val activity = host(BtDeviceListFragment.newInstance(), BtDeviceListFragment.REQUEST_KEY, picked)
        assertTrue(adapter.isDiscovering)
        val speaker = device("AA:BB:CC:DD:EE:02", "Speaker")
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, speaker))
        idle()

        val found = rows(activity.findViewById(R.id.suggestionList)).single()
        assertTrue(found.text.toString(), found.text.contains("Speaker"))
        val bonded = rows(activity.findViewById(R.id.resultList)).single()
        assertTrue(bonded.text.toString(), bonded.text.contains("Watch"))
        bonded.performClick()
        assertEquals(listOf(watch), picked)
    }

    @Test
    fun theBondedListKeepsTheDevicesItStartedWithThroughAFilter() {
        val watch = device("AA:BB:CC:DD:EE:01", "Watch", BluetoothDevice.BOND_BONDED)
        assertEquals(listOf(watch), BluetoothDeviceListLiveData(setOf(watch)).apply { setName("wat") }.getItems())
    }

    @Test
    fun aPickerOpenedByItsUriAnswersDartWithThePickedDeviceOrNone() {
        val watch = device("AA:BB:CC:DD:EE:01", "Watch", BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(watch))
        val flutter = FlutterPageHarness()
        val answers = mutableListOf<Any?>()
        fun startPicker(): Intent {
            MethodChannel(flutter.dart, "native_page_channel").invokeMethod("startNativePage", mapOf("_uri" to "ainex://bt_devices"),
                object : MethodChannel.Result {
                    override fun success(result: Any?) { answers += result }
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answers += errorCode }
                    override fun notImplemented() { answers += "notImplemented" }
                })
            flutter.idle()
            return shadowOf(flutter.page).nextStartedActivity
        }

        val asking = startPicker()
        val host = flutter.build(Intent(asking))
        rows(host.findViewById(R.id.resultList)).single().performClick()
        assertTrue(host.isFinishing)
        assertEquals(listOf<Any?>(), answers) // Dart waits for the page
        shadowOf(flutter.page).receiveResult(asking, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        shadowOf(flutter.page).receiveResult(startPicker(), Activity.RESULT_CANCELED, null) // left with Back
        flutter.idle()
        assertEquals(listOf(mapOf("_result" to "success", "address" to "AA:BB:CC:DD:EE:01", "name" to "Watch"), mapOf("_result" to "cancel")), answers)
    }
}
