/*
 * Runs delayed storage chores on one scheduled executor, built once when the class loads and
 * shared by every caller; each task runs after its delay.
 */
package com.bralazo.wonderland.lib.framework.core.storage.util;

import com.bralazo.wonderland.lib.framework.core.utils.ThreadUtil;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs storage chores after a delay on one background thread. */
public final class Scheduler {
    private static final ScheduledExecutorService EXECUTOR = ThreadUtil.newNamedScheduledThreadPool(1, "storage-scheduler");

    private Scheduler() {
    }

    public static void schedule(Runnable task, long delayMillis) {
        EXECUTOR.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
