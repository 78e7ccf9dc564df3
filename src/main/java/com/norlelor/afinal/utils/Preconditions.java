/*
 * Throws an IllegalStateException with no message when a required condition is false.
 */
package com.norlelor.afinal.utils;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
