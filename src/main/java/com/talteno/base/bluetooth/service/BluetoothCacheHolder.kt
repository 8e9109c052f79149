package com.talteno.base.bluetooth.service

/**
 * Payloads (lower-case hex) that the Flutter side writes often and that are written without being logged.
 * Empty until someone adds to them.
 */
object BluetoothCacheHolder {
    private val logFilter = mutableSetOf<String>()
    private val extraLogFilter = mutableSetOf<String>()

    fun logFilter(): MutableSet<String> = logFilter

    fun extraLogFilter(): MutableSet<String> = extraLogFilter
}
