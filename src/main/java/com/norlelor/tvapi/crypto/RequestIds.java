package com.norlelor.tvapi.crypto;

/**
 * Ids of the legacy requests: generate() makes a new one that current() then returns; nextId()
 * counts the calls.
 */
public final class RequestIds {
    private static String current = "";
    private static int counter;

    private RequestIds() {
    }

    public static synchronized String generate() {
        // Current time plus a random number, hashed to 32 hex characters.
        current = HashUtil.hash(System.nanoTime() + "/" + Math.random());
        return current;
    }

    public static synchronized String current() {
        return current;
    }

    public static synchronized int nextId() {
        // Wraps before overflow: after Integer.MAX_VALUE the next id is 1, so ids stay positive.
        if (counter == Integer.MAX_VALUE) {
            counter = 0;
        }
        return ++counter;
    }
}
