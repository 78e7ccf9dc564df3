/*
 * Keeps one shared queue of scheduled request tasks and one daemon worker thread, started by init,
 * that runs them. addTask stamps each entry with its due time and wakes the worker. The worker
 * picks the next due entry while holding the lock, reschedules or removes it, and then runs it
 * with the lock released, so the other methods are not blocked while a task runs. Every access to
 * the entry list and the running flag is synchronized on the manager, and the worker waits on that
 * same monitor.
 */
package com.bralazo.wonderland.app.home.datarequest;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the home request tasks one at a time on its own thread. Of the tasks that are due, the one
 * of highest priority runs first (ties in the order they were added); a task with an interval is
 * run again after it, others are dropped once run. cancelAll holds the tasks back until startAll;
 * stopAllTasks drops them all.
 */
public class TaskManager {
    private static final String TAG = "home/TaskManager";
    private static final TaskManager INSTANCE = new TaskManager();

    private final List<Entry> entries = new ArrayList<>();
    /**
     * Starts out true, so tasks run as soon as they are due; cancelAll and startAll only flip this
     * flag and leave the queued entries in place.
     */
    private boolean running = true;
    /**
     * Null until init runs; the null check in init makes later calls do nothing, so only one
     * worker ever runs.
     */
    private Thread worker;

    private static class Entry {
        final TaskAction action;
        /**
         * Wall-clock time in milliseconds at which the entry is next due; the worker moves it
         * forward after each run of a repeating task.
         */
        long runAt;

        Entry(TaskAction action, long runAt) {
            this.action = action;
            this.runAt = runAt;
        }
    }

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (worker == null) {
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    loop();
                }
            }, "home-task-manager");
            // As a daemon thread, the worker does not keep the process alive on its own.
            worker.setDaemon(true);
            worker.start();
        }
    }

    public synchronized void addTask(TaskAction action) {
        LogUtil.debug(TAG, "add task " + action.getTask().getClass().getSimpleName());
        entries.add(new Entry(action, System.currentTimeMillis() + action.getDelay()));
        // Wakes the worker, which may be waiting for an earlier due time or waiting without limit,
        // so that it picks up the new entry.
        notifyAll();
    }

    public synchronized void cancelAll() {
        running = false;
    }

    public synchronized void startAll() {
        running = true;
        // Without this wake-up, a worker paused by cancelAll would stay in wait(0) until some
        // later addTask.
        notifyAll();
    }

    public synchronized void stopAllTasks() {
        entries.clear();
    }

    private void loop() {
        while (true) {
            Entry entry;
            synchronized (this) {
                entry = nextDue();
                if (entry == null) {
                    try {
                        // waitTime returns 0 when paused or when the queue is empty, and wait(0)
                        // blocks until notifyAll. An interrupt ends the worker for good.
                        wait(waitTime());
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                // The next due time is set before the run, from the moment the entry is picked:
                // with an interval of 60000 ms, a task picked at time T is due again at T + 60000,
                // however long it runs.
                if (entry.action.getInterval() > 0) {
                    entry.runAt = System.currentTimeMillis() + entry.action.getInterval();
                } else {
                    entries.remove(entry);
                }
            }
            try {
                // The task runs outside the lock. A RuntimeException is logged and the loop goes
                // on with the next entry; other Throwables are not caught.
                entry.action.getTask().run();
            } catch (RuntimeException e) {
                LogUtil.debug(TAG, "task " + entry.action.getTask().getClass().getSimpleName() + " failed: " + e);
            }
        }
    }

    private Entry nextDue() {
        if (!running) {
            return null;
        }
        long now = System.currentTimeMillis();
        Entry best = null;
        for (Entry e : entries) {
            // Only a strictly higher priority replaces the current best, so among due entries of
            // equal priority the earliest in the list wins.
            if (e.runAt <= now && (best == null || e.action.getPriority() > best.action.getPriority())) {
                best = e;
            }
        }
        return best;
    }

    private long waitTime() {
        if (!running || entries.isEmpty()) {
            return 0;
        }
        long next = Long.MAX_VALUE;
        for (Entry e : entries) {
            next = Math.min(next, e.runAt);
        }
        // Clamped to at least 1 ms, so an entry that is already due but was not picked never turns
        // into wait(0), which would block without limit.
        return Math.max(1, next - System.currentTimeMillis());
    }
}
