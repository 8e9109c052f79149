/*
 * Routes all logging through Timber. init points app.logging.Logger at Timber via logToTimber,
 * sets up XLog to write a file under the app's external media directory, and plants four trees.
 * ConsoleTree prints to logcat, MemoryTree keeps the capped list that LogFragment loads,
 * EventBusTree posts entries to live subscribers, and XlogTree feeds the file printer. Each tree
 * drops priorities below its own static level.
 */
package com.galvozo.ablogger;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.logging.LogSink;
import app.logging.Logger;

import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;

import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class LogManager {
    private static final int DEFAULT_MAX_ENTRIES = 10000;
    private static final String LOG_EXTENSION = "txt";
    private static final String LOG_DIR_NAME = "logs";

    /**
     * Cap for the in-memory list; addEntry and setMaxEntries evict the oldest entries to stay
     * within it.
     */
    private static int maxEntries = DEFAULT_MAX_ENTRIES;

    /**
     * Wrapped so single calls are synchronized; compound steps lock on the list itself, which is
     * the wrapper's own mutex.
     */
    private static final List<LogEntry> entries = Collections.synchronizedList(new ArrayList<>());

    /**
     * 4 is Log.INFO, the documented default; a tree logs a priority only when it is at least that
     * tree's level.
     */
    private static int memoryLevel = 4;
    private static int xlogLevel = 4;
    private static int consoleLevel = 4;

    /**
     * Passed to Logger.setSink in init so that calls through app.logging.Logger reach Timber.
     */
    private static final LogSink logPrinter = LogManager::logToTimber;

    private static final FileNamer fileNamer = new FileNamer();

    /**
     * Names the file from the first timestamp it is given, using the pattern yyyy-MM-dd_HH-mm-ss
     * plus .txt. It returns that same cached name on every later call and reports the name as not
     * changeable.
     */
    private static class FileNamer implements FileNameGenerator {
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
        @Nullable
        public String fileName;

        @Override
        public String generateFileName(final int logLevel, final long timestamp) {
            if (fileName != null) {
                return fileName;
            }
            dateFormat.setTimeZone(TimeZone.getDefault());
            fileName = dateFormat.format(new Date(timestamp)) + "." + LOG_EXTENSION;
            return fileName;
        }

        @Override
        public boolean isFileNameChangeable() {
            return false;
        }
    }

    private static class ConsoleTree extends Timber.DebugTree {
        @Override
        protected boolean isLoggable(@Nullable final String tag, final int level) {
            return level >= consoleLevel;
        }

        @Override
        protected void log(final int priority, @Nullable final String tag, @NonNull final String message, @Nullable final Throwable t) {
            if (!isLoggable(tag, priority)) return;
            super.log(priority, tag, message, t);
        }
    }

    private static class MemoryTree extends Timber.DebugTree {
        @Override
        protected boolean isLoggable(@Nullable final String tag, final int level) {
            return level >= getMemoryLevel();
        }

        @Override
        protected void log(final int priority, @Nullable final String tag, @NonNull final String message, @Nullable final Throwable t) {
            if (!isLoggable(tag, priority)) return;
            final LogEntry entry = new LogEntry(System.currentTimeMillis(), priority, tag, message, t);
            addEntry(entry);
        }
    }

    private static class EventBusTree extends Timber.DebugTree {
        @Override
        protected boolean isLoggable(@Nullable final String tag, final int level) {
            // Uses memoryLevel, so the live screen receives the same priorities the memory list
            // stores.
            return level >= getMemoryLevel();
        }

        @Override
        protected void log(final int priority, @Nullable final String tag, @NonNull final String message, @Nullable final Throwable t) {
            if (!isLoggable(tag, priority)) return;
            // Builds its own LogEntry, separate from the one MemoryTree stores, and only when
            // something subscribes to LogEntry; otherwise nothing is allocated.
            if (EventBus.getDefault().hasSubscriberForEvent(LogEntry.class)) {
                final LogEntry entry = new LogEntry(System.currentTimeMillis(), priority, tag, message, t);
                EventBus.getDefault().post(entry);
            }
        }
    }

    private static class XlogTree extends Timber.DebugTree {
        @Override
        protected boolean isLoggable(@Nullable final String tag, final int level) {
            return level >= xlogLevel;
        }

        @Override
        protected void log(final int priority, @Nullable final String tag, @NonNull final String message, @Nullable final Throwable t) {
            if (!isLoggable(tag, priority)) return;
            // When a log directory exists, XLog is initialised with Integer.MIN_VALUE, so the
            // xlogLevel check above decides what reaches the file.
            XLog.tag(tag)
                    .log(priority, message, t);
        }

    }

    /**
     * Runs under the list's lock so the size check and the removal form one step against other
     * threads. At the cap, for example 10000 entries with maxEntries 10000, the oldest is removed
     * before adding, leaving 10000. The entrySize > 0 test keeps remove(0) off an empty list when
     * the cap is 0.
     */
    private static void addEntry(@NonNull final LogEntry entry) {
        synchronized (entries) {
            final int entrySize = entries.size();
            if (entrySize > maxEntries) {
                final int oldSize = entrySize - maxEntries;
                entries.subList(0, oldSize).clear();
            } else if (entrySize == maxEntries && entrySize > 0) {
                entries.remove(0);
            }
            entries.add(entry);
        }
    }

    public static void clearEntries() {
        // Called from LogFragment.clearLog; the synchronized wrapper locks the list during the
        // clear.
        entries.clear();
    }

    @Nullable
    private static File getLogDir(@NonNull final Context context) {
        // Uses the first external media directory and creates a logs folder in it. Returns null
        // when there is no directory or the folder cannot be made, and initXlog then turns file
        // logging off.
        final File[] dirs = context.getExternalMediaDirs();
        if (dirs.length > 0) {
            final File externalDir = dirs[0];
            final File logDir = new File(externalDir, LOG_DIR_NAME);
            if (logDir.exists() || logDir.mkdirs()) {
                return logDir;
            }
        }
        return null;
    }

    public static List<LogEntry> getEntries() {
        // Returns the live synchronized list, not a copy.
        return entries;
    }

    private static void logToTimber(int level, String tag, String message, Throwable throwable) {
        // With a null tag, Timber's own tag lookup applies; otherwise the given tag is set for
        // this one call.
        if (tag == null) {
            Timber.log(level, throwable, message);
        } else {
            Timber.tag(tag).log(level, throwable, message);
        }
    }

    /**
     * 设置日志显示和记录级别。
     *
     * @param level 级别有:
     *              {@link Log#VERBOSE}
     *              {@link Log#DEBUG}
     *              {@link Log#INFO}
     *              {@link Log#WARN}
     *              {@link Log#ERROR}
     *              默认为 {@link Log#INFO}.
     * @see Log
     */
    public static void setLevel(final int level) {
        // Sets the memory, file and console thresholds together; EventBusTree follows memoryLevel.
        setMemoryLevel(level);
        setXlogLevel(level);
        setConsoleLevel(level);
    }

    /**
     * 设置文件日志记录级别。
     *
     * @param level 级别有:
     *              {@link Log#VERBOSE}
     *              {@link Log#DEBUG}
     *              {@link Log#INFO}
     *              {@link Log#WARN}
     *              {@link Log#ERROR}
     *              默认为 {@link Log#INFO}.
     * @see Log
     */
    public static void setXlogLevel(final int level) {
        xlogLevel = level;
    }

    /**
     * 设置控制台日志显示级别。
     *
     * @param level 级别有:
     *              {@link Log#VERBOSE}
     *              {@link Log#DEBUG}
     *              {@link Log#INFO}
     *              {@link Log#WARN}
     *              {@link Log#ERROR}
     *              默认为 {@link Log#INFO}.
     * @see Log
     */
    public static void setConsoleLevel(final int level) {
        consoleLevel = level;
    }

    public static void setMemoryLevel(final int level) {
        memoryLevel = level;
    }

    static int getMemoryLevel() {
        return memoryLevel;
    }

    /**
     * 设置最大内存保留日志的行数
     *
     * @param maxEntries 最大内存保留日志的行数
     */
    public static void setMaxEntries(final int maxEntries) {
        LogManager.maxEntries = maxEntries;
        // Trims the oldest excess at once; for example, 10000 entries and a new cap of 2000 clears
        // the first 8000.
        synchronized (entries) {
            final int entriesSize = entries.size();
            if (entriesSize > maxEntries) {
                final int oldSize = entriesSize - maxEntries;
                entries.subList(0, oldSize).clear();
            }
        }
    }

    /**
     * 日志框架初始化
     *
     * @param applicationContext Application Context
     */
    public static void init(@NonNull final Context applicationContext) {
        // Order matters here: the sink and XLog are set up before the trees are planted. initXlog
        // generates the file name so the Timber.i line can report it; without a log directory it
        // reports null.
        Logger.setSink(logPrinter);
        initXlog(applicationContext);
        plantTrees();
        Timber.i("Log file: %s", fileNamer.fileName);
    }

    private static void plantTrees() {
        Timber.plant(new ConsoleTree(),
                new MemoryTree(),
                new EventBusTree(),
                new XlogTree());
    }

    private static void initXlog(@NonNull final Context applicationContext) {
        final File logDir = getLogDir(applicationContext);
        if (logDir != null) {
            // Generates and caches the file name now, so it is fixed before XLog writes anything.
            fileNamer.generateFileName(Log.INFO, System.currentTimeMillis());
            // 1MB per log file
            final FileSizeBackupStrategy2 roller = new FileSizeBackupStrategy2(1 * 1024 * 1024L, 10);
            // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, so files not modified for seven days are
            // cleaned.
            final FileLastModifiedCleanStrategy cleanStrategy = new FileLastModifiedCleanStrategy(7 * 24 * 60 * 60 * 1000L);

            final FilePrinter aBuilder = new FilePrinter.Builder(logDir.getAbsolutePath())
                    .fileNameGenerator(fileNamer)
                    .backupStrategy(roller)
                    .cleanStrategy(cleanStrategy)
                    .flattener(new PatternFlattener("{d HH:mm:ss.SSS} {l}|{t}: {m}"))
                    .build();
            // Integer.MIN_VALUE lets every priority through XLog, so the filtering stays in
            // XlogTree.
            XLog.init(Integer.MIN_VALUE, aBuilder);
            XLog.log(Log.INFO, "XLog init.");
        } else {
            // With no directory, a level above every priority makes XLog drop all logs.
            XLog.init(Integer.MAX_VALUE);
        }
    }
}
