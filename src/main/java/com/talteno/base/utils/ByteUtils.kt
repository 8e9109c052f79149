package com.talteno.base.utils

/**
 * Byte helpers for the audio path: hex dumps for logs, buffer slices and 16-bit PCM packing.
 */
object ByteUtils {
    /** Bytes as upper-case hex pairs separated by commas, e.g. "0A,FF". */
    @JvmStatic
    fun bytesToHexCsv(bytes: ByteArray?): String =
        bytes?.joinToString(",") { String.format("%02X", it.toInt() and 0xFF) } ?: ""

    @JvmStatic
    fun copyOfRange(bytes: ByteArray, from: Int, to: Int): ByteArray = bytes.copyOfRange(from, to)

    /** 16-bit samples as little-endian bytes (PCM order). */
    @JvmStatic
    fun shortsToBytes(shorts: ShortArray): ByteArray {
        val out = ByteArray(shorts.size * 2)
        for (i in shorts.indices) {
            out[2 * i] = shorts[i].toInt().toByte()
            out[2 * i + 1] = (shorts[i].toInt() shr 8).toByte()
        }
        return out
    }
}
