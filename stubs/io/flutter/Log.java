// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: its log facade, over android.util.Log.
package io.flutter;

public final class Log {
    private Log() {}

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable tr) {
        android.util.Log.e(tag, message, tr);
    }
}
