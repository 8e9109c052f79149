package com.talteno.base.ap

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The phone's link to the glasses' Wi-Fi hotspot: on Android 10+ a network request for the SSID, the app's
 * traffic then bound to it; before, a saved network the phone joins.
 */
@SuppressLint("MissingPermission")
@Suppress("DEPRECATION")
object WifiApManager {
    var initialized = false
        private set
    private lateinit var wifiManager: WifiManager
    private lateinit var connectivityManager: ConnectivityManager
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var legacyNetworkId = -1

    fun initialize(application: Application?) {
        val app = application ?: return
        wifiManager = app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        initialized = true
    }

    fun isWifiEnable(): Boolean = initialized && wifiManager.isWifiEnabled

    /** Below Android 10 only; later the user turns Wi-Fi on from the settings panel. */
    fun openWifi(activity: Activity?) {
        if (activity != null && initialized) wifiManager.isWifiEnabled = true
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun connectBySsid(password: String, ssid: String, callback: AppLog) {
        disconnect()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(WifiNetworkSpecifier.Builder().setSsid(ssid).setWpa2Passphrase(password).build())
            .build()
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectivityManager.bindProcessToNetwork(network)
                callback.onSuccess()
            }

            override fun onUnavailable() {
                callback.onFail()
            }
        }
        this.networkCallback = networkCallback
        connectivityManager.requestNetwork(request, networkCallback)
    }

    /** The hotspot among the last scan's results; a new scan is started for the next look. */
    fun findScanResult(ssid: String): ScanResult? {
        val found = wifiManager.scanResults.firstOrNull { it.SSID == ssid }
        if (found == null) wifiManager.startScan()
        return found
    }

    fun connectByScanResult(password: String, scanResult: ScanResult, callback: AppLog) {
        val config = WifiConfiguration().apply {
            SSID = "\"${scanResult.SSID}\""
            preSharedKey = "\"$password\""
        }
        legacyNetworkId = wifiManager.addNetwork(config)
        if (legacyNetworkId != -1 && wifiManager.enableNetwork(legacyNetworkId, true)) callback.onSuccess() else callback.onFail()
    }

    fun disconnect() {
        if (!initialized) return
        networkCallback?.let {
            connectivityManager.bindProcessToNetwork(null)
            connectivityManager.unregisterNetworkCallback(it)
        }
        networkCallback = null
        if (legacyNetworkId != -1) {
            wifiManager.removeNetwork(legacyNetworkId)
            legacyNetworkId = -1
        }
    }

    /** The hotspot's address (the Wi-Fi gateway) as dotted text; null while not on Wi-Fi. */
    fun getApIp(): String? {
        if (!initialized) return null
        val gateway = wifiManager.dhcpInfo?.gateway ?: 0
        if (gateway == 0) return null
        return (0..3).joinToString(".") { ((gateway shr (8 * it)) and 0xff).toString() }
    }

    fun isWifiProxySet(): Boolean {
        if (!initialized) return false
        val network = connectivityManager.activeNetwork ?: return false
        return connectivityManager.getLinkProperties(network)?.httpProxy != null
    }

    fun isSystemProxySet(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()
}
