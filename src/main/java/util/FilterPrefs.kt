package util

import android.content.Context
import android.content.SharedPreferences

/** The classic device picker's filters, kept apart from the LE picker's (ScanPreferences). */
object FilterPrefs {
    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("classic_scan_filters", Context.MODE_PRIVATE)

    fun saveName(context: Context, name: String?) = prefs(context).edit().putString("name", name).apply()

    fun loadName(context: Context): String? = prefs(context).getString("name", null)

    fun saveWithName(context: Context, withName: Boolean) = prefs(context).edit().putBoolean("with_name", withName).apply()

    fun loadWithName(context: Context): Boolean = prefs(context).getBoolean("with_name", false)

    fun saveAddress(context: Context, address: String?) = prefs(context).edit().putString("address", address).apply()

    fun loadAddress(context: Context): String? = prefs(context).getString("address", null)
}
