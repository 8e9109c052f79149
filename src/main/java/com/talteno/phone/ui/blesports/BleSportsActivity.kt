/*
 * Hosts a sports screen whose content is the fragment in the layout's fragment container. On
 * creation it asks for fine and coarse location through PermissionX. Once both are granted it
 * registers a GNSS status callback and shows a toast if location services are off. Otherwise it
 * offers the battery-optimization exemption screen when the app is not yet exempt. Intents, both
 * at creation and through onNewIntent, are checked for a "location" query parameter and passed to
 * the content fragment through ISports.onError, and the GNSS callback is removed in onDestroy.
 */
package com.talteno.phone.ui.blesports

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.GnssStatus
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.obraria.phone.flutter.channels.ISports
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.databinding.ActivityBleSportsBinding
import com.talteno.phone.utils.GpsSettingsHelper
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import sport.SportType

@AndroidEntryPoint
open class BleSportsActivity : BleSportsActivityBase() {
    /**
     * Tag for every LogUtils.log call in this class; open so a subclass can replace it.
     */
    open val logTag: String = "BleSportsActivity"
    /**
     * Stays null until both location permissions are granted, so onDestroy relies on the safe call
     * to skip unregistering.
     */
    var locationManager: LocationManager? = null
    /**
     * Every method only logs except onStopped, which also shows the location-disabled toast.
     */
    var gnssCallbackHolder: GnssStatus.Callback = object : GnssStatus.Callback() {
        override fun onFirstFix(ttffMillis: Int) {
            LogUtils.debug("location_service onFirstFix:" + ttffMillis)
        }

        override fun onSatelliteStatusChanged(status: GnssStatus) {
            LogUtils.debug("location service onSatelliteStatusChanged:" + status)
        }

        override fun onStarted() {
            LogUtils.info("location_service onStarted")
        }

        override fun onStopped() {
            LogUtils.debug("location_service onStopped")
            Toast.makeText(applicationContext, getString(R.string.location_service_disabled), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ble_sports

    }

    override fun getContentFragment(): BaseFragment2? {
        // Returns whatever fragment the container holds right now; handleIntent casts the result
        // to ISports.
        return binding.fragmentContainer.getFragment<BaseFragment2?>()
    }

    override fun getTitleResId(): Int {
        return R.string.ble_sports_title
    }

    private lateinit var binding: ActivityBleSportsBinding
    override fun setBinding(binding1: ViewDataBinding?) {
        // Called by the base class with the inflated binding; the cast only holds while
        // getLayoutId returns the layout that generates ActivityBleSportsBinding.
        binding = binding1 as ActivityBleSportsBinding
    }

    override fun finish() {
        super.finish()
        // Closing animation that pairs with the opening one set in onCreate.
        overridePendingTransition(R.anim.finish_enter_anim, R.anim.finish_exit_anim)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The value is only logged; getString gives null when the key is absent.
        val sharedPref: SharedPreferences =
            getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

        val value = sharedPref.getString("flutter.sp_test", null)


        LogUtils.log(logTag, "sp_test: $value")

        setAppEdgeToEdge(this)
        overridePendingTransition(R.anim.open_enter_anim, R.anim.open_exit_anim)

        /** 检查权限 */
        checkPermissionsAndGoSports()

        // The launching intent goes through the same path as intents that arrive later through
        // onNewIntent.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A no-op when permission was never granted, because locationManager is then still null.
        locationManager?.unregisterGnssStatusCallback(gnssCallbackHolder)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.log(logTag, "onNewIntent " + intent.data)
        handleIntent(intent)
    }

    /**
     * Forwards only when the data URI has a "location" query parameter; both values are
     * upper-cased, and a missing "type" falls back to SportType.RIDE's string. For example,
     * ?location=off&type=run gives onError("RUN", "OFF"), while a URI with no location parameter
     * forwards nothing.
     */
    fun handleIntent(intent: Intent) {
        val appBackType = intent?.data?.getQueryParameter("location")?.uppercase()
        LogUtils.log(logTag, "handleIntent " + intent.data)

        if (intent.data != null && appBackType != null) {
            val type = intent?.data?.getQueryParameter("type")?.uppercase()
                ?: SportType.RIDE.toString()
            // Throws if the container is empty or holds a fragment that does not implement
            // ISports.
            val iSports = getContentFragment() as ISports
            LogUtils.log(logTag, "handleIntent iSports: $iSports")
            iSports.onError(type, appBackType)
        }
    }

    /**
     * The lint check is suppressed because the GNSS callback is registered only in the allGranted
     * branch.
     */
    @SuppressLint("MissingPermission")
    private fun checkPermissionsAndGoSports() {

        //开启后台运行
        val ignoreBatteryResultContract = ActivityResultContracts.StartActivityForResult().let {
            // The Activity Result API requires registration before the activity reaches STARTED,
            // so this function must keep running from onCreate. The callback only logs whether the
            // exemption was accepted.
            registerForActivityResult(it) { activityResult ->
                LogUtils.log(
                    logTag,
                    "queryIgnoringBatteryOptimizeStatus activityResult:$activityResult"
                )
                if (activityResult.resultCode == RESULT_OK) {
                    LogUtils.log(logTag, "忽略电池优化开启成功")
                } else {
                    LogUtils.log(logTag, "忽略电池优化开启失败")
                }
            }
        }


        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Called before PermissionX asks, with the same list.
        checkPermissionList(permissions)

        // PermissionX shows the rationale dialog for denials it can ask about again and the
        // settings dialog for permanent ones, then passes the final outcome to request.
        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                LogUtils.log(logTag, "checkPermissionsAndGoSports onExplainRequestReason deniedList:$deniedList")
                val message = resources.getString(R.string.location_permission_reason)
                val title = resources.getString(R.string.permission_dialog_confirm)
                val btnOk = resources.getString(R.string.permission_dialog_cancel)
                scope.showRequestReasonDialog(deniedList, message, title, btnOk)
            }
            .onForwardToSettings { scope, deniedList ->
                LogUtils.log(logTag, "checkPermissionsAndGoSports onForwardToSettings deniedList:$deniedList")
                val title = resources.getString(R.string.permission_forward_to_settings_message)
                val btnOk = resources.getString(R.string.permission_dialog_confirm)
                val btnCancel = resources.getString(R.string.permission_dialog_cancel)
                scope.showForwardToSettingsDialog(deniedList, title, btnOk, btnCancel)
            }
            .request { allGranted, grantedList, deniedList ->
                LogUtils.log(logTag, "checkPermissionsAndGoSports request allGranted:$allGranted grantedList:$grantedList deniedList:$deniedList")
                if (allGranted) {
                    locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    locationManager?.registerGnssStatusCallback(gnssCallbackHolder)
                    LogUtils.info("location_service registerGnssStatusCallback $locationManager")
                    // When location services are off, only the toast is shown and the battery
                    // dialog is skipped.
                    if (!GpsSettingsHelper.isLocationEnabled(applicationContext)) {
                        LogUtils.debug("location_service: off")
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.location_service_disabled),
                            Toast.LENGTH_LONG
                        ).show()

                    } else {
                        LogUtils.debug("location_service: on")
                        if (!isIgnoringBatteryOptimizations(this)) {
                            //未打开后台运行,弹框让用户开启
                            showIgnoreBatteryDialog(ignoreBatteryResultContract)
                        }
                    }

                } else {
                    //权限拒绝提醒
                    showPermissionDeniedDialog()
                }
            }
    }
    /**
     * Has an empty body here, so nothing happens unless a subclass overrides it.
     */
    open fun checkPermissionList(permissionslist: List<String>){}

    /**
     * 是否忽略电池优化
     */
    private fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        // Stays false when PowerManager is unavailable, which makes the caller show the exemption
        // dialog.
        var isIgnoring = false
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }
        LogUtils.log(logTag, "queryIgnoringBatteryOptimizeStatus : $isIgnoring")
        return isIgnoring
    }

    /**
     * The dialog cannot be cancelled and has only a positive button. That button opens the system
     * request screen for this package, and the result comes back to the launcher registered in
     * checkPermissionsAndGoSports.
     */
    private fun showIgnoreBatteryDialog(launcher: ActivityResultLauncher<Intent>?) {
        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.dialog_title))
            .setMessage(resources.getString(R.string.ignore_battery_optimization_message))
            .setCancelable(false)
            .setPositiveButton(
                resources.getString(R.string.ignore_battery_optimization_confirm)
            ) { dialog, which ->
                dialog.dismiss()
                //开启电池忽略
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                // The system request screen takes the app to exempt as a package: URI.
                intent.data = Uri.parse("package:" + this.packageName)
                launcher?.launch(intent)
            }.show()
    }

    /**
     * Informational only: dismissing it does not request the permissions again.
     */
    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.dialog_title))
            .setMessage(resources.getString(R.string.permission_denied_message))
            .setCancelable(false)
            .setPositiveButton(
                resources.getString(R.string.permission_denied_confirm)
            ) { dialog, which ->
                dialog.dismiss()
            }.show()
    }
}
