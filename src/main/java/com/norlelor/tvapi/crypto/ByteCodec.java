package com.norlelor.tvapi.crypto;

import android.util.Base64;

/**
 * Base64 text form of the bytes the crypto helpers pass around.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static String encode(byte[] bytes) {
        // NO_WRAP keeps the text on one line; the DEFAULT flag in decode accepts both forms.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
