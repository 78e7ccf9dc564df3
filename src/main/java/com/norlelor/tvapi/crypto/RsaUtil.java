/*
 * Offers RSA operations with PKCS1 padding. Keys arrive as Base64 text and are parsed as X.509
 * public keys or PKCS#8 private keys. Both encrypt and decrypt use a public key and encode their
 * output bytes with ByteCodec. Any failure is printed and returns an empty string, so callers
 * cannot tell an error from an empty result.
 */
package com.norlelor.tvapi.crypto;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaUtil {

    /**
     * Shared by encrypt and decrypt so that both use the same padding scheme.
     */
    private static String transformation = "RSA/ECB/PKCS1Padding";

    private static PublicKey parsePublicKey(String publicKey) throws Exception {
        byte[] keyBytes;
        keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    private static PrivateKey parsePrivateKey(String privateKey) throws Exception {
        byte[] keyBytes;
        keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
    }

    public static String encrypt(String data, String publicKey) {
        String result = "";
        try {
            PublicKey key = parsePublicKey(publicKey);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // getBytes uses the platform default charset. PKCS1 padding caps the input at the key
            // size minus 11 bytes, for example 117 bytes for a 1024-bit key, and longer data
            // throws here and yields "".
            byte[] cipherText = cipher.doFinal(data.getBytes());
            return ByteCodec.encode(cipherText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Decrypting with a public key only works on ciphertext made with the matching private key.
     */
    public static String decrypt(String ciphertext, String publicKey) {
        String result = "";
        try {
            PublicKey key = parsePublicKey(publicKey);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] text = cipher.doFinal(ByteCodec.decode(ciphertext));
            // The plaintext bytes are returned in ByteCodec-encoded form, not as decoded text.
            return ByteCodec.encode(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Encrypts a sample string with the embedded public key and logs the input and the encrypted
     * result under the "cocos_rsa" tag.
     */
    private static void selfTest() {
        String source = "50d7b39fdff34007bea63471274a1529a0:99:9b:0f:9e:5d" + "1493955262";
        Log.v("cocos_rsa", "source is: " + source);
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDk5IhtYLevFQmH8eZXYfBhpGrL2qqt" +
                "NE2sHpyRlcd1tBU5r/o/9MM2HyEcwPZLcWrjZNEiHZgONxtleU0DbOeRy1RHsReFcv1g" +
                "Nn9jt2IXj/rfJ74b11NaoCFsiG5PIFf39HuR4k/9ocy7VabNDdezGWReO7AXFQQk766F" +
                "VM+BCQIDAQAB";
        try {
            String result = encrypt(source, publicKey);
            Log.v("cocos_rsa", "加密之后的字符串为：[" + result + "]");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
