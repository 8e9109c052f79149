/*
 * Kotlin extensions that turn a java.util.Optional into a nullable value, a default, a sequence or
 * a collection. Each gives the contained value when present, or an empty or default result when
 * absent.
 */
package util.optional

import java.util.Optional

fun <T> Optional<out T>.asSequence(): Sequence<T> = if (isPresent) sequenceOf(get()) else emptySequence()
fun <T> Optional<out T>.getOrDefault(defaultValue: T): T = if (isPresent) get() else defaultValue
/**
 * The default lambda is only invoked when the Optional is empty.
 */
fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T = if (isPresent) get() else defaultValue()

fun <T> Optional<T>.getOrNull(): T? = orElse(null)

@Suppress("unused")
fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // destination is changed in place and then returned, so calls can be chained.
    if (isPresent) destination.add(get())
    return destination
}

fun <T> Optional<out T>.toList(): List<T> = if (isPresent) listOf(get()) else emptyList()
fun <T> Optional<out T>.toSet(): Set<T> = if (isPresent) setOf(get()) else emptySet()
