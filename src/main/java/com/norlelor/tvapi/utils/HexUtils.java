package com.norlelor.tvapi.utils;

public final class HexUtils {
    private HexUtils() {
    }

    /** Two upper-case hex digits a byte. */
    public static String bin2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The & 0xf drops sign extension, so a negative byte such as -1 gives "FF", not a
            // minus sign.
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xf, 16)))
              .append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
        }
        return sb.toString();
    }

    public static byte[] hexStr2BinArr(String hex) {
        // An odd-length string loses its last digit: "ABC" gives the single byte 0xAB.
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // A pair that is not hex makes parseInt throw NumberFormatException.
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
