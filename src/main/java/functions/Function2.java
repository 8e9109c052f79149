/*
 * Two-argument function that combines P1 and P2 into an R result through invoke.
 */
package functions;

public interface Function2<P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2);
}
