/*
 * Stores a road-guide icon drawable and its name in the sports state under event type 15, the same
 * event type that the guide-info update sets.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import android.graphics.drawable.Drawable
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ble.sports.state.BleSportsFragmentState

internal suspend fun BleSportsViewModel.updateRoadGuideIconAction(syntax: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>, icon: Drawable, text: String) {
    syntax.reduce {
        state.copy(eventType = 15, naviGuideIconDrawable = icon, naviGuideIconName = text)
    }
}
