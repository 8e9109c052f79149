/*
 * Compile-time build settings for the progress pie indicator module: a release build with
 * debugging off.
 */
package app.indicator;

public final class IndicatorConstants {
    public static final String buildType = "release";
    public static final String indicatorPackage = "com.github.piasy.biv.indicator.progresspie";
    public static final boolean debug = false;
}
