package com.obraria.mobile_oversea.ui.sports.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ble.sports.state.BleSportsFragmentState

/**
 * A null title or subtitle clears the stored main or sub guide info instead of keeping the old
 * value.
 */
internal suspend fun BleSportsViewModel.updateRoadGuideInfoAction(syntax: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>, title: CharSequence?, subtitle: CharSequence?) {
    syntax.reduce {
        state.copy(eventType = 15, naviGuideMainInfo = title?.toString(), naviGuideSubInfo = subtitle?.toString())
    }
}
