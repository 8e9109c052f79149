/*
 * Lazily creates one single-thread scheduled executor and one single-thread executor, and hands
 * them out from a process-wide singleton. Tasks submitted through the same getter therefore run
 * one after another on that executor's single thread.
 */
package com.talteno.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ThreadPools {
    private ScheduledExecutorService scheduledExecutor;
    private ExecutorService executor;

    public synchronized ScheduledExecutorService getScheduledExecutor() {
        // The method already holds this lock, so the inner block re-enters it, and the null check
        // and creation happen as one step.
        synchronized (this) {
            if (this.scheduledExecutor == null) {
                this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            }

            return this.scheduledExecutor;
        }
    }

    public synchronized ExecutorService getExecutor() {
        synchronized (this) {
            if (this.executor == null) {
                this.executor = Executors.newSingleThreadExecutor();
            }

            return this.executor;
        }
    }

    private ThreadPools() {

    }

    private static class ThreadPoolsHolder {
        /**
         * Built when getInstance first loads the holder class.
         */
        static ThreadPools INSTANCE = new ThreadPools();
    }

    public static ThreadPools getInstance() {
        return ThreadPoolsHolder.INSTANCE;
    }

}
