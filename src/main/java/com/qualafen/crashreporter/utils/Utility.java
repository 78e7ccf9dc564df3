/*
 * Copies one file over another through a fixed buffer.
 */
package com.qualafen.crashreporter.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class Utility {
    private Utility() {
    }

    /**
     * Copies src over dest; false when either side fails.
     */
    public static boolean copyToFile(File src, File dest) {
        // FileOutputStream truncates dest first, and both streams close even on failure, so a
        // failed copy can leave dest partly written.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            // A missing source, an unwritable target or a read error each give false.
            return false;
        }
    }
}
