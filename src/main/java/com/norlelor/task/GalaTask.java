package com.norlelor.task;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

/**
 * Static entry points that wrap runnables and hand them to the executors from GalaExecutors.
 */
public class GalaTask {
    private static final String TAG = "GalaTask";

    public static void run(Runnable runnable) {
        run(runnable, GalaExecutors.immediate());
    }

    public static void runInUiThread(Runnable runnable) {
        run(runnable, GalaExecutors.uiThread());
    }

    public static void runBackground(Runnable runnable, TaskPriority priority) {
        GalaRunnable galaRunnable = new GalaRunnable(runnable, priority);
        runBackground(galaRunnable);
    }

    public static void runBackground(Runnable runnable) {
        GalaRunnable galaRunnable = new GalaRunnable(runnable);
        runBackground(galaRunnable);
    }

    public static void runPingBackBackground(Runnable runnable) {
        GalaRunnable galaRunnable = new GalaRunnable(runnable);
        runPingBackBackground(galaRunnable);
    }

    public static void runBackground(Runnable runnable, Executor exec) {
        run(runnable, exec);
    }

    public static void runBackground(GalaRunnable runnable) {
        // Wrapping in GalaFutureTask keeps the priority visible to a priority-ordered executor,
        // while also giving cancel and get support.
        GalaFutureTask<Void> galaFutureTask = new GalaFutureTask<>(runnable, null);
        run(galaFutureTask, GalaExecutors.background());
    }

    public static void runPingBackBackground(GalaRunnable runnable) {
        GalaFutureTask<Void> galaFutureTask = new GalaFutureTask<>(runnable, null);
        run(galaFutureTask, GalaExecutors.pingBackExecutor());
    }

    /**
     * Submits a Runnable task for execution and returns a Future representing that task. The
     * Future's {@code get} method will return the given result upon successful completion.
     *
     * @param runnable the task to submit
     * @param result   the result to return
     * @return a Future representing pending completion of the task
     * @throws NullPointerException if the task is null
     */
    public static <T> Future<T> submit(Runnable runnable, T result) {
        // Fails fast before wrapping, because the GalaRunnable constructor accepts null and would
        // only fail when the task runs.
        if (runnable == null)
            throw new NullPointerException();
        GalaRunnable galaRunnable = new GalaRunnable(runnable);
        RunnableFuture<T> futureTask = new GalaFutureTask<>(galaRunnable, result);
        run(futureTask, GalaExecutors.background());
        return futureTask;
    }

    /**
     * Submits a Runnable task for execution and returns a Future representing that task. The
     * Future's {@code get} method will return {@code null} upon <em>successful</em> completion.
     *
     * @param runnable the task to submit
     * @return a Future representing pending completion of the task
     * @throws NullPointerException if the task is null
     */
    public static Future<?> submit(Runnable runnable) {
        if (runnable == null)
            throw new NullPointerException();
        GalaRunnable galaRunnable = new GalaRunnable(runnable);
        RunnableFuture<Void> futureTask = new GalaFutureTask<>(galaRunnable, null);
        run(futureTask, GalaExecutors.background());
        return futureTask;
    }

    /**
     * Submits a Runnable task for execution and returns a Future representing that task. The
     * Future's {@code get} method will return the given result upon successful completion.
     *
     * @param runnable the task to submit
     * @param result   the result to return
     * @return a Future representing pending completion of the task
     * @throws NullPointerException if the task is null
     */
    public static <T> Future<T> submit(GalaRunnable runnable, T result) {
        if (runnable == null)
            throw new NullPointerException();
        RunnableFuture<T> futureTask = new GalaFutureTask<>(runnable, result);
        run(futureTask, GalaExecutors.background());
        return futureTask;
    }

    /**
     * Submits a Runnable task for execution and returns a Future representing that task. The
     * Future's {@code get} method will return {@code null} upon <em>successful</em> completion.
     *
     * @param runnable the task to submit
     * @return a Future representing pending completion of the task
     */
    public static Future<?> submit(GalaRunnable runnable) {
        // Unlike the other submit overloads there is no null check here, so a null runnable fails
        // in the GalaFutureTask constructor when it reads the priority.
        GalaFutureTask<Void> futureTask = new GalaFutureTask<>(runnable, null);
        run(futureTask, GalaExecutors.background());
        return futureTask;
    }

    /**
     * Runs the runnable on the serial executor, one task after another.
     * @param runnable the task to submit
     */
    public static void executeSerialExecutor(Runnable runnable) {
        GalaRunnable galaRunnable = new GalaRunnable(runnable);
        GalaFutureTask<Void> futureTask = new GalaFutureTask<>(galaRunnable, null);
        // Each task starts only after the previous one finishes, so tasks submitted here never
        // overlap.
        run(futureTask, GalaExecutors.serialExecutor());
    }

    /**
     * Runs the runnable on the serial executor, one task after another.
     * @param galaRunnable the task to submit
     */
    public static void executeSerialExecutor(GalaRunnable galaRunnable) {
        GalaFutureTask<Void> futureTask = new GalaFutureTask<>(galaRunnable, null);
        run(futureTask, GalaExecutors.serialExecutor());
    }

    /**
     * Every public method ends here, so a rejected or failing execute is logged at info level and
     * dropped. A Future task that is not accepted is cancelled, so callers of get do not block.
     */
    private static void run(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            Log.i(TAG, "execute:" + e.getMessage());
            if (runnable instanceof Future) {
                ((Future<?>) runnable).cancel(false);
            }
        }
    }
}
