/*
 * Turns a successful startSports reply into a sports mode. It reads sportsType from the reply map,
 * stores 0 on the model for ride and 1 otherwise, then reduces state with eventType 1 and that
 * mode.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import ble.sports.state.BleSportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import sport.SportType
import java.util.Locale

internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.StartSportsSuccessHandler(
    model: BleSportsViewModel,
    data: Any?
) {
    val rideType = SportType.RIDE.toString()
    val map = data as Map<*, *>
    // A missing or null sportsType falls back to the RIDE string, and a non-string value throws on
    // the cast.
    val type = (map["sportsType"] ?: SportType.RIDE.toString()) as String
    // Uppercasing with Locale.ROOT keeps the match independent of device locale and case, so a
    // lowercase form of the ride name still gives 0; any other string gives 1.
    model.sportsMode = if (type.uppercase(Locale.ROOT) == rideType) 0 else 1
    // The model is updated first, so the mode written to state equals model.sportsMode.
    reduce {
        state.copy(
            eventType = 1,
            mode = model.sportsMode
        )
    }
}
