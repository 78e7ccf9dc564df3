// Stand-in for the xCrash library's tombstone file manager (the product maker's own library).
package xcrash;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

public final class TombstoneManager {
    static final String JAVA_SUFFIX = ".java.xcrash";
    static final String NATIVE_SUFFIX = ".native.xcrash";

    private TombstoneManager() {
    }

    public static boolean appendSection(String logPath, String key, String content) {
        if (logPath == null || key == null || content == null) {
            return false;
        }
        try (FileWriter w = new FileWriter(logPath, true)) {
            w.write(key + ":\n" + content + "\n\n");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isJavaCrash(File file) {
        return file.getName().endsWith(JAVA_SUFFIX);
    }

    public static File[] getJavaTombstones() {
        return list(JAVA_SUFFIX);
    }

    public static File[] getNativeTombstones() {
        return list(NATIVE_SUFFIX);
    }

    /**
     * Only Java and native tombstones are gathered here, while xCrash also includes its ANR
     * tombstones.
     */
    public static File[] getAllTombstones() {
        File[] java = getJavaTombstones();
        File[] nat = getNativeTombstones();
        File[] all = Arrays.copyOf(java, java.length + nat.length);
        System.arraycopy(nat, 0, all, java.length, nat.length);
        Arrays.sort(all);
        return all;
    }

    public static boolean deleteTombstone(File file) {
        // The file is deleted outright, while xCrash with placeholders configured keeps the file
        // and recycles it as a placeholder.
        return file.delete();
    }

    public static boolean deleteTombstone(String path) {
        return new File(path).delete();
    }

    /** Oldest first, as the names start with the crash time. */
    private static File[] list(final String suffix) {
        if (XCrash.logDir == null) {
            return new File[0];
        }
        File[] files = new File(XCrash.logDir).listFiles((dir, name) ->
                name.startsWith("tombstone_") && name.endsWith(suffix));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    static void trim(boolean java, int max) {
        File[] files = java ? getJavaTombstones() : getNativeTombstones();
        for (int i = 0; i < files.length - max; i++) {
            files[i].delete();
        }
    }
}
