/*
 * Receives the integer result of a Bluetooth stop-navigation request and reports it to the sports
 * screen: success reduces state to event type 8, failure posts a ShowMessage side effect. Each
 * branch logs first, then starts a coroutine, because reduce and postSideEffect are suspending
 * calls and these callback methods are not.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.phone.ResourceIds
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ble.sports.state.BleSportsFragmentState

class StopNavigationCallback(private val model: BleSportsViewModel, private val syntax: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>) : BluetoothCallback<Int> {
    override fun onSuccess(result: Int) {
        model.log("stopNavigation onSuccess")
        model.launch({
            syntax.reduce {
                // Only eventType changes; copy keeps every other field as it was.
                state.copy(eventType = 8)
            }
        })
    }

    override fun onFail(errorCode: Int, errorMessage: String?) {
        model.log("stopNavigation onFail code = $errorCode,  msg = $errorMessage")
        model.viewModelScope.launch {
            syntax.postSideEffect(CommonSideEffect.ShowMessage(ResourceIds.Strings.stopNavigationFailed))
        }
    }

}
