/*
 * Lets BleSportsFragment.render be passed as a suspending callable object. Each invoke forwards
 * the state to render in the caller's coroutine.
 */
package com.obraria.mobile_oversea.ui

import ble.sports.state.BleSportsFragmentState

/**
 * [BleSportsFragmentState] 的渲染入口：以 `suspend invoke` 调用，
 * 函数体委托至 [BleSportsFragment.render]。
 */
internal class RenderStateAdapter(private val receiver: BleSportsFragment) {
    suspend operator fun invoke(state: BleSportsFragmentState) {
        with(receiver) { receiver.render(state) }
    }
}
