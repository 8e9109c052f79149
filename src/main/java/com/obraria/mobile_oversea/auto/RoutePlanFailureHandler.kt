/*
 * Runs the route-failure reducer inside a coroutine started by the model's launch.
 */
package com.obraria.mobile_oversea.auto

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class RoutePlanFailureHandler(
    private val model: AutoNaviViewModel,
    private val orbitContext: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>
) {
    operator fun invoke() = model.launch({
        // The reducer nulls naviAddr and routeLineList and sets eventType to 12.
        RoutePlanFailureReducer(orbitContext, model)()
    })
}
