package com.norlelor.afinal.utils;

import android.os.Build;

import java.io.File;

public final class Utils {
    private Utils() {
    }

    /**
     * Bitmap pixels live in the Java heap from Android 3.0 on; older systems keep them in ashmem.
     */
    public static boolean shouldInJavaHeap() {
        // HONEYCOMB is API level 11.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean equal(Object a, Object b) {
        // Null-safe equality: two nulls are equal.
        return a == b || (a != null && a.equals(b));
    }

    public static int hashCode(Object o) {
        // Null hashes to 0, matching equal.
        return o != null ? o.hashCode() : 0;
    }

    /**
     * Renames the file before deleting it, so a writer that opens the old name at the same time
     * gets a new file.
     */
    public static boolean renameAndDelete(File file, String suffix) {
        File renamed = new File(file.getAbsolutePath() + "." + suffix);
        // If the rename fails, the file is deleted under its old name; the result is whether the
        // delete succeeded.
        return file.renameTo(renamed) ? renamed.delete() : file.delete();
    }

    /**
     * Deletes the files of the folder (not the folder); true when every one went.
     */
    public static boolean renameAndDeleteFilesInFolder(String folderPath) {
        // A null path, or a folder that cannot be listed, deletes nothing and returns true.
        File[] files = folderPath != null ? new File(folderPath).listFiles() : null;
        boolean ok = true;
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    // The timestamp suffix makes each renamed name new. &= keeps going after a
                    // failure, so every file is tried; subfolders are skipped.
                    ok &= renameAndDelete(f, "" + System.currentTimeMillis());
                }
            }
        }
        return ok;
    }
}
