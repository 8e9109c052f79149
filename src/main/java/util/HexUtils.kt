package util

/** Hex text of the scan filters' data, and the filter summary line. */
object HexUtils {
    /** Upper-case hex without separators, e.g. 0x0A 0xFF gives "0AFF". */
    fun bytesToHex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it.toInt() and 0xff) }

    fun toHexString(bytes: ByteArray): String = bytesToHex(bytes)

    /** Null unless the text is an even number of hex digits, with an optional "0x" prefix. */
    fun hexToBytes(hex: String): ByteArray? {
        val digits = hex.removePrefix("0x").removePrefix("0X")
        if (digits.isEmpty() || digits.length % 2 != 0) return null
        return ByteArray(digits.length / 2) { i ->
            digits.substring(2 * i, 2 * i + 2).toIntOrNull(16)?.toByte() ?: return null
        }
    }

    /** The active filters as one line, or null when there is none. */
    fun join(parts: List<String>): String? = parts.takeIf { it.isNotEmpty() }?.joinToString(", ")
}
