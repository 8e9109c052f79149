// Stand-in for xLog (com.elvishew.xlog), which the registry does not serve: turns a log into one line of text.
package com.elvishew.xlog.flattener;

public interface Flattener {
    CharSequence flatten(long timeMillis, int logLevel, String tag, String message);
}
