/*
 * Hands out process-wide integer ids from one shared atomic counter; the first id returned is 2.
 */
package com.norlelor.video.lib.share.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private final static AtomicInteger idCounter = new AtomicInteger(1);

    public static int nextId() {
        return idCounter.incrementAndGet();
    }
}
