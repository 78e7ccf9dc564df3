/*
 * Checks that ThreadUtils.execute does not run its tasks one after another on a single thread. The
 * first task waits on a latch that only the second task releases.
 */
package com.norlelor.video.module.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ThreadUtilsTest {

    /** A task that waits does not hold back the tasks queued after it. */
    @Test
    public void aWaitingTaskDoesNotStallTheNext() throws Exception {
        final CountDownLatch second = new CountDownLatch(1);
        final CountDownLatch first = new CountDownLatch(1);
        // Waits up to five seconds for the second task. It counts down first only if the second
        // task actually ran.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (second.await(5, TimeUnit.SECONDS)) {
                        first.countDown();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }, "first");
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                second.countDown();
            }
        }, "second");
        // Ten seconds comfortably covers the first task's five-second wait, so failing here means
        // the second task never ran in time.
        assertTrue(first.await(10, TimeUnit.SECONDS));
    }
}
