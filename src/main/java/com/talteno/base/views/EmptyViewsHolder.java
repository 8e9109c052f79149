/*
 * Declares an empty final class holding no state or behaviour.
 */
package com.talteno.base.views;

public final class EmptyViewsHolder {
}
