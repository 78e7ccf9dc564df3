/*
 * Thread subclass that asks for an 8192-byte stack; the no-argument form names each thread
 * Thread8K-0, Thread8K-1 and so on from a synchronized counter.
 */
package com.norlelor.video.lib.share.utils;

/**
 * Thread created with an 8K stack size.
 */
public class NamedThread extends Thread {
    private static int threadCount = 0;
    
    private synchronized static int nextThreadId() {
        return threadCount++;
    }
    
    public NamedThread() {
        super(null, null, "Thread8K" + "-" + nextThreadId(), 8192);
    }
    
    public NamedThread(Runnable runnable, String name) {
        super(null, runnable, name, 8192);
    }
}
