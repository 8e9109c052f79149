package com.talteno.phone.ui

import android.content.SharedPreferences
import com.talteno.phone.base.BaseViewModelInjector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

/** State of the launch page; it shows nothing that changes. */
class LaunchActivityState

sealed class LaunchActivitySideEffect {
    data class ShowToast(val message: String) : LaunchActivitySideEffect()
    data class OpenWeb(val url: String, val title: String) : LaunchActivitySideEffect()
}

@HiltViewModel
class LaunchViewModel @Inject constructor() : BaseViewModelInjector(),
    ContainerHost<LaunchActivityState, LaunchActivitySideEffect> {

    @Inject
    lateinit var preferences: SharedPreferences

    override val container: Container<LaunchActivityState, LaunchActivitySideEffect> =
        container(LaunchActivityState())

    /** Opens the privacy policy or user agreement page. */
    fun openPage(url: String, title: String) = intent {
        postSideEffect(LaunchActivitySideEffect.OpenWeb(url, title))
    }
}
