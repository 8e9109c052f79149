package bluetooth.scanner

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import bluetooth.scanner.fragment.BleDeviceListFragment
import bluetooth.scanner.fragment.BtDeviceListFragment

/**
 * Hosts a device picker; the device picked goes back to the caller as the result's extra "EXTRA_DEVICE"
 * (BluetoothDeviceExtras.getDeviceFromResult reads it).
 */
abstract class DeviceListActivity(private val requestKey: String, private val picker: () -> Fragment) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.setFragmentResultListener(requestKey, this) { _, result ->
            setResult(RESULT_OK, Intent().putExtras(result))
            finish()
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, picker()).commit()
        }
    }
}

class BleDeviceListActivity : DeviceListActivity(BleDeviceListFragment.REQUEST_KEY, BleDeviceListFragment::newInstance)

class BtDeviceListActivity : DeviceListActivity(BtDeviceListFragment.REQUEST_KEY, BtDeviceListFragment::newInstance)
