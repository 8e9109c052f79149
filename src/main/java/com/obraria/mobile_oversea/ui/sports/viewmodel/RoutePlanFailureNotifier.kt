/*
 * Posts one ShowMessage side effect carrying the routePlanFailed string resource and leaves state
 * unchanged.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ResourceIds
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.RoutePlanFailureNotifier() {
    // It needs no model, so any caller with this syntax receiver can post the message.
    postSideEffect(CommonSideEffect.ShowMessage(ResourceIds.Strings.routePlanFailed))
}
