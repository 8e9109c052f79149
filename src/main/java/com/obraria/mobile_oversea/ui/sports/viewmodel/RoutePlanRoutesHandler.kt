/*
 * Forwards a planned route list to RoutePlanRoutesNotifier through the model's launchWith. The
 * list passes through unchanged, so an empty list still reaches it.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.base.launchWith
import com.talteno.phone.ui.CommonSideEffect
import com.mapbox.navigation.base.route.NavigationRoute
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.RoutePlanRoutesHandler(
    model: BleSportsViewModel,
    routes: List<NavigationRoute>,
) {
    model.launchWith {
        RoutePlanRoutesNotifier(routes)
    }
}
