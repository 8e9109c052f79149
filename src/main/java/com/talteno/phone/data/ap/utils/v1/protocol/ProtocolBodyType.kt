package com.talteno.phone.data.ap.utils.v1.protocol

/** The body type byte of a frame's header. */
enum class ProtocolBodyType(val value: Int) {
    JSON(1),
}
