package com.talteno.phone.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat

object GpsSettingsHelper {
    private var pendingReceiver: BroadcastReceiver? = null

    fun interface GpsStateCallback {
        fun onGpsServiceState(isEnabled: Boolean)
    }

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(lm)
    }

    /**
     * Reports at once when location is on. Otherwise opens the location settings and reports the
     * state once, at the next change of the location providers.
     */
    @JvmStatic
    fun start(context: Context, callback: GpsStateCallback) {
        pendingReceiver?.let { context.applicationContext.unregisterReceiver(it) }
        pendingReceiver = null
        if (isLocationEnabled(context)) {
            callback.onGpsServiceState(true)
            return
        }
        val app = context.applicationContext
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                app.unregisterReceiver(this)
                if (pendingReceiver === this) pendingReceiver = null
                callback.onGpsServiceState(isLocationEnabled(app))
            }
        }
        pendingReceiver = receiver
        app.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
