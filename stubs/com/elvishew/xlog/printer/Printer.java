// Stand-in for xLog (com.elvishew.xlog), which the registry does not serve: where log lines go.
package com.elvishew.xlog.printer;

public interface Printer {
    void println(int logLevel, String tag, String msg);
}
