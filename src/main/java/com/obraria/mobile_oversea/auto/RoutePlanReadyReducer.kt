package com.obraria.mobile_oversea.auto

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import com.mapbox.navigation.base.route.NavigationRoute
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 规划完成后将路线写入状态。
 */
internal class RoutePlanReadyReducer(
    private val orbitContext: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>,
    private val routes: List<NavigationRoute>
) {
    /**
     * The given list replaces routeLineList as is, even when empty. eventType becomes 9 and
     * every other field keeps its current value.
     */
    private fun reduceRoutesReady(
        list: List<NavigationRoute>,
        ctx: SimpleContext<BleSportsFragmentState>
    ): BleSportsFragmentState {
        return ctx.state.copy(eventType = 9, routeLineList = list)
    }

    /**
     * Writes the routes captured when this reducer was built.
     */
    suspend operator fun invoke() {
        orbitContext.reduce {
            reduceRoutesReady(routes, this)
        }
    }
}
