/*
 * Starts a navigation reset by passing RoutePlanResetNotifier to the model's launchWith,
 * forwarding the same model so the notifier can clear its fields.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.base.launchWith
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.RoutePlanResetHandler(model: BleSportsViewModel) {
    model.launchWith {
        RoutePlanResetNotifier(model)
    }
}
