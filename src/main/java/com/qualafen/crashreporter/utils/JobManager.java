/*
 * All jobs share one single-thread executor whose worker is a daemon thread, so pending jobs do
 * not keep the process alive.
 */
package com.qualafen.crashreporter.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background worker that runs the reporter's jobs in order.
 */
public final class JobManager {
    private static final JobManager sInstance = new JobManager();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "CrashReporter JobManager");
        t.setDaemon(true);
        return t;
    });

    private JobManager() {
    }

    public static JobManager getInstance() {
        return sInstance;
    }

    public void postRunnable(Runnable runnable) {
        // Returns at once; the job runs later on the worker, after every job posted before it.
        mExecutor.execute(runnable);
    }
}
