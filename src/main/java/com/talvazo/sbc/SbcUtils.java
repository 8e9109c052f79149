/*
 * Declares no members; the private constructor prevents creating instances.
 */
package com.talvazo.sbc;

public final class SbcUtils {
    private SbcUtils() {
    }

};
