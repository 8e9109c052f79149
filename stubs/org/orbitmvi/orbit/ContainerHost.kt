// Stand-in for Orbit MVI (org.orbitmvi.orbit), which the registry does not serve: the owner of a container.
package org.orbitmvi.orbit

interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}
