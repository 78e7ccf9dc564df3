package com.bralazo.wonderland.app.epg.detail.model;

/**
 * Text helpers for the detail screen.
 */
public class DetailDataUtils {
    /**
     * Keeps at most maxLength characters, ending a cut text with suffix; null gives "".
     */
    public static String cutString(String text, int maxLength, String suffix) {
        if (text == null) {
            return "";
        }
        // E.g. "abcdef", 4, "..." gives "abcd..."; the suffix comes on top of maxLength.
        return text.length() > maxLength ? text.substring(0, maxLength) + suffix : text;
    }
}
