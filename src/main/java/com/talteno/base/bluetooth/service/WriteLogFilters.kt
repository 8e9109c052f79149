package com.talteno.base.bluetooth.service

/**
 * Request frames (BleProtocol, read as UTF-8) whose successful writes are not logged: the navigation
 * info (0x23/0x02) and the navigation map images (0x29/0x00) the map screens send every few seconds.
 */
object WriteLogFilters {
    private val navigationInfo = requestFrame(0x23, 0x02)
    private val navigationMap = requestFrame(0x29, 0x00)

    fun primaryFilter(): Regex = navigationInfo

    fun secondaryFilter(): Regex = navigationMap

    private fun requestFrame(module: Int, child: Int): Regex =
        Regex("(?s).\u0001" + Regex.escape(charArrayOf(module.toChar(), child.toChar()).concatToString()) + ".*")
}
