/*
 * Forwards each CommonSideEffect to BleSportsFragment.handleSideEffect, suspending the caller
 * until that call finishes.
 */
package com.obraria.mobile_oversea.ui

import com.talteno.phone.ui.CommonSideEffect

/**
 * [CommonSideEffect] 的副作用入口：委托至 [BleSportsFragment.handleSideEffect]。
 */
internal class SideEffectAdapter(private val receiver: BleSportsFragment) {
    suspend operator fun invoke(sideEffect: CommonSideEffect) {
        with(receiver) { receiver.handleSideEffect(sideEffect) }
    }
}
