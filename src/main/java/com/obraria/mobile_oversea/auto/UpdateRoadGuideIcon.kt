package com.obraria.mobile_oversea.auto

import android.graphics.drawable.Drawable
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ble.sports.state.BleSportsFragmentState

/**
 * Sets eventType to 15, the same value updateRoadGuideInfo uses, and swaps icon and distance in
 * one reduce.
 */
internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.updateRoadGuideIcon(drawable: Drawable?, text: String?) {
    reduce {
        state.copy(eventType = 15, naviGuideIconDrawable = drawable, naviGuideIconName = text)
    }
}
