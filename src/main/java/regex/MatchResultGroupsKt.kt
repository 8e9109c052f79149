package regex

import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

/**
 * Returns a group with the specified [name].
 *
 * The operation is _optional_ and can be unsupported on some platforms.
 *
 * @throws UnsupportedOperationException if retrieving groups by name is not supported on the current platform.
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.getGroupByName(name: String): MatchGroup? {
    // The safe cast yields null on platforms whose group collection has no name lookup, so the
    // elvis throws there instead of returning null. A null result still comes from get(name).
    return (this as? MatchNamedGroupCollection ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(name)
}
