package com.talteno.base.bluetooth.protocol

/**
 * A reply of the glasses: the code, msg and data of its JSON payload, the commands and session it answers,
 * and the whole frame (left out of JSON).
 */
class BleResponse(
    val code: Int,
    val msg: String,
    val data: String,
    val moduleCommand: Int,
    val childCommand: Int,
    val sessionId: Int,
    @Transient val raw: ByteArray,
) {
    override fun toString(): String =
        "BleResponse(code=$code, msg=$msg, data=$data, moduleCommand=$moduleCommand, " +
            "childCommand=$childCommand, sessionId=$sessionId)"
}
