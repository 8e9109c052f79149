// Stand-in for the debug helper of the flutter_reactive_ble plugin (com.signify.hue), which is not a Maven artifact: bytes as hex for logs.
package com.signify.hue.flutterreactiveble.debugutils

fun toHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }
