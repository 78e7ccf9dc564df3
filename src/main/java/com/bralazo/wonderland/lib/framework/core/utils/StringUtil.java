/*
 * String helpers: emptiness tests, integer parsing with a fallback, lowercase hex MD5 of UTF-8
 * text, splitting on separator characters, and joining list elements. split hands off to
 * splitInternal, which walks the string once and emits the text between separator characters. Runs
 * of adjacent separators merge unless preserveAllTokens is set.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class StringUtil {
    private static StringBuilder formatBuilder = new StringBuilder();
    private static Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    /**
     * An empty immutable {@code String} array.
     */
    private static final String[] EMPTY_ARRAY = new String[0];
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when the array is null, has no elements, or every element is null or empty; the first
     * non-empty element returns false.
     */
    public static boolean isAllEmpty(String... pStr) {
        if (pStr != null) {
            for (String item : pStr) {
                if (item != null && !item.isEmpty()) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    public static int parseIntOrDefault(String input, int defValue) {
        try {
            // Null or non-numeric input, or a value outside int range such as "3000000000", throws
            // NumberFormatException and yields defValue.
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            LogUtil.debugThrowable("", "parse exception input = " + input, e);
            return defValue;
        }
    }

    public static String md5(String str) {
        String md5Str = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");

            md5.reset();

            // A null str throws inside the try and, like an unavailable algorithm, ends in an
            // empty string.
            md5.update(str.getBytes("UTF-8"));
            byte[] md5bs = md5.digest();

            StringBuffer md5Buffer = new StringBuffer();
            for(int offset = 0; offset < md5bs.length; offset++){
                int bt = md5bs[offset] & 0xFF;
                // toHexString drops the leading zero, so byte 0x0A becomes "a" and is padded to
                // "0a", which keeps the result at 32 lowercase characters.
                if (Integer.toHexString(bt).length() == 1) {
                    md5Buffer.append("0").append(Integer.toHexString(bt));
                } else {
                    md5Buffer.append(Integer.toHexString(bt));
                }
            }
            md5Str = md5Buffer.toString();
        } catch (Exception e) {
            md5Str = "";
        }
        return md5Str;
    }

    public static String[] split(String str, String separators) {
        // max -1 never equals the token counter, which starts at 1, so splitting is unlimited; for
        // example, split("a,,b", ",") gives ["a", "b"].
        return splitInternal(str, separators, -1, false);
    }

    /**
     * Returns null for null input and an empty array for an empty string. separators is a set of
     * characters, not a substring: null means any whitespace, one character takes the fast path,
     * and a longer string matches any listed character.
     */
    private static String[] splitInternal(String str, String separators, int max, boolean preserveAllTokens) {
        if (str == null) {
            return null;
        }
        int len = str.length();
        if (len == 0) {
            return EMPTY_ARRAY;
        }
        List list = new ArrayList();
        // One-based number of the token being closed at a separator. When it equals max, i jumps
        // to len so that token runs to the end of the string; for example, max 2 on "a,b,c" gives
        // ["a", "b,c"].
        int sizePlus1 = 1;
        int i = 0, start = 0;
        boolean match = false;
        boolean lastMatch = false;
        if (separators == null) {
            // Null separator means use whitespace
            while (i < len) {
                if (Character.isWhitespace(str.charAt(i))) {
                    // Without preserveAllTokens, a separator closes a token only if a
                    // non-separator came after the previous separator, so leading, trailing and
                    // repeated separators produce no empty tokens.
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (sizePlus1++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(str.substring(start, i));
                        match = false;
                    }
                    // The next token starts just after the separator.
                    start = ++i;
                    continue;
                }
                lastMatch = false;
                match = true;
                i++;
            }
        } else if (separators.length() == 1) {
            // Optimise 1 character case
            char sep = separators.charAt(0);
            while (i < len) {
                if (str.charAt(i) == sep) {
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (sizePlus1++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(str.substring(start, i));
                        match = false;
                    }
                    start = ++i;
                    continue;
                }
                lastMatch = false;
                match = true;
                i++;
            }
        } else {
            // standard case
            while (i < len) {
                if (separators.indexOf(str.charAt(i)) >= 0) {
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (sizePlus1++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(str.substring(start, i));
                        match = false;
                    }
                    start = ++i;
                    continue;
                }
                lastMatch = false;
                match = true;
                i++;
            }
        }
        // Adds the trailing token. With preserveAllTokens, a string ending in a separator also
        // gets a final empty token, so "a," gives ["a", ""].
        if (match || preserveAllTokens && lastMatch) {
            list.add(str.substring(start, i));
        }
        return (String[]) list.toArray(new String[list.size()]);
    }

    public static String join(ArrayList<?> pStringList) {
        return join(pStringList, null);
    }

    public static String join(ArrayList<?> pStringList, String pSplit) {
        if (pSplit == null) {
            // A null separator defaults to a comma, so [1, 2, 3] joins to "1,2,3"; an empty list
            // gives "".
            pSplit = ",";
        }
        StringBuilder pStringBuilder = new StringBuilder();
        for (int i = 0; i < pStringList.size(); i++) {
            pStringBuilder.append(pStringList.get(i));
            if (i < pStringList.size() - 1) {
                pStringBuilder.append(pSplit);
            }
        }
        return pStringBuilder.toString();
    }
}
