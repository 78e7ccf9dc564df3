/*
 * Checks two GalaTask behaviours. With every thread of the GalaExecutors pool blocked, tasks
 * queued with LOW, NORMAL and HIGH priority must run in the order HIGH, NORMAL, LOW once a single
 * thread is freed. runInUiThread must run its task on the main looper's thread.
 */
package com.norlelor.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GalaTaskTest {

    @Test
    public void waitingBackgroundTasksRunHighestPriorityFirst() throws Exception {
        // Every pool thread is held busy; then one is freed and takes the waiting tasks one by one.
        CountDownLatch started = new CountDownLatch(GalaExecutors.POOL_SIZE);
        final CountDownLatch releaseOne = new CountDownLatch(1);
        final CountDownLatch releaseRest = new CountDownLatch(1);
        for (int i = 0; i < GalaExecutors.POOL_SIZE; i++) {
            // Only thread 0 waits on releaseOne and the rest on releaseRest, so exactly one thread
            // can be freed first.
            final CountDownLatch release = i == 0 ? releaseOne : releaseRest;
            GalaTask.runBackground(() -> {
                started.countDown();
                await(release);
            });
        }
        // Only once all POOL_SIZE threads are busy do the following tasks have to wait in the
        // queue.
        assertTrue(started.await(5, TimeUnit.SECONDS));

        final List<TaskPriority> order = Collections.synchronizedList(new ArrayList<>());
        final CountDownLatch done = new CountDownLatch(3);
        // Queued lowest first, so plain first-in first-out order would give LOW, NORMAL, HIGH and
        // fail the check.
        for (final TaskPriority priority : Arrays.asList(TaskPriority.LOW, TaskPriority.NORMAL, TaskPriority.HIGH)) {
            GalaTask.runBackground(() -> {
                order.add(priority);
                done.countDown();
            }, priority);
        }
        releaseOne.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The other threads are freed only after all three tasks have finished, so the single
        // freed thread ran them in queue order.
        releaseRest.countDown();
        assertEquals(Arrays.asList(TaskPriority.HIGH, TaskPriority.NORMAL, TaskPriority.LOW), order);
    }

    @Test
    public void uiTasksRunOnTheMainThread() {
        final Thread[] ran = new Thread[1];
        GalaTask.runInUiThread(() -> ran[0] = Thread.currentThread());
        // The task is only posted; idle runs it on the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), ran[0]);
    }

    /**
     * Waits at most 5 seconds so a held pool thread cannot hang the run; on interrupt the thread's
     * interrupt flag is set again.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
