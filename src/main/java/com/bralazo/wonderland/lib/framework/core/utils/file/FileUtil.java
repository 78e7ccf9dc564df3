/*
 * Provides static helpers to check whether a path exists and to read a whole text file as UTF-8,
 * plus a comparator that orders files by modification time, oldest first. Reading never throws: a
 * failure is logged, and the text read so far is returned, which is an empty string when the file
 * cannot be opened.
 */
package com.bralazo.wonderland.lib.framework.core.utils.file;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Comparator;

public class FileUtil {
    /**
     * Sorts ascending by lastModified, so a file changed earlier compares as smaller; a null first
     * argument is placed after the other.
     */
    private static Comparator<File> lastModifiedComparator = new Comparator<File>() {
        public int compare(File o1, File o2) {
            if (o1 == null || o1.lastModified() > o2.lastModified()) {
                return 1;
            }
            if (o2 == null) {
                return -1;
            }
            if (o1.lastModified() < o2.lastModified()) {
                return -1;
            }
            return 0;
        }
    };

    public static boolean exists2(String fileName) {
        // True for directories as well as regular files.
        return new File(fileName).exists();
    }

    public static String readTextFile(String fileName) {
        StringBuffer buffer = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "utf-8"));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Every line gets "\n" appended, the last one included, so a file holding "a\r\nb"
                // comes back as "a\nb\n".
                buffer.append(line + "\n");
            }
        } catch (Exception e) {
            LogUtil.debug("FileUtil", e.getMessage());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                }
            }
        }
        return buffer.toString();
    }
}
