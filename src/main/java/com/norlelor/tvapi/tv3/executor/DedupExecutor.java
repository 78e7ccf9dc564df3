/*
 * Runs keyed tasks on a thread pool. submitUnique marks queued tasks with the same key as
 * cancelled before queueing the new one. The public constructor fixes one worker, so tasks run one
 * at a time, in the order the supplied queue yields them. Every queued Runnable is cast to
 * KeyedTask, so the queue must hold only KeyedTask objects.
 */
package com.norlelor.tvapi.tv3.executor;

import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DedupExecutor extends ThreadPoolExecutor implements TaskHandler {
    /**
     * Core and maximum size are both 1, with zero keep-alive; the unit only applies to that zero.
     */
    public DedupExecutor(TimeUnit unit, BlockingQueue<Runnable> queue) {
        super(1, 1, 0L, unit, queue);
    }

    private DedupExecutor(int pool_size, int pool_max_size, long keep_alive_time, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory thread_factory) {
        super(pool_size, pool_max_size, keep_alive_time, unit, queue, thread_factory);
    }

    private DedupExecutor(int pool_size, int pool_max_size, long keep_alive_time, TimeUnit unit, BlockingQueue<Runnable> queue, RejectedExecutionHandler rejected_handler) {
        super(pool_size, pool_max_size, keep_alive_time, unit, queue, rejected_handler);
    }

    private DedupExecutor(int pool_size, int pool_max_size, long keep_alive_time, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory thread_factory, RejectedExecutionHandler rejected_handler) {
        super(pool_size, pool_max_size, keep_alive_time, unit, queue, thread_factory, rejected_handler);
    }

    @Override
    protected final void beforeExecute(Thread thread, Runnable task) {
        super.beforeExecute(thread, task);
    }

    @Override
    public final void submitUnique(KeyedTask task) {
        BlockingQueue<Runnable> queue = getQueue();

        // Locking the queue object serializes concurrent submitUnique scans. The task already
        // running is no longer in the queue, so it is never cancelled here.
        synchronized (queue) {
            if (queue.size() > 0) {
                Iterator<Runnable> it = getQueue().iterator();

                while (it.hasNext()) {
                    KeyedTask exist_task = (KeyedTask) it.next();
                    if (task.getKey().equals(exist_task.getKey())) {
                        // The old task stays in the queue after cancel, because nothing removes it
                        // through the iterator.
                        exist_task.cancel();
                    }
                }
            }
        }
        // The new task is queued after the lock is released, so it is never a target of its own
        // scan.
        execute(task);
    }

    /**
     * This is a method to cancel all duplicate tasks in queue.
     *
     * @param task queued tasks with the same key as this task are cancelled.
     */
    private void cancelDuplicates(KeyedTask task) {
        BlockingQueue<Runnable> queue = getQueue();

        synchronized (queue) {
            if (queue.size() > 0) {
                Iterator<Runnable> it = getQueue().iterator();

                while (it.hasNext()) {
                    KeyedTask exist_task = (KeyedTask) it.next();
                    if (task.getKey().equals(exist_task.getKey())) {
                        exist_task.cancel();
                    }
                }
            }
        }
    }
}
