package com.obraria.mobile_oversea.auto

import androidx.fragment.app.x0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import h1.a_2
import kotlin.jvm.functions.Function0

class DefaultCreationExtrasProvider(
    private val extrasProducer: Function0<a_2>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<a_2> {
    override fun invoke(): a_2 {
        // An explicit producer wins; the owner is consulted only when it is absent or returns
        // null.
        extrasProducer?.invoke()?.let { return it }
        val owner = x0_2.b(ownerLazy)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: a_2.a_3
    }
}
