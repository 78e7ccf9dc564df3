/*
 * Runs background work on a shared cached thread pool whose threads are NamedThread instances with
 * 8K stacks, and tells whether the caller is on the Android main thread.
 */
package com.norlelor.video.lib.share.utils;

import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils2 {
    private final static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Threads are named [ThreadUtils]#1, [ThreadUtils]#2 and so on.
            return new NamedThread(r, "[ThreadUtils]#" + counter.getAndIncrement());
        }
    };

    /**
     * Idle threads are reused and new ones are made when all are busy.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool(threadFactory);

    public static void execute(Runnable runnable) {
    	Log.d("ThreadUtils", "execute()");
        // A null runnable is ignored.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
    
    public static long getMainThreadId(){
        // Compared by thread id against the main looper's thread.
        return Looper.getMainLooper().getThread().getId();
    }
    
    public static boolean isMainThread(){
        return getMainThreadId() == Thread.currentThread().getId();
    }
}
