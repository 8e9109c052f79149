// Stand-in for Orbit MVI's simple syntax (org.orbitmvi.orbit.syntax.simple), which the registry does not serve.
package org.orbitmvi.orbit.syntax.simple

import org.orbitmvi.orbit.ContainerContext
import org.orbitmvi.orbit.ContainerHost

/** The receiver of an intent block. */
class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any> internal constructor(internal val context: ContainerContext<STATE, SIDE_EFFECT>) {
    /** The state at the time of reading. */
    val state: STATE get() = context.state
}

/** The receiver of a reduce block: the state being reduced. */
class SimpleContext<STATE : Any> internal constructor(val state: STATE)

/** Starts an intent on the host's container: it runs on the container's scope (the view model's scope). */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit
) {
    container.orbit { SimpleSyntax(this).transformer() }
}

/** Replaces the state with what [reducer] returns; reductions are applied one at a time. */
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(
    reducer: SimpleContext<STATE>.() -> STATE
) {
    context.reduce { SimpleContext(it).reducer() }
}

/** Sends a side effect to the container's observer. */
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(sideEffect: SIDE_EFFECT) {
    context.postSideEffect(sideEffect)
}
