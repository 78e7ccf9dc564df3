/*
 * Builds the image workers: a fixed pool of daemon threads sized by the configured thread size, at
 * least one, whose core threads end after 30 idle seconds. WaitingQueue works on a snapshot of the
 * executor's queue, removing waiting BitmapHttpTasks that match a URL or a request, or every task
 * that may be killed. Started tasks are tracked separately in the running queue.
 */
package com.norlelor.imageprovider.task;

import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.loader.ImageProviderConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker threads of the image loader: tasks wait in the pool's queue and, once started, are
 * tracked in the running queue.
 */
public class BitmapThreadPool {
    protected final ThreadPoolExecutor mThreadPoolExecutor;
    protected final BitmapRunningQueue mRunningQueue = new BitmapRunningQueue();
    protected final WaitingQueue mWaitingQueue;

    public BitmapThreadPool() {
        final AtomicInteger counter = new AtomicInteger();
        // A size of 0 or below becomes 1.
        int size = Math.max(1, ImageProviderConfig.getInstance().getThreadSize());
        mThreadPoolExecutor = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> {
                    // The counter belongs to this pool, so its threads are named ImageProvider-1,
                    // ImageProvider-2 and so on.
                    Thread t = new Thread(r, "ImageProvider-" + counter.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                });
        mThreadPoolExecutor.allowCoreThreadTimeOut(true);
        mWaitingQueue = new WaitingQueue(mThreadPoolExecutor);
    }

    /**
     * The image tasks still waiting in the pool's queue.
     */
    protected static class WaitingQueue {
        private final ThreadPoolExecutor executor;

        WaitingQueue(ThreadPoolExecutor executor) {
            this.executor = executor;
        }

        public void remove(String url) {
            // Iterates a snapshot, so removal does not disturb the loop, and every matching task
            // is removed, not just the first.
            for (BitmapHttpTask task : waiting()) {
                if (task.isEquals(url)) {
                    executor.remove(task);
                }
            }
        }

        public void remove(ImageRequest request) {
            for (BitmapHttpTask task : waiting()) {
                if (task.isEquals(request)) {
                    executor.remove(task);
                }
            }
        }

        /**
         * Drops every waiting task whose request may be killed; true when the queue was read.
         */
        public boolean clear() {
            for (BitmapHttpTask task : waiting()) {
                // Only tasks still in the queue are handled; one a worker has already taken makes
                // remove return false and is left alone. Removed tasks get the stop flag and
                // deprecate, and are then run on the calling thread.
                if (task.mImageRequest.getShouldBeKilled() && executor.remove(task)) {
                    task.mImageRequest.setStopFlag(true);
                    task.deprecate();
                    task.run();
                }
            }
            // Returns true whatever was found.
            return true;
        }

        private List<BitmapHttpTask> waiting() {
            List<BitmapHttpTask> list = new ArrayList<>();
            // toArray copies the queue, which workers and submitters can change concurrently.
            for (Runnable r : executor.getQueue().toArray(new Runnable[0])) {
                if (r instanceof BitmapHttpTask) {
                    list.add((BitmapHttpTask) r);
                }
            }
            return list;
        }
    }
}
