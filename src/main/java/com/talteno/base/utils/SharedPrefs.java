/*
 * Wraps one private SharedPreferences file, named after the package with a _preferences suffix,
 * behind static getters and setters keyed by strings. init stores the file on its first call and
 * ignores later calls. Every other method reads the static field, so calling one before init
 * throws a NullPointerException. Writes go through apply, which updates the in-memory values at
 * once and saves to disk in the background.
 */
package com.talteno.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public class SharedPrefs {
    public static final String USER_INFO_KEY = "key_user_info";
    public static final String AIUI_VCN_KEY = "key_aiui_vcn";

    // Key for the user's preferred units of measure.
    public static final String MEASUREMENT_UNIT_KEY = "measurement_unit";

    /**
     * Shared by all static methods and assigned only in init.
     */
    private static SharedPreferences prefs;

    /**
     * Initializes the SharedPreferences object. Must be called before any other SharedPrefs methods.
     *
     * @param context application context
     */
    public static void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
    }

    /**
     * True when the stored unit equals METRIC's id. Also true when no unit is stored, because
     * METRIC's id is the default.
     */
    public static boolean isMetric() {
        return Objects.equals(PickerUtil.UnitSystem.METRIC.getId(),
                getString(MEASUREMENT_UNIT_KEY, PickerUtil.UnitSystem.METRIC.getId()));
    }

    /**
     * A missing key yields an empty string rather than null.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }


    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * The one-argument getters default to 0, false or an empty string, so a stored zero or false
     * can't be told apart from a missing key.
     */
    public static float getFloat(String key) {
        return getFloat(key, 0);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putString(String key, Object value) {
        // Stores value.toString(), so a null value throws before anything is written.
        prefs.edit().putString(key, value.toString()).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public static void clear() {
        // Removes every key in this file, including those named by the constants above.
        prefs.edit().clear().apply();
    }

}
