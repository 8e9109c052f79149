package com.obraria.mobile_oversea.auto

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 同步导航信息后更新状态，缺失的值沿用当前状态。
 */
internal class SyncNaviInfoReducer(
    private val orbitContext: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>,
    private val model: AutoNaviViewModel,
    private val speed: Float?,
    private val remainTime: String?,
    private val remainDistance: String?
) {
    /**
     * A null argument keeps the current field. For example, speed 42.5f with null time and
     * distance updates only naviSpeed. Every sync also clears the navigation address and sets
     * eventType to 19.
     */
    private fun AutoNaviViewModel.reduceSyncInfo(
        newSpeed: Float?,
        newRemainTime: String?,
        newRemainDistance: String?,
        ctx: SimpleContext<BleSportsFragmentState>
    ): BleSportsFragmentState {
        naviAddr = null
        return ctx.state.copy(
            eventType = 19,
            naviRemainTime = newRemainTime ?: ctx.state.naviRemainTime,
            naviRemainDistance = newRemainDistance ?: ctx.state.naviRemainDistance,
            naviSpeed = newSpeed ?: ctx.state.naviSpeed
        )
    }

    suspend operator fun invoke() {
        with(model) {
            orbitContext.reduce {
                reduceSyncInfo(speed, remainTime, remainDistance, this)
            }
        }
    }
}
