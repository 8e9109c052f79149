package com.talteno.base.utils

import android.annotation.SuppressLint
import android.provider.Settings
import java.util.UUID

/**
 * Request headers and signatures for the Dart network layer. A signature is the MD5 hex of the
 * request fields joined in a fixed order; secrets come from the caller.
 */
object SignUtils {
    private const val APP_DEVICE_ID_KEY = "app_device_id"

    @SuppressLint("HardwareIds")
    fun getHeaders(): Map<String, Any?> {
        val app = AppGlobals.getApplication()
        var appDeviceId = SharedPrefs.getString(APP_DEVICE_ID_KEY)
        if (appDeviceId.isNullOrEmpty()) {
            appDeviceId = UUID.randomUUID().toString()
            SharedPrefs.putString(APP_DEVICE_ID_KEY, appDeviceId)
        }
        return mapOf(
            "DeviceId" to Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
            "AppDeviceId" to appDeviceId,
        )
    }

    fun generateSign(path: String?, productName: String?, deviceId: String, appDeviceId: String, timestamp: String, body: String?): String =
        Md5Utils.md5Hex(listOf(path, productName, deviceId, appDeviceId, timestamp, body.orEmpty()).joinToString("&"))

    fun getWhiteBrandHeaders(): Map<String, Any?> = mapOf("Source" to AppGlobals.getProductName())

    fun generateWhiteBrandSign(source: String?, timestamp: String?, secret: String?): String =
        Md5Utils.md5Hex("${source.orEmpty()}${timestamp.orEmpty()}${secret.orEmpty()}")
}
