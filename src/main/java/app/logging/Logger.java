/*
 * A static logging front end. Each level-named overload passes a fixed priority to println:
 * verbose 2, debug 3, info 4, warn 5, error 6 and wtf 7. println forwards to the installed LogSink
 * only when a sink is set and the priority is at least minLevel. Both settings are static fields
 * shared by every caller, so nothing is emitted until setSink has been called. The overloads that
 * take only a Throwable send an empty message.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Logger {
    /**
     * This is null until setSink runs, and while it is null println discards every message.
     */
    private static LogSink sink;

    // Messages below this priority are dropped; defaults to INFO (4).
    private static int minLevel = 4;

    public static void debug(@Nullable String tag, @NonNull String msg) {
        println(3, tag, msg, null);
    }

    public static void debug(@Nullable String tag, @NonNull String msg, @Nullable Throwable e) {
        println(3, tag, msg, e);
    }

    public static void error(@Nullable String tag, @NonNull String msg) {
        println(6, tag, msg, null);
    }

    public static void error(@Nullable String tag, @NonNull String msg, @Nullable Throwable e) {
        println(6, tag, msg, e);
    }

    public static void error(@Nullable String tag, @Nullable Throwable e) {
        println(6, tag, "", e);
    }

    public static void info(@Nullable String tag, @NonNull String msg) {
        println(4, tag, msg, null);
    }

    public static void info(@Nullable String tag, @NonNull String msg, @Nullable Throwable e) {
        println(4, tag, msg, e);
    }

    /**
     * The field is read once into a local, so the null check and the call use the same sink even
     * if setSink replaces it in between. For example, with the default minLevel of 4, debug (3) is
     * dropped and warn (5) is delivered.
     */
    public static void println(int priority, @Nullable String tag, @NonNull String msg, @Nullable Throwable e) {
        LogSink currentSink = sink;
        if (currentSink != null && priority >= minLevel) {
            currentSink.log(priority, tag, msg, e);
        }
    }

    /**
     * There is no range check: 2 lets every level-named overload through, and any value above 7
     * silences them all.
     */
    public static void setMinLevel(int priority) {
        minLevel = priority;
    }

    public static void setSink(LogSink sink) {
        Logger.sink = sink;
    }

    public static void verbose(@Nullable String tag, @NonNull String msg) {
        println(2, tag, msg, null);
    }

    public static void verbose(@Nullable String tag, @NonNull String msg, @Nullable Throwable e) {
        println(2, tag, msg, e);
    }

    public static void warn(@Nullable String tag, @NonNull String msg) {
        println(5, tag, msg, null);
    }

    public static void warn(@Nullable String tag, @NonNull String msg, @Nullable Throwable e) {
        println(5, tag, msg, e);
    }

    public static void warn(@Nullable String tag, @NonNull Throwable e) {
        println(5, tag, "", e);
    }

    public static void wtf(@Nullable String tag, @NonNull String msg) {
        println(7, tag, msg, null);
    }

    public static void wtf(@Nullable String tag, @NonNull String msg, @Nullable Throwable e) {
        println(7, tag, msg, e);
    }

    public static void wtf(@Nullable String tag, @NonNull Throwable e) {
        println(7, tag, "", e);
    }
}
