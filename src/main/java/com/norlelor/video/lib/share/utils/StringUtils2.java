package com.norlelor.video.lib.share.utils;

import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;

import java.util.Locale;

/**
 * String helpers of the video library: emptiness, null-safe comparison, number parsing, joining and
 * file names.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence str) {
        return StringUtil.isEmpty(str);
    }

    public static boolean equals(String a, String b) {
        // Null-safe: two nulls are equal, but null and "" are not.
        return a == null ? b == null : a.equals(b);
    }

    /** Parses a decimal int; a null, blank or malformed text gives 0. */
    public static int parseInt(String str) {
        // Trims first, so " 42 " gives 42.
        return StringUtil.parseIntOrDefault(str == null ? null : str.trim(), 0);
    }

    public static int toInt(String str) {
        return parseInt(str);
    }

    public static String concat(String a, String b) {
        // null counts as "", so concat(null, "b") gives "b".
        return (a == null ? "" : a) + (b == null ? "" : b);
    }

    /** The style name with its skin suffix, joined by an underscore. */
    public static String combineWithSuffix(String str, String suffix) {
        // ("card", "dark") gives "card_dark"; a null str gives "_dark".
        return concat(str, "_" + suffix);
    }

    /** The last path segment of a url or path, without a query; "" when there is none. */
    public static String getFileName(String url) {
        if (isEmpty(url)) {
            return "";
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        // Takes everything after the last '/': "a/b/c.jpg?w=1" gives "c.jpg", and a trailing '/'
        // gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A name safe for the file system that stands for the given text (its MD5). */
    public static String toFileKey(String str) {
        return StringUtil.md5(str);
    }

    /** Formats milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String formatTime(int millis) {
        // Negative times show as 00:00; leftover milliseconds are cut, not rounded.
        int total = Math.max(millis, 0) / 1000;
        int hours = total / 3600;
        int minutes = total % 3600 / 60;
        int seconds = total % 60;
        // 3725000 ms gives "01:02:05" and 65000 gives "01:05"; Locale.US keeps ASCII digits.
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
