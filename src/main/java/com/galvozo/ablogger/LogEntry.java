/*
 * Holds one immutable log record and renders it as text: toText builds a header line with
 * formatLine and levelLabel, then appends the throwable's stack frames, drawn as a tree by
 * formatStackTrace.
 */
package com.galvozo.ablogger;

import android.util.Log;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.annotation.Nullable;

public class LogEntry {
    public final int level;
    @Nullable
    public final String tag;
    @NonNull
    public final String message;
    @Nullable
    public final Throwable throwable;
    @Nullable
    public final Long timestamp;
    /**
     * Each entry has its own formatter, so no two entries share a SimpleDateFormat; times use the
     * device's default time zone.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

    public LogEntry(final int level, @Nullable final String tag, @NonNull final String message, @Nullable final Throwable throwable) {
        this(null, level, tag, message, throwable);
    }

    public LogEntry(@Nullable Long timestamp, final int level, @Nullable final String tag, @NonNull final String message, @Nullable final Throwable throwable) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    /**
     * Null or empty input gives null, which toText skips. One frame gets a plain line mark. With
     * three frames, the first two get a branch mark and a newline, and the last gets a corner mark
     * with no newline, which toText adds.
     */
    private String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder(256);
        if (stackTrace == null || stackTrace.length == 0)
            return null;
        else if (stackTrace.length == 1)
            return "\t\u2500 " + stackTrace[0].toString();
        else {
            int ix = 0;
            int len = stackTrace.length;
            for (StackTraceElement elem : stackTrace) {
                if (ix == len - 1) {
                    sb.append("\t\u2514 ");
                    sb.append(elem.toString());
                } else {
                    sb.append("\t\u251c ");
                    sb.append(elem.toString());
                    sb.append("\n");
                }
                ix++;
            }
            return sb.toString();
        }
    }

    private String formatLine() {
        // For example "12:03:04.567 W|Net: timeout" plus a newline; a null tag prints as null, and
        // without a timestamp the time part is left out.
        if (timestamp != null) {
            return String.format("%s %s|%s: %s\n", timeFormat.format(new Date(timestamp)), levelLabel(level), tag, message);
        }
        return String.format("%s|%s: %s\n", levelLabel(level), tag, message);
    }

    private String levelLabel(final int level) {
        // Checks the android.util.Log constants from the highest down, so values above ASSERT map
        // to A and values below DEBUG, VERBOSE included, map to V.
        if (level >= Log.ASSERT) {
            return "A";
        } else if (level >= Log.ERROR) {
            return "E";
        } else if (level >= Log.WARN) {
            return "W";
        } else if (level >= Log.INFO) {
            return "I";
        } else if (level >= Log.DEBUG) {
            return "D";
        } else {
            return "V";
        }
    }

    @NonNull
    public String toText() {
        String text = formatLine();
        if (throwable != null) {
            String trace = formatStackTrace(throwable.getStackTrace());
            if (trace != null)
                text += trace + "\n";
        }
        return text;
    }
}
