/*
 * Zero-argument function returning R; its single abstract method invoke lets a lambda implement
 * it.
 */
package functions;

public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}
