package util

import android.content.Context
import android.content.SharedPreferences

/** The LE device picker's filters, kept across launches. */
object ScanPreferences {
    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("le_scan_filters", Context.MODE_PRIVATE)

    fun saveFilteringName(context: Context, name: String?) = prefs(context).edit().putString("name", name).apply()

    fun loadFilteringName(context: Context): String? = prefs(context).getString("name", null)

    fun saveOptionWithName(context: Context, withName: Boolean) = prefs(context).edit().putBoolean("with_name", withName).apply()

    fun loadOptionWithName(context: Context): Boolean = prefs(context).getBoolean("with_name", false)

    fun saveFilteringAddress(context: Context, address: String?) = prefs(context).edit().putString("address", address).apply()

    fun loadFilteringAddress(context: Context): String? = prefs(context).getString("address", null)

    fun saveFilteringData(context: Context, data: ByteArray?) =
        prefs(context).edit().putString("data", data?.let { HexUtils.bytesToHex(it) }).apply()

    fun loadFilteringData(context: Context): ByteArray? = prefs(context).getString("data", null)?.let { HexUtils.hexToBytes(it) }

    fun saveFilteringRssi(context: Context, rssi: Int?) =
        prefs(context).edit().apply { if (rssi == null) remove("rssi") else putInt("rssi", rssi) }.apply()

    fun loadFilteringRssi(context: Context): Int? = prefs(context).run { if (contains("rssi")) getInt("rssi", 0) else null }
}
