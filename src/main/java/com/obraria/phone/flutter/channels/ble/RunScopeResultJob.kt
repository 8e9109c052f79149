/*
 * Passes a stored value to an optional callback; a null callback does nothing.
 */
package com.obraria.phone.flutter.channels.ble

class RunScopeResultJob<T>(private val onResult: ((T) -> Unit)?, private val value: T) {
    fun run() {
        onResult?.invoke(value)
    }
}
