/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding. Both the key and the IV
 * come from the same string, which is padded with '0' characters or cut to 16 characters and then
 * UTF-8 encoded. encrypt turns the cipher bytes into a string with ByteCodec, and decrypt reverses
 * that step.
 */
package com.norlelor.tvapi.crypto;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtil {

    public static String encrypt(String source, String key) throws Exception {
        // A null key gives null rather than an exception, but a null source throws at getBytes.
        if (key == null) return null;
        SecretKeySpec keySpec = buildKeySpec(key);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Because the IV comes from the key string, decrypt needs only that same key string to
        // recover the data.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, buildIvSpec(key));
        byte[] cipherText = cipher.doFinal(source.getBytes("utf-8"));
        return ByteCodec.encode(cipherText);
    }

    @SuppressWarnings("unused")
    public static String decrypt(String cipherText, String key) throws Exception {
        try {
            byte[] encodeKey = key.getBytes("utf-8");
            SecretKeySpec keySpec = buildKeySpec(key);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, buildIvSpec(key));
            byte[] encnum = ByteCodec.decode(cipherText);
            try {
                // Any failure, such as a padding error from a wrong key, is printed and returns
                // null, even though the method declares throws Exception.
                byte[] result = cipher.doFinal(encnum);
                return new String(result, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SecretKeySpec buildKeySpec(String accessKey) {
        if (accessKey == null) {
            accessKey = "";
        }
        // Example: "abc" becomes "abc0000000000000", and a 20-character key keeps its first 16
        // characters. Lengths count characters, not bytes, so non-ASCII characters give more than
        // 16 UTF-8 bytes.
        StringBuffer sf = new StringBuffer(16);
        sf.append(accessKey);
        while (sf.length() < 16) {
            sf.append("0");
        }
        if (sf.length() > 16) {
            sf.setLength(16);
        }
        byte[] code = null;
        try {
            code = sf.toString().getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SecretKeySpec(code, "AES");
    }

    private static IvParameterSpec buildIvSpec(String ivString) {
        if (ivString == null) {
            ivString = "";
        }
        StringBuffer sfIv = new StringBuffer(16);
        sfIv.append(ivString);
        while (sfIv.length() < 16) {
            sfIv.append("0");
        }
        if (sfIv.length() > 16) {
            sfIv.setLength(16);
        }
        // An IV that is not 16 bytes, for example from multi-byte characters, makes cipher.init
        // throw.
        byte[] iv = null;
        try {
            iv = sfIv.toString().getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new IvParameterSpec(iv);
    }

    /**
     * Round-trips a sample string with a 16-digit key and logs the source, the ciphertext and the
     * decrypted result under the "aes" tag.
     */
    private static void selfTest() {
        String source = "www.gowhere.so";
        Log.v("aes", "source is: " + source);
        String cipher = null;
        String reverse = null;
        try {
            cipher = encrypt(source, "1234567890123456");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.v("aes", "加密后的字串是：" + cipher);
        try {
            reverse = decrypt(cipher, "1234567890123456");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.v("aes", "解密后的字串是：" + reverse);
    }
}
