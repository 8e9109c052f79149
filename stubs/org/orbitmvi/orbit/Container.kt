// Stand-in for Orbit MVI (org.orbitmvi.orbit), which the registry does not serve: the state and side-effect holder.
package org.orbitmvi.orbit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface Container<STATE : Any, SIDE_EFFECT : Any> {
    val stateFlow: StateFlow<STATE>

    /** Each side effect goes to one collector; those posted while nobody collects wait for the next one. */
    val sideEffectFlow: Flow<SIDE_EFFECT>

    /** Runs an intent on the container's scope. */
    fun orbit(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit)
}

/** What an intent can do with its container. */
class ContainerContext<STATE : Any, SIDE_EFFECT : Any> internal constructor(
    private val container: RealContainer<STATE, SIDE_EFFECT>
) {
    val state: STATE get() = container.stateFlow.value

    suspend fun reduce(reducer: (STATE) -> STATE) = container.reduce(reducer)

    suspend fun postSideEffect(sideEffect: SIDE_EFFECT) = container.post(sideEffect)
}

internal class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope
) : Container<STATE, SIDE_EFFECT> {
    private val state = MutableStateFlow(initialState)
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.UNLIMITED)
    private val reduceLock = Mutex()

    override val stateFlow: StateFlow<STATE> = state.asStateFlow()
    override val sideEffectFlow: Flow<SIDE_EFFECT> = sideEffects.receiveAsFlow()

    override fun orbit(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit) {
        scope.launch { ContainerContext(this@RealContainer).orbitIntent() }
    }

    suspend fun reduce(reducer: (STATE) -> STATE) {
        reduceLock.withLock { state.value = reducer(state.value) }
    }

    suspend fun post(sideEffect: SIDE_EFFECT) {
        sideEffects.send(sideEffect)
    }
}

