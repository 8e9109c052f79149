package support

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Location permission and location service checks for the Bluetooth scan.
 */
object PermissionHelperHolder {

    interface PermissionCallback {
        fun onResult(isGranted: Boolean)
    }

    fun isLocationEnabled(application: Application): Boolean =
        LocationManagerCompat.isLocationEnabled(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /**
     * Asks for the location permission, then reports whether it is granted and the location
     * service is on.
     */
    fun checkLocation(activity: Activity, callback: PermissionCallback) {
        PermissionX.init(activity as FragmentActivity)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, _, _ -> callback.onResult(allGranted && isLocationEnabled(activity.application)) }
    }
}
