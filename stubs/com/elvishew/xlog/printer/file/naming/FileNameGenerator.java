// Stand-in for xLog (com.elvishew.xlog), which the registry does not serve: names the log file.
package com.elvishew.xlog.printer.file.naming;

public interface FileNameGenerator {
    /** If false, the first generated name is kept for the whole run. */
    boolean isFileNameChangeable();

    String generateFileName(int logLevel, long timestamp);
}
