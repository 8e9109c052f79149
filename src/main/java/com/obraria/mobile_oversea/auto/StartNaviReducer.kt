package com.obraria.mobile_oversea.auto

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 开始导航后清空导航地址并更新状态。
 */
internal class StartNaviReducer(
    private val orbitContext: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>,
    private val model: AutoNaviViewModel
) {
    /**
     * Clears the model's navigation address, then sets eventType to 17 and status to
     * "STARTED". All other fields are copied unchanged.
     */
    private fun AutoNaviViewModel.reduceStartNavi(
        ctx: SimpleContext<BleSportsFragmentState>
    ): BleSportsFragmentState {
        naviAddr = null
        return ctx.state.copy(eventType = 17, status = "STARTED")
    }

    suspend operator fun invoke() {
        with(model) {
            orbitContext.reduce {
                reduceStartNavi(this)
            }
        }
    }
}
