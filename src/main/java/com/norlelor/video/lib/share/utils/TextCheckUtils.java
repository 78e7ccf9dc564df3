/*
 * Character classification helpers. hasSpecialChar reports whether any character is neither a
 * digit, nor a letter, nor in the range treated as Chinese.
 */
package com.norlelor.video.lib.share.utils;

public class TextCheckUtils {
    /** 是否是中文 */
    public static boolean isChineseChar(char c) {
        // The bounds are inclusive at both ends, 0x4e00 through 0x9fbb.
        return c >= 0x4e00 && c <= 0x9fbb;
    }

    /** 是否是数字 */
    public static boolean isDigitChar(char c) {
        return Character.isDigit(c);
    }

    /** 是否是英文字母 */
    public static boolean isLetterChar(char c) {
        return Character.isLetter(c);
    }

    /** 字符串是否含有特殊(非数字字母汉字）内容 */
    public static final boolean hasSpecialChar(CharSequence charSequence) {
        boolean result = false;
        // Null or empty input returns false. The loop stops at the first special character; for
        // example, "ab_1" returns true at '_'.
        if (!StringUtils2.isEmpty(charSequence)) {
            char[] ca = charSequence.toString().toCharArray();
            for (char c : ca) {
                if (!isDigitChar(c) && !isLetterChar(c) && !isChineseChar(c)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
}
