/*
 * Declares an empty final class with no members.
 */
package com.talteno.base.utils;

public final class Utils {
}
