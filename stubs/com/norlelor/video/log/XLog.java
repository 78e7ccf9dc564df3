// Stand-in for the Java binding of the native "xlog" library (a buffered log-file writer): the same
// work done in plain Java, appending to the file given at init.
package com.norlelor.video.log;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class XLog {
    private static OutputStream sOut;
    private static boolean sAutoFlush;

    private XLog() {
    }

    /** Opens the log file for appending, with a buffer of bufSize bytes. */
    public static synchronized boolean init(String filePath, int bufSize, boolean autoflush) {
        release();
        try {
            sOut = new BufferedOutputStream(new FileOutputStream(filePath, true), Math.max(bufSize, 1024));
            sAutoFlush = autoflush;
            return true;
        } catch (IOException e) {
            sOut = null;
            return false;
        }
    }

    public static synchronized void write(byte[] data, int size) {
        if (sOut == null || data == null) {
            return;
        }
        try {
            sOut.write(data, 0, Math.min(size, data.length));
            if (sAutoFlush) {
                sOut.flush();
            }
        } catch (IOException ignored) {
        }
    }

    public static void write(String msg) {
        if (msg != null) {
            byte[] data = msg.getBytes(StandardCharsets.UTF_8);
            write(data, data.length);
        }
    }

    /** Writes what the buffer holds to the file. */
    public static synchronized void sync() {
        if (sOut != null) {
            try {
                sOut.flush();
            } catch (IOException ignored) {
            }
        }
    }

    public static synchronized void release() {
        if (sOut != null) {
            try {
                sOut.close();
            } catch (IOException ignored) {
            }
            sOut = null;
        }
    }
}
