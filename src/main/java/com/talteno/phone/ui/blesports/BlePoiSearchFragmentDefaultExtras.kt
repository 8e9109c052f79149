/*
 * Builds the CreationExtras for a new ViewModel: a caller-supplied producer wins, otherwise the
 * owner's default extras are used, or Empty when the owner offers none.
 */
package com.talteno.phone.ui.blesports

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BlePoiSearchFragmentDefaultExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras =
            extrasProducer?.invoke()
                ?: ownerLazy.value.let { owner ->
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                }
        return extras
    }
}
