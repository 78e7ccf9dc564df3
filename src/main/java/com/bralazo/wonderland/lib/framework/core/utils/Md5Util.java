/*
 * Computes the MD5 of a file's contents as a 32-character uppercase hex string and compares it
 * with an expected value. md5File streams the file in 1024-byte chunks and returns null on any
 * failure, which checkMd5 treats as a mismatch.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class Md5Util {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private static String toHex(byte[] digest) {
        StringBuilder builder = new StringBuilder(digest.length * 2);

        for (int i = 0; i < digest.length; i++) {
            // High nibble first: byte 0xAB (-85) gives (0xAB & 0xF0) >>> 4 = 10, which maps to
            // 'A', then 0x0B maps to 'B'. Masking drops the sign bits a negative byte carries.
            builder.append(HEX_DIGITS[(digest[i] & 0xF0) >>> 4]);
            builder.append(HEX_DIGITS[digest[i] & 0x0F]);
        }

        return builder.toString();
    }

    public static String md5File(String filepath) {
        String md5 = null;

        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            in = new FileInputStream(filepath);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // read returns -1 at end of file, which ends the loop.
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            md5 = toHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    // Closed in finally so the stream is released whether hashing succeeded or
                    // threw.
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }

    public static boolean checkMd5(String filepath, String oldMd5) {
        String newMd5 = md5File(filepath);
        // The comparison ignores case, so a lowercase expected hash such as StringUtil.md5 output
        // also matches; a null expected value compares unequal.
        if (newMd5 != null && newMd5.equalsIgnoreCase(oldMd5)) {
            return true;
        }
        return  false;
    }
}
