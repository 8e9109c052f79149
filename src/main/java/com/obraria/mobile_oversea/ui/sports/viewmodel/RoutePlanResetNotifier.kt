package com.obraria.mobile_oversea.ui.sports.viewmodel

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 清除导航状态
 */
internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.RoutePlanResetNotifier(model: BleSportsViewModel) {
    // The model's naviAddr and routeLineList are cleared inside the reducer, in the same step that
    // sets eventType 12.
    reduce {
        model.naviAddr = null
        model.routeLineList = null
        // Only eventType changes, so the state's other fields, routeLineList among them, keep
        // their previous values.
        state.copy(
            eventType = 12
        )
    }
}
