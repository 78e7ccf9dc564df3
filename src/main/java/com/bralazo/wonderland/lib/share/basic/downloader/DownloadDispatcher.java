/*
 * Runs download tasks on one shared thread pool behind a lazily created singleton; enqueue hands
 * each task straight to the executor.
 */
package com.bralazo.wonderland.lib.share.basic.downloader;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

class DownloadDispatcher {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors this gives 6 core threads and a maximum of 13; with 1 processor 2*(1-1)=0,
     * so the floor of 2 applies.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, 2 * (CPU_COUNT - 1));
    private static final int MAXIMUM_POOL_SIZE = 2 * CORE_POOL_SIZE + 1;
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are numbered from 1 in creation order, e.g. "DownloadDispatcher #1".
            return new Thread(runnable, "DownloadDispatcher #" + threadNumber.getAndIncrement());
        }
    };

    /**
     * Because the LinkedBlockingQueue has no capacity limit, tasks beyond the busy core threads
     * wait in the queue instead of starting extra threads.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE, 5L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), THREAD_FACTORY);

    private static class DispatcherHolder{
        private static final DownloadDispatcher INSTANCE = new DownloadDispatcher();
    }

    public static DownloadDispatcher getInstance() {
        return DispatcherHolder.INSTANCE;
    }

    @SuppressWarnings("unused")
    private DownloadDispatcher(){
    }

    public void enqueue(DownloadTask task){
        LogUtil.debug("DownloadDispatcher", "add task: " + task.toString());
        // No duplicate check happens here; DownloadManager refuses repeated URLs before enqueuing.
        EXECUTOR.execute(task);
    }
}
