package com.obraria.mobile_oversea.ui.sports.viewmodel

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import com.mapbox.navigation.base.route.NavigationRoute
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Stores the list as given; an empty list still sets eventType to 9.
 */
internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.RoutePlanRoutesNotifier(routes: List<NavigationRoute>) {
    reduce {
        state.copy(
            eventType = 9,
            routeLineList = routes
        )
    }
}
