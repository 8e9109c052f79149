/*
 * Reports a failed route plan by handing the view model's launchWith a block that posts the
 * route-plan-failed message.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.base.launchWith
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.RoutePlanFailureHandler(model: BleSportsViewModel) {
    // The model serves only as the launchWith receiver, and this intent's own state is not
    // touched.
    model.launchWith {
        RoutePlanFailureNotifier()
    }
}
