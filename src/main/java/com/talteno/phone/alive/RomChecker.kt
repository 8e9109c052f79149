package com.talteno.phone.alive

import android.os.Build

/** Which keep-alive guide suits the phone's system, by its maker. */
object RomChecker {
    private val maker get() = Build.MANUFACTURER.lowercase()

    fun useCompactGuide(): Boolean = maker in setOf("xiaomi", "redmi")

    fun useDetailedGuide(): Boolean = maker in setOf("huawei", "honor")

    fun useSettingsLinkGuide(): Boolean = maker in setOf("oppo", "realme", "oneplus")

    fun useSettingsButtonGuide(): Boolean = maker in setOf("vivo", "iqoo")
}
