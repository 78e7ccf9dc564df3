/*
 * Encrypts a string with an RSA public key given as Base64 text, using PKCS#1 v1.5 padding. The
 * ciphertext bytes go to EncodeUtil.encode for the returned string. Any failure, from key decoding
 * through encryption, is printed and yields an empty string.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {
    private static String ALGORITHM = "RSA/ECB/PKCS1Padding";

    private static PublicKey toPublicKey(String pKey) throws Exception {
        KeyFactory factory;
        X509EncodedKeySpec keySpec;
        byte[] keyBytes;
        // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure, which is what the
        // key spec below parses.
        keyBytes = Base64.decode(pKey, Base64.DEFAULT);
        keySpec = new X509EncodedKeySpec(keyBytes);
        factory = KeyFactory.getInstance("RSA");
        return factory.generatePublic(keySpec);
    }

    public static String encryptRsa(String pDate, String pKey) {
        String result = "";

        try {
            PublicKey publicKey = toPublicKey(pKey);

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // getBytes uses the platform default charset. With PKCS#1 padding the input can be at
            // most the key size in bytes minus 11, for example 245 bytes for a 2048-bit key, or
            // doFinal throws.
            byte[] data = pDate.getBytes();
            byte[] t = cipher.doFinal(data);
            result = EncodeUtil.encode(t);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
