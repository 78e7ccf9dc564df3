/*
 * Static executors shared by the task code, created once when the class loads and returned by the
 * accessors. The background pool runs at most POOL_SIZE threads and queues any further tasks
 * without limit. Waiting tasks come out by TaskPriority. The serial executor is built over that
 * same pool.
 */
package com.norlelor.task;

import android.os.Handler;
import android.os.Looper;

import com.norlelor.task.factory.BaseThreadFactory;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The executors behind {@link GalaTask}: the caller's thread, the main thread, a background pool
 * that takes waiting tasks by priority, a single pingback thread and a serial queue on the pool.
 */
public final class GalaExecutors {
    /**
     * Clamped to 2 to 4 threads: 1 processor gives 2, 3 give 3, 8 give 4.
     */
    static final int POOL_SIZE = Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors()));

    /**
     * Orders queued runnables so that lower priority values come out first; PriorityBlockingQueue
     * keeps no arrival order among equal priorities.
     */
    private static final Comparator<Runnable> BY_PRIORITY = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable a, Runnable b) {
            // Subtraction cannot overflow because the values are 0, 5 and 10; for example, HIGH
            // against LOW gives 0 - 10 = -10, so HIGH sorts first.
            return valueOf(a) - valueOf(b);
        }

        private int valueOf(Runnable r) {
            // A runnable that carries no priority is ranked as NORMAL, so it runs after HIGH tasks
            // and before LOW ones.
            return (r instanceof GalaPriorityComparable ? ((GalaPriorityComparable) r).getPriority()
                    : TaskPriority.NORMAL).getPriorityValue();
        }
    };

    private static final Executor IMMEDIATE = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Runs synchronously on the calling thread, so any exception reaches the caller.
            command.run();
        }
    };

    private static final Executor UI_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Queues the runnable on the main looper; it runs later, even when execute is called
            // from the main thread.
            handler.post(command);
        }
    };

    /**
     * Core and maximum size are equal and the queue is unbounded, so the pool never grows past
     * POOL_SIZE threads and every extra task waits in the priority queue.
     */
    private static final ThreadPoolExecutor BACKGROUND = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE,
            30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(16, BY_PRIORITY), factory("GalaTask"));

    private static final ExecutorService PINGBACK = Executors.newSingleThreadExecutor(factory("PingBack"));

    private static final SerialExecutor SERIAL = new SerialExecutor(BACKGROUND);

    static {
        // Lets even core threads end after 30 idle seconds, so an idle pool holds no threads.
        BACKGROUND.allowCoreThreadTimeOut(true);
    }

    private GalaExecutors() {
    }

    private static BaseThreadFactory factory(final String name) {
        return new BaseThreadFactory() {
            {
                // Instance initializer of the anonymous subclass: it sets the inherited prefix
                // field before the factory makes any thread.
                mThreadNamePrefix = name;
            }
        };
    }

    public static Executor immediate() {
        return IMMEDIATE;
    }

    public static Executor uiThread() {
        return UI_THREAD;
    }

    public static Executor background() {
        return BACKGROUND;
    }

    public static Executor pingBackExecutor() {
        return PINGBACK;
    }

    public static Executor serialExecutor() {
        return SERIAL;
    }
}
