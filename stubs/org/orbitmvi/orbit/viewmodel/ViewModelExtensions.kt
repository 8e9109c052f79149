// Stand-in for Orbit MVI's ViewModel module (org.orbitmvi.orbit.viewmodel), which the registry does not serve.
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.RealContainer

/** A container whose intents run on the view model's scope and stop when it is cleared. */
fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(initialState: STATE): Container<STATE, SIDE_EFFECT> =
    RealContainer(initialState, viewModelScope)

/** Collects state and side effects while [lifecycleOwner] is at least [lifecycleState]. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (state: STATE) -> Unit)? = null,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)? = null,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            state?.let { launch { container.stateFlow.collect { s -> it(s) } } }
            sideEffect?.let { launch { container.sideEffectFlow.collect { e -> it(e) } } }
        }
    }
}
