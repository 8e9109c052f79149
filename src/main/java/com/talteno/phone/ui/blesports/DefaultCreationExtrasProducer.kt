/*
 * Produces the CreationExtras for building a ViewModel as a no-argument function, worked out again
 * each time it is invoked.
 */
package com.talteno.phone.ui.blesports

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    /**
     * The explicit producer wins; if it is absent or returns null, the owner's default extras are
     * used when it offers them, otherwise Empty, so the result is never null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty       // 默认extra
}
