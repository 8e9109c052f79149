/*
 * Adapts AutoNaviFragment.handleSideEffect into a two-argument function that takes a
 * CommonSideEffect and a Continuation. The function is bound to a single fragment receiver.
 */
package com.obraria.mobile_oversea.auto

import com.talteno.phone.ui.CommonSideEffect
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

internal class SideEffectFunctionReference(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver as Any,
    AutoNaviFragment::class.java,
    "handleSideEffect",
    "handleSideEffect(Lcom/talteno/phone/ui/CommonSideEffect;)V",
    4
), Function2<CommonSideEffect, Continuation<Unit>, Any?> {
    override fun invoke(p1: CommonSideEffect, continuation: Continuation<Unit>): Any? {
        // The receiver must be an AutoNaviFragment. The continuation is passed straight through to
        // handleSideEffect.
        val autoNaviFragment = this.receiver as AutoNaviFragment
        @Suppress("UNCHECKED_CAST")
        return (autoNaviFragment::handleSideEffect as Function2<CommonSideEffect, Continuation<Unit>, Any?>)(p1, continuation)
    }
}
