package com.talteno.base.bluetooth.bt

/** Names of the connection states BluetoothChatService reports, for logs. */
object BtStateNames {
    fun describe(state: Int): String = when (state) {
        BluetoothChatService.STATE_NONE -> "NONE"
        BluetoothChatService.STATE_CONNECTING -> "CONNECTING"
        BluetoothChatService.STATE_CONNECTED -> "CONNECTED"
        else -> "UNKNOWN($state)"
    }
}
