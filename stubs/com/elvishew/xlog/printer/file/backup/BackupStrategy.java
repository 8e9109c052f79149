// Stand-in for xLog (com.elvishew.xlog), which the registry does not serve: when a log file is moved aside.
package com.elvishew.xlog.printer.file.backup;

import java.io.File;

public interface BackupStrategy {
    boolean shouldBackup(File file);

    /** How many backups of one log file are kept (name.bak.1 is the newest). */
    int getMaxBackupIndex();
}
