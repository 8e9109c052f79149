package com.talteno.phone.base

import androidx.lifecycle.ViewModelProvider

/**
 * Base of the view models that Dagger completes after construction: the view-model factory
 * (through [BaseViewModelInjector_MembersInjector]) and the dependency builder (through [inject]).
 */
abstract class BaseViewModelInjector : BaseViewModel2() {
    lateinit var factory: ViewModelProvider.Factory

    var dependency: Any? = null

    companion object {
        @JvmStatic
        fun inject(instance: BaseViewModelInjector, dependency: Any?) {
            instance.dependency = dependency
        }
    }
}
