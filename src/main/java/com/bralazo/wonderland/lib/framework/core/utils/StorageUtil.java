/*
 * Each call builds a fresh StatFs for the data directory and gives the bytes as whole megabytes in
 * a string, or "0" on failure.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import android.os.Environment;
import android.os.StatFs;

/** Size of the device's internal storage (the data partition), in megabytes, as text. */
public final class StorageUtil {
    private StorageUtil() {
    }

    private static StatFs dataFs() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    public static String getRomSize() {
        try {
            // Integer division drops the remainder: 1,572,863 bytes report "1".
            return String.valueOf(dataFs().getTotalBytes() / (1024 * 1024));
        } catch (Exception e) {
            return "0";
        }
    }

    public static String getRomRemainingSize() {
        try {
            return String.valueOf(dataFs().getAvailableBytes() / (1024 * 1024));
        } catch (Exception e) {
            return "0";
        }
    }
}
