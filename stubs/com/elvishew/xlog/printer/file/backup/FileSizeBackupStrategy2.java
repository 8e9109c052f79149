// Stand-in for xLog (com.elvishew.xlog), which the registry does not serve: backs up a log file that reached a size.
package com.elvishew.xlog.printer.file.backup;

import java.io.File;

public class FileSizeBackupStrategy2 implements BackupStrategy {
    private final long maxSize;
    private final int maxBackupIndex;

    public FileSizeBackupStrategy2(long maxSize, int maxBackupIndex) {
        this.maxSize = maxSize;
        this.maxBackupIndex = maxBackupIndex;
    }

    @Override
    public boolean shouldBackup(File file) {
        return file.length() >= maxSize;
    }

    @Override
    public int getMaxBackupIndex() {
        return maxBackupIndex;
    }
}
