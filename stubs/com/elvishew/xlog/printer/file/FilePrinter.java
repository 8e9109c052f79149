// Stand-in for xLog (com.elvishew.xlog), which the registry does not serve: appends log lines to files in a folder.
package com.elvishew.xlog.printer.file;

import com.elvishew.xlog.flattener.Flattener;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.backup.BackupStrategy;
import com.elvishew.xlog.printer.file.clean.CleanStrategy;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class FilePrinter implements Printer {
    private final Builder config;
    private String fileName;

    private FilePrinter(Builder config) {
        this.config = config;
    }

    @Override
    public synchronized void println(int logLevel, String tag, String msg) {
        long now = System.currentTimeMillis();
        if (fileName == null || config.fileNameGenerator.isFileNameChangeable()) {
            String name = config.fileNameGenerator.generateFileName(logLevel, now);
            if (!name.equals(fileName)) {
                fileName = name;
                clean();
            }
        }
        File folder = new File(config.folderPath);
        folder.mkdirs();
        File file = new File(folder, fileName);
        if (config.backupStrategy != null && file.exists() && config.backupStrategy.shouldBackup(file)) {
            backup(file);
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.append(config.flattener.flatten(now, logLevel, tag, msg)).append('\n');
        } catch (IOException ignored) {
            // a log line that cannot be written is dropped
        }
    }

    private void backup(File file) {
        int max = Math.max(1, config.backupStrategy.getMaxBackupIndex());
        new File(file.getPath() + ".bak." + max).delete();
        for (int i = max - 1; i >= 1; i--) {
            new File(file.getPath() + ".bak." + i).renameTo(new File(file.getPath() + ".bak." + (i + 1)));
        }
        file.renameTo(new File(file.getPath() + ".bak.1"));
    }

    private void clean() {
        File[] files = new File(config.folderPath).listFiles();
        if (config.cleanStrategy == null || files == null) {
            return;
        }
        for (File file : files) {
            if (!file.getName().equals(fileName) && config.cleanStrategy.shouldClean(file)) {
                file.delete();
            }
        }
    }

    public static class Builder {
        final String folderPath;
        FileNameGenerator fileNameGenerator;
        BackupStrategy backupStrategy;
        CleanStrategy cleanStrategy;
        Flattener flattener;

        public Builder(String folderPath) {
            this.folderPath = folderPath;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            this.fileNameGenerator = generator;
            return this;
        }

        public Builder backupStrategy(BackupStrategy strategy) {
            this.backupStrategy = strategy;
            return this;
        }

        public Builder cleanStrategy(CleanStrategy strategy) {
            this.cleanStrategy = strategy;
            return this;
        }

        public Builder flattener(Flattener flattener) {
            this.flattener = flattener;
            return this;
        }

        public FilePrinter build() {
            return new FilePrinter(this);
        }
    }
}
