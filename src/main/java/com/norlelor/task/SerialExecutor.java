/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped so that when it finishes, even by exception, it calls scheduleNext, which hands the next
 * queued task to the delegate, and mActive marks the task in flight.
 */
package com.norlelor.task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    private Executor executor;
    private final ArrayDeque<Runnable> mTasks = new ArrayDeque<>();
    private volatile boolean isRunning = true;
    private Runnable mActive;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void execute(final Runnable r) {
        if(r instanceof GalaRunnable) {
            final GalaRunnable galaRunnable = (GalaRunnable)r;
            // The wrapper keeps the caller's priority.
            mTasks.offer(new GalaRunnable(r, galaRunnable.getPriority()) {
                public void run() {
                    try {
                        super.run();
                    } finally {
                        scheduleNext();
                    }

                }
            });
        } else {
            mTasks.offer(new GalaRunnable(r) {
                public void run() {
                    try {
                        super.run();
                    } finally {
                        scheduleNext();
                    }

                }
            });
        }

        // Start the chain only when nothing is in flight; otherwise the running task's
        // scheduleNext picks this one up.
        if(mActive == null) {
            scheduleNext();
        }

    }

    protected synchronized void scheduleNext() {
        if(isRunning && (mActive = mTasks.poll()) != null) {
            try {
                executor.execute(mActive);
            } catch (RuntimeException e) {
                // Clearing mActive lets the next execute call restart the chain.
                mActive = null;
                throw e;
            }
        }
    }

    public synchronized void shutdown() {
        // Queued tasks are dropped; a running task finishes, but its scheduleNext then does
        // nothing.
        isRunning = false;
        mTasks.clear();
    }
}
