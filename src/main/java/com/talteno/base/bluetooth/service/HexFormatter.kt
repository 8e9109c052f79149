package com.talteno.base.bluetooth.service

/** Bytes as upper-case hex pairs separated by spaces, for logs. */
object HexFormatter {
    fun format(data: ByteArray): String = data.joinToString(" ") { "%02X".format(it.toInt() and 0xff) }
}
