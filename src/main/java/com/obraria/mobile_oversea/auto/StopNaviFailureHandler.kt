/*
 * Posts a ShowMessage side effect that carries the stop-navigation failure string resource and
 * leaves state unchanged.
 */
package com.obraria.mobile_oversea.auto

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ResourceIds
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class StopNaviFailureHandler(
    private val orbitContext: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>
) {
    /**
     * Must run in a coroutine because postSideEffect suspends; StopNaviCallback.onFail provides
     * one.
     */
    suspend operator fun invoke() {
        orbitContext.postSideEffect(CommonSideEffect.ShowMessage(ResourceIds.StringIds.stopNaviFailed))
    }
}
