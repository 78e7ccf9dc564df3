/*
 * Small string helpers for the crypto code: an emptiness check over several strings and an MD5 hex
 * digest.
 */
package com.norlelor.tvapi.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
    private HashUtil() {
    }

    /** True when any of the strings is null or empty. */
    public static boolean isEmpty(String... values) {
        // A null array counts as empty; an empty array has no empty member and gives false.
        if (values == null) {
            return true;
        }
        for (String v : values) {
            if (v == null || v.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** MD5 of the text, in lower-case hex. */
    public static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // String.valueOf makes a null text hash as the four characters "null" instead of
            // throwing.
            for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8))) {
                // Each byte becomes two hex digits, with negative bytes shown unsigned: -1 gives
                // "ff" and 10 gives "0a", so the result is always 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
