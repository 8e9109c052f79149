package com.talteno.base.bluetooth.handler

import java.util.concurrent.ConcurrentHashMap

/** The handler of each module command the glasses may send a request for; the last one added wins. */
class BluetoothHandlerHolder private constructor() {
    private val handlers = ConcurrentHashMap<Int, AppLog>()

    fun add(command: Int, handler: AppLog) {
        handlers[command] = handler
    }

    fun remove(command: Int) {
        handlers.remove(command)
    }

    fun get(command: Int): AppLog? = handlers[command]

    companion object {
        private val holder = BluetoothHandlerHolder()

        @JvmStatic
        fun instance() = holder
    }
}
