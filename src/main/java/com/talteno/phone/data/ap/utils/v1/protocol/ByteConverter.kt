package com.talteno.phone.data.ap.utils.v1.protocol

import com.talteno.base.utils.DataTypeUtils

object ByteConverter {
    /** Four bytes, little-endian (as the app's other frames). */
    @JvmStatic
    fun intToBytes(value: Int): ByteArray = ByteArray(Int.SIZE_BYTES).also { DataTypeUtils.intToBytes(value, it, 0) }
}
