// Stand-in for xLog (com.elvishew.xlog), which the registry does not serve: a logger with a fixed tag.
package com.elvishew.xlog;

import android.util.Log;

public final class Logger {
    private static final String DEFAULT_TAG = "X-LOG";
    private final String tag;

    Logger(String tag) {
        this.tag = tag == null ? DEFAULT_TAG : tag;
    }

    /** Logs msg at logLevel (android.util.Log priorities), followed by the stack trace of tr if there is one. */
    public void log(int logLevel, String msg, Throwable tr) {
        String text = msg == null ? "" : msg;
        if (tr != null) {
            text = text.isEmpty() ? Log.getStackTraceString(tr) : text + "\n" + Log.getStackTraceString(tr);
        }
        XLog.print(logLevel, tag, text);
    }
}
