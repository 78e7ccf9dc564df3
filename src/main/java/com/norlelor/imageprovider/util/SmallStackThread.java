/*
 * Creates threads that ask for an 8 KB stack, naming unnamed ones Thread8K-0, Thread8K-1 and so on
 * from a shared counter.
 */
package com.norlelor.imageprovider.util;

/**
 * Thread with smaller stack size
 */
public class SmallStackThread extends Thread {
    private final static long STACK_SIZE_8K = 1024 * 8L;
    private static int thread4KInitNumber = 0;

    public SmallStackThread() {
        super(null, null, "Thread8K-" + nextThreadNum(), STACK_SIZE_8K);
    }

    public SmallStackThread(Runnable target) {
        super(null, target, "Thread8K-" + nextThreadNum(), STACK_SIZE_8K);
    }

    public SmallStackThread(Runnable target, String name) {
        super(null, target, name, STACK_SIZE_8K);
    }

    public SmallStackThread(String name) {
        super(null, null, name, STACK_SIZE_8K);
    }

    /**
     * Synchronized so threads built at the same time get distinct numbers; the named constructors
     * never advance the counter.
     */
    private static synchronized int nextThreadNum() {
        return thread4KInitNumber++;
    }
}
