/*
 * Adapts AutoNaviFragment.render into a two-argument function that takes a BleSportsFragmentState
 * and a Continuation. The function is bound to a single fragment receiver.
 */
package com.obraria.mobile_oversea.auto

import ble.sports.state.BleSportsFragmentState
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

internal class RenderFunctionReference(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver as Any,
    AutoNaviFragment::class.java,
    "render",
    "render(Lcom/obraria/mobile_oversea/ui/sports/state/BleSportsFragmentState;)V",
    4
), Function2<BleSportsFragmentState, Continuation<Unit>, Any?> {
    override fun invoke(
        p1: BleSportsFragmentState,
        continuation: Continuation<Unit>
    ): Any? {
        // The receiver must be an AutoNaviFragment. Anything else throws ClassCastException on the
        // first invoke.
        val autoNaviFragment = this.receiver as AutoNaviFragment
        @Suppress("UNCHECKED_CAST")
        return (autoNaviFragment::render as Function2<BleSportsFragmentState, Continuation<Unit>, Any?>)(p1, continuation)
    }
}
