package com.bralazo.wonderland.lib.framework.core.utils;

import android.util.Base64;

/** Turns binary data (such as RsaUtil's cipher text) into Base64 text on one line. */
public final class EncodeUtil {
    private EncodeUtil() {
    }

    public static String encode(byte[] data) {
        // NO_WRAP keeps the text on one line. Null input gives "".
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
