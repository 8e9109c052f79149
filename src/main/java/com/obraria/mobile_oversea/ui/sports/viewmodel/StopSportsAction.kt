/*
 * Applies the same reduction as startSportsAction: event type 3 with status taken from
 * currentStatus, so both actions produce identical state.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ble.sports.state.BleSportsFragmentState

internal suspend fun BleSportsViewModel.stopSportsAction(syntax: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>) {
    syntax.reduce {
        state.copy(eventType = 3, status = currentStatus)
    }
}
