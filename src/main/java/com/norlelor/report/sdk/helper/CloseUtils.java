/*
 * Closes each non-null Closeable in argument order and swallows any exception, so one failing
 * close does not stop the rest.
 */
package com.norlelor.report.sdk.helper;

import java.io.Closeable;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void close(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
