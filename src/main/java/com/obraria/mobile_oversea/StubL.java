/*
 * Declares an empty final class; it holds no state or behavior.
 */
package com.obraria.mobile_oversea;

public final class StubL {
}
