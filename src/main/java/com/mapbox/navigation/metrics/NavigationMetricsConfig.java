/*
 * Fixed build values: static final constants, so callers compile their values in directly.
 */
package com.mapbox.navigation.metrics;

public final class NavigationMetricsConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.mapbox.navigation.metrics";
  public static final String BUILD_VARIANT = "release";
}
