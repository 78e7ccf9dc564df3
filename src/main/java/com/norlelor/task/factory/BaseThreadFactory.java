/*
 * Creates threads named with a prefix and a number counted per factory instance.
 */
package com.norlelor.task.factory;

import android.support.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseThreadFactory implements ThreadFactory {

    protected final AtomicInteger mCount = new AtomicInteger(1);
    protected String mThreadNamePrefix = "BaseThreadFactory";

    public Thread newThread(@NonNull Runnable r) {
        // Names run "BaseThreadFactory #1", "#2" and so on, and the atomic counter gives
        // concurrent callers distinct numbers.
        return new Thread(r, mThreadNamePrefix + " #" + mCount.getAndIncrement());
    }
}
