/*
 * Offers null-tolerant typed reads and conversions for two JSON models: Gson's
 * JsonArray/JsonObject trees and Android's org.json JSONArray/JSONObject. Each getter follows one
 * pattern. A null container, null key, absent key or out-of-range index returns the caller's
 * default; otherwise the value is read, and a failure is logged and answered with the default.
 * Gson reads rely on JsonElement's getAs* conversions, while org.json reads fetch the raw Object
 * and hand numeric and boolean conversion to DataTypeUtils. Object and array getters also accept a
 * value stored as JSON text and parse it. The to* methods walk a Gson tree or a List/Map structure
 * recursively and rebuild it as org.json objects.
 */
package com.talteno.base.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供JSON相关转换方法
 *
 */
@SuppressWarnings({"unused"})
public final class JsonDataUtils {
    // Tag for every log line written here.
    private static final String TAG = "JsonDataUtils";

    // Private so the class, which holds only static methods, cannot be instantiated.
    private JsonDataUtils() {
    }

    // The fast path casts the element directly. When the element is not a JsonArray the cast
    // throws, and the element is read back as a string and parsed, so an element holding the text
    // "[1,2]" still yields a two-element array. Text that parses to something else, such as "{}",
    // fails the second cast and returns the default.
    public static JsonArray getJsonArray(JsonArray array, int i, JsonArray defaultValue) {
        if (array == null || i < 0 || i >= array.size()) {
            return defaultValue;
        }
        try {
            return (JsonArray) array.get(i);
        } catch (Exception e) {
            Log.e(TAG, "getJsonArray: " + e.getMessage(), e);
            // A null default makes a JsonNull or unreadable element come back as null, which the
            // isEmpty check below turns into the default without parsing.
            final String string = getString(array, i, null);
            if (!TextUtils.isEmpty(string)) {
                try {
                    return (JsonArray) JsonParser.parseString(string);
                } catch (Exception e2) {
                    Log.e(TAG, "getJsonArray: " + e2.getMessage(), e2);
                }
            }
            return defaultValue;
        }
    }

    // Same recovery as the index variant: getAsJsonArray throws when the value is not an array,
    // and a string value is then parsed as array text.
    public static JsonArray getJsonArray(JsonObject json, String key, JsonArray defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        try {
            return json.getAsJsonArray(key);
        } catch (Exception e) {
            Log.e(TAG, "getJsonArray: " + e.getMessage(), e);
            final String string = getString(json, key, null);
            if (!TextUtils.isEmpty(string)) {
                try {
                    return (JsonArray) JsonParser.parseString(string);
                } catch (Exception e2) {
                    Log.e(TAG, "getJsonArray: " + e2.getMessage(), e2);
                }
            }
            return defaultValue;
        }
    }

    // Mirrors getJsonArray for objects. An element that is the string "{\"a\":1}" is parsed into
    // an object with key a. A number such as 5 is read as "5", parses to a primitive, fails the
    // cast and ends in the default.
    public static JsonObject getJsonObject(JsonArray array, int i, JsonObject defaultValue) {
        if (array == null || i < 0 || i >= array.size()) {
            return defaultValue;
        }
        try {
            return (JsonObject) array.get(i);
        } catch (Exception e) {
            Log.e(TAG, "getJsonObject: " + e.getMessage(), e);
            final String string = getString(array, i, null);
            if (!TextUtils.isEmpty(string)) {
                try {
                    return (JsonObject) JsonParser.parseString(string);
                } catch (Exception e2) {
                    Log.e(TAG, "getJsonObject: " + e2.getMessage(), e2);
                }
            }
            return defaultValue;
        }
    }

    // getAsJsonObject throws ClassCastException for non-object values, which triggers the string
    // re-parse below.
    public static JsonObject getJsonObject(JsonObject json, String key, JsonObject defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        try {
            return json.getAsJsonObject(key);
        } catch (Exception e) {
            Log.e(TAG, "getJsonObject: " + e.getMessage(), e);
            final String string = getString(json, key, null);
            if (!TextUtils.isEmpty(string)) {
                try {
                    return (JsonObject) JsonParser.parseString(string);
                } catch (Exception e2) {
                    Log.e(TAG, "getJsonObject: " + e2.getMessage(), e2);
                }
            }
            return defaultValue;
        }
    }

    // getAsLong also parses string primitives, so "42" gives 42. Text like "abc", or a JsonNull,
    // throws and yields the default.
    public static long getLong(JsonArray array, int i, long defaultValue) {
        if (array == null || i < 0 || i >= array.size()) {
            return defaultValue;
        }
        try {
            return array.get(i).getAsLong();
        } catch (Exception e) {
            Log.e(TAG, "getLong: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    public static long getLong(JsonObject json, String key, long defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        try {
            return json.get(key).getAsLong();
        } catch (Exception e) {
            Log.e(TAG, "getLong: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    // JSONArray.get throws JSONException when the stored slot is a Java null. JSONObject.NULL, by
    // contrast, is returned as a value and passed on to DataTypeUtils.toLong together with the
    // default.
    public static long getLong(JSONArray array, int i, long defaultValue) {
        if (array == null || i < 0 || i >= array.length()) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = array.get(i);
        } catch (JSONException e) {
            Log.e(TAG, "getLong: " + e.getMessage(), e);
            return defaultValue;
        }
        return DataTypeUtils.toLong(obj, defaultValue);
    }

    // The has() check above screens out absent names, so the raw value, whatever its type, goes to
    // DataTypeUtils.toLong for conversion.
    public static long getLong(JSONObject json, String key, long defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = json.get(key);
        } catch (JSONException e) {
            Log.e(TAG, "getLong: " + e.getMessage(), e);
            return defaultValue;
        }
        return DataTypeUtils.toLong(obj, defaultValue);
    }

    // JsonNull is screened out before getAsString because getAsString would throw on it. Numbers
    // and booleans come back as their text, e.g. 3 gives "3" and true gives "true".
    public static String getString(JsonArray array, int i, String defaultValue) {
        if (array == null || i < 0 || i >= array.size()) {
            return defaultValue;
        }
        try {
            JsonElement element = array.get(i);
            if (element == null || element instanceof JsonNull) {
                return defaultValue;
            }
            return element.getAsString();
        } catch (Exception e) {
            Log.e(TAG, "getString: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    // Same rules keyed by name. A nested object has no string form, so it lands in the catch and
    // returns the default.
    public static String getString(final JsonObject json, final String key, final String defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        try {
            final JsonElement element = json.get(key);
            if (element == null || element instanceof JsonNull) {
                return defaultValue;
            }
            return element.getAsString();
        } catch (final Exception e) {
            Log.e(TAG, "getString: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    // Strings are returned as they are, and the JSONObject.NULL sentinel maps to the default. Any
    // other value uses toString, so 5 gives "5" and a nested JSONObject gives its JSON text.
    public static String getString(final JSONArray array, final int i, final String defaultValue) {
        if (array == null || i < 0 || i >= array.length()) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = array.get(i);
        } catch (JSONException e) {
            Log.e(TAG, "getString: " + e.getMessage(), e);
            return defaultValue;
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        // Identity comparison is enough because JSONObject.NULL is a single shared instance.
        if (obj == JSONObject.NULL) {
            return defaultValue;
        }
        if (obj != null) {
            return obj.toString();
        }
        return defaultValue;
    }

    // Resolves a named value the same way the array form does, so a stored number or nested
    // JSONArray comes back as its text.
    public static String getString(final JSONObject json, final String key, final String defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = json.get(key);
        } catch (JSONException e) {
            Log.e(TAG, "getString: " + e.getMessage(), e);
            return defaultValue;
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj == JSONObject.NULL) {
            return defaultValue;
        }
        if (obj != null) {
            return obj.toString();
        }
        return defaultValue;
    }


    // Converts element by element, keeping positions. Booleans, numbers and strings are copied;
    // nested objects and arrays convert recursively; JsonNull or any other element becomes a null
    // entry. If an exception escapes for one element, it is logged and that element is skipped, so
    // later elements move down one index.
    public static JSONArray toOrgJsonArray(final JsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final JSONArray json = new JSONArray();
        int size = jsonArray.size();
        for (int i = 0; i < size; i++) {
            try {
                final JsonElement e = jsonArray.get(i);
                if (e instanceof JsonPrimitive) {
                    final JsonPrimitive pe = (JsonPrimitive) e;
                    if (pe.isBoolean()) {
                        json.put(pe.getAsBoolean());
                        continue;
                    }
                    if (pe.isNumber()) {
                        json.put(pe.getAsNumber());
                        continue;
                    }
                    if (pe.isString()) {
                        json.put(pe.getAsString());
                        continue;
                    }
                    Log.w(TAG, "convertFromGson: unsupported type " + pe);
                    // Appends a null so the output index still matches the input index.
                    json.put(null);
                    continue;
                }
                if (e instanceof JsonObject) {
                    json.put(toOrgJsonObject((JsonObject) e));
                    continue;
                }
                if (e instanceof JsonArray) {
                    json.put(toOrgJsonArray((JsonArray) e));
                    continue;
                }
                Log.w(TAG, "convertFromGson: unsupported type " + e);
                json.put(null);
            } catch (Exception e) {
                Log.e(TAG, "convertFromGson: " + e.getMessage(), e);
            }
        }
        return json;
    }

    // Entries with an empty key, a JsonNull value or an unsupported primitive are left out, so
    // {"a":null,"b":1} becomes {"b":1}. Nested values convert recursively, and an exception on one
    // key drops only that key.
    public static JSONObject toOrgJsonObject(final JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        final Set<String> keys = jsonObject.keySet();
        // An empty Gson object returns an empty JSONObject; null is returned only for null input.
        if (keys == null || keys.isEmpty()) {
            return json;
        }
        for (String key : keys) {
            try {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                final JsonElement e = jsonObject.get(key);
                if (e instanceof JsonNull) {
                    continue;
                }
                if (e instanceof JsonPrimitive) {
                    final JsonPrimitive pe = (JsonPrimitive) e;
                    if (pe.isBoolean()) {
                        json.put(key, pe.getAsBoolean());
                        continue;
                    }
                    if (pe.isNumber()) {
                        json.put(key, pe.getAsNumber());
                        continue;
                    }
                    if (pe.isString()) {
                        json.put(key, pe.getAsString());
                        continue;
                    }
                    Log.w(TAG, "convertFromGson: unsupported type " + pe);
                    continue;
                }
                if (e instanceof JsonObject) {
                    final JSONObject sub = toOrgJsonObject((JsonObject) e);
                    if (sub != null) {
                        json.put(key, sub);
                    }
                    continue;
                }
                if (e instanceof JsonArray) {
                    final JSONArray sub = toOrgJsonArray((JsonArray) e);
                    if (sub != null) {
                        json.put(key, sub);
                    }
                    continue;
                }
                Log.w(TAG, "convertFromGson: unsupported type " + e);
            } catch (Exception e) {
                Log.e(TAG, "convertFromGson: " + e.getMessage(), e);
            }
        }
        return json;
    }

    // Null, Number, String and Boolean elements are stored directly, any Map becomes a JSONObject
    // and any List becomes a nested JSONArray. Other element types are logged and skipped, so the
    // result can be shorter than the list, e.g. [1, a Date, "x"] yields [1,"x"].
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static JSONArray toJsonArray(final List list) {
        if (list == null) {
            return null;
        }
        final JSONArray json = new JSONArray();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            try {
                final Object e = list.get(i);
                if (e == null
                        || e instanceof Number
                        || e instanceof String
                        || e instanceof Boolean) {
                    // A null element is kept as a null entry, unlike in toJsonObject, which drops
                    // null values.
                    json.put(e);
                    continue;
                }
                if (e instanceof Map<?, ?>) {
                    json.put(toJsonObject((Map) e));
                    continue;
                }
                if (e instanceof List) {
                    json.put(toJsonArray((List) e));
                    continue;
                }
                Log.w(TAG, "convertFromList: unsupported type " + e.getClass());
            } catch (final Exception e) {
                Log.w(TAG, "convertFromList: " + e.getMessage(), e);
            }
        }
        return json;
    }

    // Only String keys with non-null values are copied; other keys and null values are dropped.
    // Scalars are stored directly and Lists become JSONArrays. A nested Map is converted only when
    // it is a Gson LinkedTreeMap, so a value held in a HashMap is logged as unsupported and left
    // out.
    public static JSONObject toJsonObject(final Map map) {
        if (map == null) {
            return null;
        }
        final JSONObject json = new JSONObject();
        final Set<Object> keys = map.keySet();
        if (keys == null || keys.isEmpty()) {
            return json;
        }
        for (final Object key : keys) {
            if (!(key instanceof String)) {
                continue;
            }
            final Object value = map.get(key);
            if (value == null) {
                continue;
            }
            try {
                if (value instanceof Number
                        || value instanceof String
                        || value instanceof Boolean) {
                    json.put((String) key, value);
                    continue;
                }
                if (value instanceof LinkedTreeMap<?, ?>) {
                    final JSONObject sub = toJsonObject((Map) value);
                    if (sub != null) {
                        json.put((String) key, sub);
                    }
                    continue;
                }
                if (value instanceof List) {
                    final JSONArray sub = toJsonArray((List) value);
                    if (sub != null) {
                        json.put((String) key, sub);
                    }
                    continue;
                }
                Log.w(TAG, "convertFromMap: unsupported type " + value.getClass());
            } catch (final Exception e) {
                Log.w(TAG, "convertFromMap: " + e.getMessage(), e);
            }
        }
        return json;
    }

    // For a string primitive, getAsBoolean falls back to Boolean.parseBoolean. So "true" in any
    // letter case gives true, while "yes" or the number 1 gives false rather than the default.
    public static boolean getBoolean(JsonArray array, int i, boolean defaultValue) {
        if (array == null || i < 0 || i >= array.size()) {
            return defaultValue;
        }
        try {
            return array.get(i).getAsBoolean();
        } catch (Exception e) {
            Log.e(TAG, "getBoolean: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    public static boolean getBoolean(JsonObject json, String key, boolean defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        try {
            return json.get(key).getAsBoolean();
        } catch (Exception e) {
            Log.e(TAG, "getBoolean: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    // The raw value, JSONObject.NULL included, goes to DataTypeUtils.toBoolean, which decides the
    // result with the default as fallback.
    public static boolean getBoolean(JSONArray array, int i, boolean defaultValue) {
        if (array == null || i < 0 || i >= array.length()) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = array.get(i);
        } catch (JSONException e) {
            Log.e(TAG, "getBoolean: " + e.getMessage(), e);
            return defaultValue;
        }
        return DataTypeUtils.toBoolean(obj, defaultValue);
    }

    public static boolean getBoolean(JSONObject json, String key, boolean defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = json.get(key);
        } catch (JSONException e) {
            Log.e(TAG, "getBoolean: " + e.getMessage(), e);
            return defaultValue;
        }
        return DataTypeUtils.toBoolean(obj, defaultValue);
    }

    // getAsDouble parses numeric strings, so "1.5" gives 1.5. A non-numeric string throws
    // NumberFormatException and yields the default.
    public static double getDouble(JsonArray array, int i, double defaultValue) {
        if (array == null || i < 0 || i >= array.size()) {
            return defaultValue;
        }
        try {
            return array.get(i).getAsDouble();
        } catch (Exception e) {
            Log.e(TAG, "getDouble: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    // Keyed form of the same parse; a JsonNull or nested object throws and returns the default.
    public static double getDouble(JsonObject json, String key, double defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        try {
            return json.get(key).getAsDouble();
        } catch (Exception e) {
            Log.e(TAG, "getDouble: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    public static double getDouble(JSONArray array, int i, double defaultValue) {
        if (array == null || i < 0 || i >= array.length()) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = array.get(i);
        } catch (JSONException e) {
            Log.e(TAG, "getDouble: " + e.getMessage(), e);
            return defaultValue;
        }
        return DataTypeUtils.toDouble(obj, defaultValue);
    }

    public static double getDouble(JSONObject json, String key, double defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = json.get(key);
        } catch (JSONException e) {
            Log.e(TAG, "getDouble: " + e.getMessage(), e);
            return defaultValue;
        }
        return DataTypeUtils.toDouble(obj, defaultValue);
    }

    // Same as getDouble but narrowed to float, so "0.1" becomes the nearest float value.
    public static float getFloat(JsonArray array, int i, float defaultValue) {
        if (array == null || i < 0 || i >= array.size()) {
            return defaultValue;
        }
        try {
            return array.get(i).getAsFloat();
        } catch (Exception e) {
            Log.e(TAG, "getFloat: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    public static float getFloat(JsonObject json, String key, float defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        try {
            return json.get(key).getAsFloat();
        } catch (Exception e) {
            Log.e(TAG, "getFloat: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    // The raw value is handed to DataTypeUtils.toFloat, which applies the default when it cannot
    // convert.
    public static float getFloat(JSONArray array, int i, float defaultValue) {
        if (array == null || i < 0 || i >= array.length()) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = array.get(i);
        } catch (JSONException e) {
            Log.e(TAG, "getFloat: " + e.getMessage(), e);
            return defaultValue;
        }
        return DataTypeUtils.toFloat(obj, defaultValue);
    }

    public static float getFloat(JSONObject json, String key, float defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = json.get(key);
        } catch (JSONException e) {
            Log.e(TAG, "getFloat: " + e.getMessage(), e);
            return defaultValue;
        }
        return DataTypeUtils.toFloat(obj, defaultValue);
    }

    // getAsInt parses numeric strings such as "7". A JsonNull, nested object or non-numeric text
    // throws and returns the default.
    public static int getInt(JsonArray array, int i, int defaultValue) {
        if (array == null || i < 0 || i >= array.size()) {
            return defaultValue;
        }
        try {
            return array.get(i).getAsInt();
        } catch (Exception e) {
            Log.e(TAG, "getInt: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    public static int getInt(JsonObject json, String key, int defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        try {
            return json.get(key).getAsInt();
        } catch (Exception e) {
            Log.e(TAG, "getInt: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    public static int getInt(JSONArray array, int i, int defaultValue) {
        if (array == null || i < 0 || i >= array.length()) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = array.get(i);
        } catch (JSONException e) {
            Log.e(TAG, "getInt: " + e.getMessage(), e);
            return defaultValue;
        }
        return DataTypeUtils.toInt(obj, defaultValue);
    }

    // The raw value is handed to DataTypeUtils.toInt together with the default.
    public static int getInt(JSONObject json, String key, int defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = json.get(key);
        } catch (JSONException e) {
            Log.e(TAG, "getInt: " + e.getMessage(), e);
            return defaultValue;
        }
        return DataTypeUtils.toInt(obj, defaultValue);
    }

    // Null or empty text returns the default without attempting a parse. Malformed text is logged
    // and also returns the default.
    public static JSONArray parseJSONArray(final String string, final JSONArray defaultValue) {
        if (TextUtils.isEmpty(string)) {
            return defaultValue;
        }
        try {
            return new JSONArray(string);
        } catch (JSONException e) {
            Log.e(TAG, "getJSONArray: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    // An element that is already a JSONArray is returned as it is. A string element is parsed, so
    // "[1,2]" gives a two-item array. Any other type, JSONObject.NULL included, returns the
    // default.
    public static JSONArray getJSONArray(JSONArray array, int i, JSONArray defaultValue) {
        if (array == null || i < 0 || i >= array.length()) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = array.get(i);
        } catch (JSONException e) {
            Log.e(TAG, "getJSONArray: " + e.getMessage(), e);
            return defaultValue;
        }
        if (obj instanceof JSONArray) {
            return (JSONArray) obj;
        }
        if (obj instanceof String) {
            try {
                return new JSONArray((String) obj);
            } catch (JSONException e) {
                Log.e(TAG, "getJSONArray: " + e.getMessage(), e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    // A value stored as array text is parsed; unparsable text is logged and answered with the
    // default.
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = json.get(key);
        } catch (JSONException e) {
            Log.e(TAG, "getJSONArray: " + e.getMessage(), e);
            return defaultValue;
        }
        if (obj instanceof JSONArray) {
            return (JSONArray) obj;
        }
        if (obj instanceof String) {
            try {
                return new JSONArray((String) obj);
            } catch (JSONException e) {
                Log.e(TAG, "getJSONArray: " + e.getMessage(), e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    // Same contract as parseJSONArray, producing a JSONObject.
    public static JSONObject parseJSONObject(final String string, final JSONObject defaultValue) {
        if (TextUtils.isEmpty(string)) {
            return defaultValue;
        }
        try {
            return new JSONObject(string);
        } catch (JSONException e) {
            Log.e(TAG, "getJSONObject: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    // Returns a stored JSONObject directly and parses string elements such as "{\"k\":1}". A
    // JSONArray, a number or JSONObject.NULL returns the default.
    public static JSONObject getJSONObject(JSONArray array, int i, JSONObject defaultValue) {
        if (array == null || i < 0 || i >= array.length()) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = array.get(i);
        } catch (JSONException e) {
            Log.e(TAG, "getJSONObject: " + e.getMessage(), e);
            return defaultValue;
        }
        if (obj instanceof JSONObject) {
            return (JSONObject) obj;
        }
        if (obj instanceof String) {
            try {
                return new JSONObject((String) obj);
            } catch (JSONException e) {
                Log.e(TAG, "getJSONObject: " + e.getMessage(), e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    // Text that is not a JSON object, such as "[]", makes the JSONObject constructor throw, and
    // the default is returned.
    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        if (json == null || key == null || !json.has(key)) {
            return defaultValue;
        }
        Object obj;
        try {
            obj = json.get(key);
        } catch (JSONException e) {
            Log.e(TAG, "getJSONObject: " + e.getMessage(), e);
            return defaultValue;
        }
        if (obj instanceof JSONObject) {
            return (JSONObject) obj;
        }
        if (obj instanceof String) {
            try {
                return new JSONObject((String) obj);
            } catch (JSONException e) {
                Log.e(TAG, "getJSONObject: " + e.getMessage(), e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

}
