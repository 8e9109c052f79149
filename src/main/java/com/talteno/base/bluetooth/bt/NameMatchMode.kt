package com.talteno.base.bluetooth.bt

/**
 * Tests a device name against value using each constant's rule; a null value matches any name, and
 * value is shared by all users of a constant.
 */
enum class NameMatchMode {
    EQUALS, CONTAINS, STARTWITH, ENDWITH;

    var value: String? = null

    fun match(deviceName: String): Boolean {
        if (value == null) return true
        return when (this) {
            EQUALS -> deviceName == value
            CONTAINS -> deviceName.contains(value!!)
            STARTWITH -> deviceName.startsWith(value!!)
            ENDWITH -> deviceName.endsWith(value!!)
        }
    }
}
