package com.talteno.phone.data.bluetooth

/**
 * Sports commands for the navigation screens; navigation on the glasses runs as a sports session, so
 * both stops end it (SportsManager.stopSports).
 */
class BluetoothManager2 private constructor() {

    fun sendStopCommand(callback: IBleSportsCmdCallback) {
        SportsManager.instance.stopSports(object : BluetoothCallback<Int> {
            override fun onSuccess(result: Int) = callback.onSuccess()
            override fun onFail(code: Int, msg: String?) = callback.onFailure(msg ?: code.toString())
        })
    }

    /** onStopped runs once the glasses answered or the request failed. */
    fun stopNavigation(onStopped: () -> Unit) {
        SportsManager.instance.stopSports(object : BluetoothCallback<Int> {
            override fun onSuccess(result: Int) = onStopped()
            override fun onFail(code: Int, msg: String?) = onStopped()
        })
    }

    companion object {
        private val instance = BluetoothManager2()

        @JvmStatic
        fun getInstance() = instance
    }
}
