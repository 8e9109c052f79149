/*
 * One-argument function from P1 to R; a lambda can implement its single invoke.
 */
package functions;

public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
