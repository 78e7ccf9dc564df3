package com.norlelor.video.player.utils;

/** A named thread with a small (8 KB) stack, for short background jobs of the player. */
public class Thread8K extends Thread {
    /**
     * 8 * 1024 = 8192 bytes. The VM may treat this as a hint or ignore it, so jobs must not rely
     * on a deep call stack.
     */
    private static final long STACK_SIZE_8K = 8 * 1024;

    public Thread8K(Runnable target, String name) {
        // A null group puts the thread in the creating thread's group.
        super(null, target, name, STACK_SIZE_8K);
    }
}
