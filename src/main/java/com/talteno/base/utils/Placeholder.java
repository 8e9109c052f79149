/*
 * Declares an empty final class with no fields or methods.
 */
package com.talteno.base.utils;

public final class Placeholder {
}
