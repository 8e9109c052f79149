package com.obraria.mobile_oversea.auto

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 停止导航成功后更新状态。
 */
internal class StopNaviSuccessReducer(
    private val orbitContext: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>
) {
    /**
     * Only eventType changes, to 8. Other fields are copied unchanged, and the model's
     * navigation address is not touched.
     */
    private fun reduceStopSuccess(
        ctx: SimpleContext<BleSportsFragmentState>
    ): BleSportsFragmentState {
        return ctx.state.copy(eventType = 8)
    }

    suspend operator fun invoke() {
        orbitContext.reduce {
            reduceStopSuccess(this)
        }
    }
}
