// Stand-in for xLog (com.elvishew.xlog), which the registry does not serve: the entry point that hands log lines to printers.
package com.elvishew.xlog;

import com.elvishew.xlog.printer.Printer;

public final class XLog {
    private static volatile int logLevel = Integer.MAX_VALUE;
    private static volatile Printer[] printers = new Printer[0];

    private XLog() {
    }

    /** Logs at logLevel or above go nowhere (no printer). */
    public static void init(int logLevel) {
        init(logLevel, new Printer[0]);
    }

    /** Logs at logLevel or above go to every printer. */
    public static void init(int logLevel, Printer... printers) {
        XLog.logLevel = logLevel;
        XLog.printers = printers.clone();
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public static void log(int logLevel, String msg) {
        new Logger(null).log(logLevel, msg, null);
    }

    static void print(int level, String tag, String msg) {
        if (level < logLevel) {
            return;
        }
        for (Printer printer : printers) {
            printer.println(level, tag, msg);
        }
    }
}
