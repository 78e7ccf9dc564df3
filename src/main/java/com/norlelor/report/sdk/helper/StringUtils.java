/*
 * Null-tolerant string helpers and a date formatter.
 */
package com.norlelor.report.sdk.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(String a, String b) {
        // Two nulls count as equal, but a null and a non-null do not.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Searches with the null-tolerant equals, so a null value matches a null entry; a null array
     * gives false.
     */
    public static boolean contains(String[] array, String value) {
        if (array != null) {
            for (String s : array) {
                if (equals(s, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The day of the date (today when null) as yyyy-MM-dd.
     */
    public static String getDate(Date date) {
        // Makes a new SimpleDateFormat per call rather than sharing one across threads, since that
        // class is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date != null ? date : new Date());
    }
}
