/*
 * Supplies CreationExtras for ViewModel creation. It prefers the explicit producer and otherwise
 * falls back to the default extras of the lazily held owner.
 */
package com.obraria.mobile_oversea.auto

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class DefaultCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner.
        extrasProducer?.invoke()?.let { return it }
        // The owner is read only when the producer gives nothing. An owner without default extras
        // yields CreationExtras.Empty.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
