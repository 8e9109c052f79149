package com.talteno.phone.ui.blesports

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model factory: the lazily resolved owner's default factory
 * when it has one, otherwise the fragment's own default factory.
 */
class BleSportsRecordListFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when the factory is first requested.
        val owner = ownerLazy.value
        // An owner lacking HasDefaultViewModelProviderFactory yields null here and falls back to
        // the fragment's factory.
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        val ownerFactory: ViewModelProvider.Factory? = hasDefaultFactory?.defaultViewModelProviderFactory
        if (ownerFactory != null) {
            return ownerFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
