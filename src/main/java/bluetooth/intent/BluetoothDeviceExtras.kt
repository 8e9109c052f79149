/*
 * Reads a BluetoothDevice stored under the EXTRA_DEVICE key, either from a Bundle or from an
 * activity result's Intent. Both paths use the typed getParcelable overload on API 33 and newer.
 * On older releases they fall back to the deprecated untyped overload. Both return null when the
 * extra is absent.
 */
package bluetooth.intent

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult

class BluetoothDeviceExtras {

    companion object {
        /**
         * Both readers look up this same key, so the device must be stored under exactly this
         * name.
         */
        const val DEVICE_EXTRA_KEY = "EXTRA_DEVICE"

        @JvmStatic
        fun getDevice(extras: Bundle): BluetoothDevice? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(DEVICE_EXTRA_KEY, BluetoothDevice::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable(DEVICE_EXTRA_KEY)
            }
        }

        @JvmStatic
        fun getDeviceFromResult(activityResult: ActivityResult): BluetoothDevice? {
            val resultCode = activityResult.resultCode
            val data: Intent? = activityResult.data

            // A result that is not RESULT_OK, or one with no data, yields null, the same as a
            // missing extra.
            if (resultCode == Activity.RESULT_OK && data != null) {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra(DEVICE_EXTRA_KEY, BluetoothDevice::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra(DEVICE_EXTRA_KEY)
                }
            }
            return null
        }
    }
}
