/*
 * Thread subclass that requests an 8192-byte stack in every constructor. The no-argument
 * constructor names threads Thread8K-0, Thread8K-1 and so on from a shared counter.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

public class NamedThread extends Thread {
    public NamedThread() {
        super(null, null, "Thread8K-" + nextThreadNumber(), 8192);
    }

    public NamedThread(String name) {
        super(null, null, name, 8192);
    }

    public NamedThread(Runnable target, String name) {
        super(null, target, name, 8192);
    }

    private static int threadNumber = 0;

    /**
     * Synchronized so that concurrent constructors never receive the same number.
     */
    private static synchronized int nextThreadNumber() {
        return threadNumber++;
    }
}
