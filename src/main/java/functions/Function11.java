package functions;

/**
 * A function with 11 parameters.
 * Can be used as a lambda-expression or an anonymous class.
 *
 * @param P1  the 1st parameter
 * @param P2  the 2nd parameter
 * @param P3  the 3rd parameter
 * @param P4  the 4th parameter
 * @param P5  the 5th parameter
 * @param P6  the 6th parameter
 * @param P7  the 7th parameter
 * @param P8  the 8th parameter
 * @param P9  the 9th parameter
 * @param P10 the 10th parameter
 * @param P11 the 11th parameter
 * @param R   the result
 */
public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends kotlin.Function<R> {

    /**
     * Invokes the function.
     *
     * @param p1  the value for the 1st parameter
     * @param p2  the value for the 2nd parameter
     * @param p3  the value for the 3rd parameter
     * @param p4  the value for the 4th parameter
     * @param p5  the value for the 5th parameter
     * @param p6  the value for the 6th parameter
     * @param p7  the value for the 7th parameter
     * @param p8  the value for the 8th parameter
     * @param p9  the value for the 9th parameter
     * @param p10 the value for the 10th parameter
     * @param p11 the value for the 11th parameter
     *
     * @return a result of the invocation
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9, P10 p10, P11 p11);
}
