package com.obraria.mobile_oversea.ui.sports.viewmodel

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Sets eventType to 3 and copies the model's current status into state in one reduce.
 */
internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.ResumeSportsIntent(model: BleSportsViewModel) {
    reduce {
        state.copy(
            eventType = 3,
            status = model.currentStatus
        )
    }
}
