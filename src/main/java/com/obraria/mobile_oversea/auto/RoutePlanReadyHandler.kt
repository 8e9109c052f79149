/*
 * Starts, through the model's launch, a coroutine that writes the planned routes into state.
 */
package com.obraria.mobile_oversea.auto

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import com.mapbox.navigation.base.route.NavigationRoute
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class RoutePlanReadyHandler(
    private val model: AutoNaviViewModel,
    private val routes: List<NavigationRoute>,
    private val orbitContext: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>
) {
    operator fun invoke() = model.launch({
        // The list is stored as is, even when empty, and eventType becomes 9.
        RoutePlanReadyReducer(orbitContext, routes)()
    })
}
