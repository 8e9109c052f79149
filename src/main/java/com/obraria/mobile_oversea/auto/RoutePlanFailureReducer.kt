package com.obraria.mobile_oversea.auto

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * AutoNaviViewModel 的导航失败处理与状态更新。
 */

/**
 * 路线规划失败时清理导航地址、路线与状态。
 */
internal class RoutePlanFailureReducer(
    private val orbitContext: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>,
    private val model: AutoNaviViewModel
) {
    /**
     * Nulls the model's navigation address and route line list before copying state, so both are
     * cleared whenever eventType becomes 12.
     */
    private fun AutoNaviViewModel.reduceRouteCleared(
        ctx: SimpleContext<BleSportsFragmentState>
    ): BleSportsFragmentState {
        naviAddr = null
        routeLineList = null
        return ctx.state.copy(eventType = 12)
    }

    /**
     * with(model) supplies the receiver needed by the extension call.
     */
    suspend operator fun invoke() {
        with(model) {
            orbitContext.reduce {
                reduceRouteCleared(this)
            }
        }
    }
}
