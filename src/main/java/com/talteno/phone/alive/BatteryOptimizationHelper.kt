package com.talteno.phone.alive

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/** Asks the system to exempt the app from battery optimization, so it keeps running in the background. */
class BatteryOptimizationHelper(private val activity: ComponentActivity) {

    private var callback: ((Boolean) -> Unit)? = null
    private val launcher: ActivityResultLauncher<Intent> = activity.activityResultRegistry.register(
        "battery_optimization_${System.identityHashCode(this)}",
        ActivityResultContracts.StartActivityForResult()
    ) { callback?.invoke(isIgnoringBatteryOptimizations()) }

    fun isIgnoringBatteryOptimizations(): Boolean {
        val power = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        return power.isIgnoringBatteryOptimizations(activity.packageName)
    }

    /** Shows the system's exemption dialog; [callback] gets whether the app is exempt afterwards. */
    @SuppressLint("BatteryLife")
    fun requestIgnoreBatteryOptimizations(callback: (Boolean) -> Unit) {
        if (isIgnoringBatteryOptimizations()) {
            callback(true)
            return
        }
        this.callback = callback
        launcher.launch(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${activity.packageName}"))
        )
    }

    fun release() {
        callback = null
        launcher.unregister()
    }
}
