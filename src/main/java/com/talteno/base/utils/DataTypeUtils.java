/*
 * Converts loosely typed values to primitives, byte arrays to and from little-endian ints and
 * longs, and hex color strings to packed ARGB ints. The to* methods and parseColor return a
 * caller-given default for null, unsupported types or unparsable strings instead of throwing,
 * logging parse failures. parseColor checks each character with hexDigitValue and builds the int
 * with packColor, and the byte readers and writers stop at the array end, so a short tail is read
 * or written in part.
 */
package com.talteno.base.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

public final class DataTypeUtils {

    private static final String TAG = "DataTypeUtils";

    private DataTypeUtils() {
    }

    // Reads up to four bytes in little-endian order
    public static int bytesToInt(@NonNull final byte[] bytes, int offset) {
        // Walks from the highest byte in range down to offset, shifting earlier bytes up:
        // {0x01,0x02,0x03,0x04} at offset 0 gives 0x04030201. With fewer than four bytes left only
        // those are read, the high bytes staying zero, and an offset at or past the end returns 0.
        int res = 0;

        for (int i = Math.min(offset + Integer.BYTES, bytes.length) - 1; i >= offset; --i) {
            res <<= 8;
            // Masking with 0xff stops a negative byte from sign-extending over the bytes already
            // placed.
            res |= (bytes[i] & 0xff);
        }

        return res;
    }

    // Reads up to eight bytes in little-endian order
    public static long bytesToLong(@NonNull final byte[] bytes, int offset) {
        // Same scheme over up to eight bytes, so {0x01,0x02} at offset 0 gives 0x0201L.
        long res = 0;

        for (int i = Math.min(offset + Long.BYTES, bytes.length) - 1; i >= offset; --i) {
            res <<= 8;
            res |= (bytes[i] & 0xff);
        }

        return res;
    }

    /**
     * Strings count only as TRUE/FALSE in any case or exactly 1/0; any other string returns
     * defaultVal, since a String is never a Number. Numbers are truncated by intValue first, so
     * 0.5 gives false; null gives defaultVal.
     */
    public static boolean toBoolean(Object value, boolean defaultVal) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }

        if (value instanceof String) {
            if ("TRUE".equalsIgnoreCase((String) value) || "1".equals(value)) {
                return true;
            }

            if ("FALSE".equalsIgnoreCase((String) value) || "0".equals(value)) {
                return false;
            }
        }

        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }

        return defaultVal;
    }

    /**
     * A null or empty string gives the default; otherwise the first character must be '#' or a hex
     * digit, and the length picks the format: 9 or 8 for AARRGGBB, 7 or 6 for RRGGBB, 5 with '#'
     * or 4 without for ARGB, 4 with '#' or 3 for RGB. Any other length or any non-hex digit yields
     * defaultColor.
     */
    public static int parseColor(String strColor, int defaultColor) {
        if (TextUtils.isEmpty(strColor)) {
            return defaultColor;
        }

        final int len = strColor.length();
        char c0 = strColor.charAt(0);

        final int result;
        if (c0 == '#'
                || ((c0 >= '0') && (c0 <= '9'))
                || ((c0 >= 'A') && (c0 <= 'F'))
                || ((c0 >= 'a') && (c0 <= 'f'))) {
            if (strColor.length() == 9 && c0 == '#'
                    || strColor.length() == 8) {
                // color format: AARRGGBB

                int offset = (len == 9) ? 1 : 0;
                // The offset skips a '#' only at the longer length, so an 8-character string
                // starting with '#' is read from index 0, the '#' fails hexDigitValue and the
                // default is returned.
                int a0 = hexDigitValue(strColor.charAt(offset));
                int a1 = hexDigitValue(strColor.charAt(offset + 1));
                int r0 = hexDigitValue(strColor.charAt(offset + 2));
                int r1 = hexDigitValue(strColor.charAt(offset + 3));
                int g0 = hexDigitValue(strColor.charAt(offset + 4));
                int g1 = hexDigitValue(strColor.charAt(offset + 5));
                int b0 = hexDigitValue(strColor.charAt(offset + 6));
                int b1 = hexDigitValue(strColor.charAt(offset + 7));

                if (a0 < 0
                        || a1 < 0
                        || r0 < 0
                        || r1 < 0
                        || g0 < 0
                        || g1 < 0
                        || b0 < 0
                        || b1 < 0) {
                    Log.w(TAG, "getColor: wrong color " + strColor);
                    result = defaultColor;
                } else {
                    result = packColor(a0, a1, r0, r1, g0, g1, b0, b1);
                }
            } else if (strColor.length() == 7 && c0 == '#'
                    || strColor.length() == 6) {
                // color format: RRGGBB

                int offset = (len == 7) ? 1 : 0;
                int r0 = hexDigitValue(strColor.charAt(offset));
                int r1 = hexDigitValue(strColor.charAt(offset + 1));
                int g0 = hexDigitValue(strColor.charAt(offset + 2));
                int g1 = hexDigitValue(strColor.charAt(offset + 3));
                int b0 = hexDigitValue(strColor.charAt(offset + 4));
                int b1 = hexDigitValue(strColor.charAt(offset + 5));

                if (r0 < 0
                        || r1 < 0
                        || g0 < 0
                        || g1 < 0
                        || b0 < 0
                        || b1 < 0) {
                    Log.w(TAG, "getColor: wrong color " + strColor);
                    result = defaultColor;
                } else {
                    // Alpha nibbles 15,15 make six-digit colors opaque: "#FF8000" packs to
                    // 0xFFFF8000.
                    result = packColor(15, 15, r0, r1, g0, g1, b0, b1);
                }
            } else if (strColor.length() == 5 && c0 == '#'
                    || strColor.length() == 4 && c0 != '#') {
                // color format: ARGB
                int offset = (len == 5) ? 1 : 0;
                // Each short-form digit is doubled into a byte, so "#8F00" packs to 0x88FF0000; a
                // 4-character string with '#' never gets here and is read as RGB below.
                int a0 = hexDigitValue(strColor.charAt(offset));
                int r0 = hexDigitValue(strColor.charAt(offset + 1));
                int g0 = hexDigitValue(strColor.charAt(offset + 2));
                int b0 = hexDigitValue(strColor.charAt(offset + 3));

                if (a0 < 0
                        || r0 < 0
                        || g0 < 0
                        || b0 < 0) {
                    Log.w(TAG, "getColor: wrong color " + strColor);
                    result = defaultColor;
                } else {
                    result = packColor(a0, a0, r0, r0, g0, g0, b0, b0);
                }
            } else if (strColor.length() == 4 && c0 == '#'
                    || strColor.length() == 3) {
                // color format: RGB

                int offset = (len == 4) ? 1 : 0;
                int r0 = hexDigitValue(strColor.charAt(offset));
                int g0 = hexDigitValue(strColor.charAt(offset + 1));
                int b0 = hexDigitValue(strColor.charAt(offset + 2));

                if (r0 < 0
                        || g0 < 0
                        || b0 < 0) {
                    Log.w(TAG, "getColor: wrong color " + strColor);
                    result = defaultColor;
                } else {
                    // "#F80" becomes 0xFFFF8800, opaque with each digit repeated.
                    result = packColor(15, 15, r0, r0, g0, g0, b0, b0);
                }
            } else {
                result = defaultColor;
            }
        } else {
            result = defaultColor;
        }

        return result;

    }

    /**
     * Numbers convert directly, strings are parsed with a logged fallback to defaultVal, Booleans
     * map to 1 or 0, and anything else gives defaultVal; toFloat, toInt and toLong follow the same
     * order.
     */
    public static double toDouble(Object val, double defaultVal) {
        if (val instanceof Number) {
            return ((Number) val).doubleValue();
        }

        if (val instanceof String) {
            try {
                return Double.parseDouble((String) val);
            } catch (NumberFormatException nfe) {
                Log.e(TAG, "getDoubleVal: " + nfe.getMessage(), nfe);
                return defaultVal;

            }
        }

        if (val instanceof Boolean) {
            return ((Boolean) val).booleanValue() ? 1d : 0d;
        }

        return defaultVal;
    }

    public static float toFloat(Object val, float defaultVal) {
        if (val instanceof Number) {
            return ((Number) val).floatValue();
        }

        if (val instanceof String) {
            try {
                return Float.parseFloat((String) val);
            } catch (NumberFormatException nfe) {
                Log.e(TAG, "getFloatVal: " + nfe.getMessage(), nfe);
                return defaultVal;

            }
        }

        if (val instanceof Boolean) {
            return ((Boolean) val).booleanValue() ? 1f : 0f;
        }

        return defaultVal;
    }

    public static int toInt(Object val, int defaultVal) {
        if (val instanceof Number) {
            // A Double truncates toward zero, so 3.9 gives 3, and a Long beyond int range keeps
            // only its low 32 bits.
            return ((Number) val).intValue();
        }

        if (val instanceof String) {
            try {
                // Integer.parseInt accepts no decimal point, so "1.5" is logged and returns
                // defaultVal.
                return Integer.parseInt((String) val);
            } catch (NumberFormatException nfe) {
                Log.e(TAG, "getIntVal: " + nfe.getMessage(), nfe);
                return defaultVal;

            }
        }

        if (val instanceof Boolean) {
            return ((Boolean) val).booleanValue() ? 1 : 0;
        }

        return defaultVal;
    }

    public static long toLong(Object val, long defaultVal) {
        if (val instanceof Number) {
            return ((Number) val).longValue();
        }

        if (val instanceof String) {
            try {
                return Long.parseLong((String) val);
            } catch (NumberFormatException nfe) {
                Log.e(TAG, "getLongVal: " + nfe.getMessage(), nfe);
                return defaultVal;

            }
        }

        if (val instanceof Boolean) {
            return ((Boolean) val).booleanValue() ? 1l : 0l;
        }

        return defaultVal;
    }

    /**
     * Gives 0 to 15 for a hex digit in either case and -1 otherwise, the value parseColor tests
     * for.
     */
    private static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }

        return -1;
    }

    private static int packColor(int a0, int a1, int r0, int r1, int g0, int g1, int b0, int b1) {
        // Places the nibbles from bit 28 down to bit 0 as 0xAARRGGBB; an alpha nibble of 8 or more
        // makes the int negative, which is still the same 32-bit color.
        return ((a0 << 28) | (a1 << 24) | (r0 << 20) | (r1 << 16) | (g0 << 12) | (g1 << 8) | (b0 << 4) | b1);
    }

    // Writes up to four bytes in little-endian order
    public static void intToBytes(int i,
                                  @NonNull final byte[] result, int offset) {
        // Stores the low byte first and shifts right, so 0x04030201 becomes {0x01,0x02,0x03,0x04},
        // the inverse of bytesToInt; writing stops at the array end, dropping the high bytes.
        for (int resultIndex = offset, endIndex = Math.min(offset + Integer.BYTES, result.length); resultIndex < endIndex; ++resultIndex) {
            result[resultIndex] = (byte) (i & 0xFF);
            i >>= 8;
        }
    }

    // Writes up to eight bytes in little-endian order
    public static void longToBytes(long i,
                                   @NonNull final byte[] result, int offset) {
        // Same as intToBytes for up to eight bytes.
        for (int resultIndex = offset, endIndex = Math.min(offset + Long.BYTES, result.length); resultIndex < endIndex; ++resultIndex) {
            result[resultIndex] = (byte) (i & 0xFF);
            i >>= 8;
        }

    }
}
