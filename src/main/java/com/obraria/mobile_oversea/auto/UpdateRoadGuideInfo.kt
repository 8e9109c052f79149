/*
 * Orbit reducer that stores the road name and pattern as strings in BleSportsFragmentState with
 * eventType 15, leaving icon fields untouched.
 */
package com.obraria.mobile_oversea.auto

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ble.sports.state.BleSportsFragmentState

internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.updateRoadGuideInfo(roadName: CharSequence?, roadPattern: CharSequence?) {
    reduce {
        // Null inputs stay null because of the safe-call toString.
        state.copy(eventType = 15, naviGuideMainInfo = roadName?.toString(), naviGuideSubInfo = roadPattern?.toString())
    }
}
