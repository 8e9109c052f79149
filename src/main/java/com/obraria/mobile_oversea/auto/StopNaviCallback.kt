/*
 * Turns the result of a Bluetooth stop-navigation call into an orbit action. Each path logs first
 * and then starts a coroutine. Success goes through the model's launch and sets eventType to 8.
 * Failure launches on viewModelScope and posts a message side effect without changing state.
 */
package com.obraria.mobile_oversea.auto

import androidx.lifecycle.viewModelScope
import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * AutoNaviViewModel 的停止导航回调与副作用入口。
 */
class StopNaviCallback internal constructor(
    private val model: AutoNaviViewModel,
    private val orbitContext: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>
) : BluetoothCallback<Int> {
    /**
     * The Int result is ignored, so any success sets eventType to 8.
     */
    override fun onSuccess(result: Int) {
        with(model) {
            log("stopNavigation onSuccess")
            launch({
                StopNaviSuccessReducer(orbitContext)()
            })
        }
    }

    override fun onFail(code: Int, msg: String?) {
        // A null msg is printed as the text null.
        model.log("stopNavigation onFail code = $code,  msg = $msg")
        model.viewModelScope.launch {
            StopNaviFailureHandler(orbitContext)()
        }
    }
}
