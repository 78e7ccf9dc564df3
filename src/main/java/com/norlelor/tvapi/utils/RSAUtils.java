/*
 * Encrypts and decrypts strings with RSA under PKCS#1 v1.5 padding, using a Base64-encoded X.509
 * public key. Cipher bytes travel as hex text through HexUtils. Both public methods catch every
 * exception and return "" on failure, so an empty result can also mean an error. test runs encrypt
 * on a fixed string and logs the output.
 */
package com.norlelor.tvapi.utils;

import android.util.Base64;
import android.util.Log;

import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * rsa utils
 */
public class RSAUtils {

    /**
     * key must be Base64 of a DER SubjectPublicKeyInfo; malformed input throws here, and encrypt
     * or decrypt catch it.
     */
    private static PublicKey getPublicKey(String key) throws Exception {
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    private static PrivateKey getPrivateKey(String key) throws Exception {
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * RSA in ECB mode handles a single block, so the input must fit the key size minus 11 padding
     * bytes (117 bytes for a 1024-bit key); longer input makes doFinal throw and the method return
     * "".
     */
    private static String ALGORITHM = "RSA/ECB/PKCS1Padding";
    public static String encrypt(String src, String key) {
        String encryptedString = "";
        try {
            Key publicKey = RSAUtils.getPublicKey(key);

            // Use RSA Algorithm cipher
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // Use public key to encrypt message
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            byte[] srcBytes = src.getBytes();
            // set that Cypher does encrypt with RSA
            byte[] encryBytes = cipher.doFinal(srcBytes);
            encryptedString = HexUtils.bin2HexStr(encryBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedString;
    }

    /**
     * src is hex cipher text that is parsed back to bytes and run through the cipher with the
     * public key; the resulting bytes are returned hex-encoded, not decoded into a string.
     */
    public static String decrypt(String src, String key) {
        String decrypedString = "";
        try {
            Key publicKey = RSAUtils.getPublicKey(key);

            //  Use RSA Algorithm cipher
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // Use public key to decrypt message
            cipher.init(Cipher.DECRYPT_MODE, publicKey);

            byte[] encryptedBytes = HexUtils.hexStr2BinArr(src);
            // set that Cypher does decrypt with RSA
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            decrypedString = HexUtils.bin2HexStr(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypedString;
    }

    /**
     * Writes the source and the hex result to the log under the tag cocos_rsa.
     */
    public static void test() {
        String source = "50d7b39fdff34007bea63471274a1529a0:99:9b:0f:9e:5d1493955262";
        Log.v("cocos_rsa","source is: "+source);
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDk5IhtYLevFQmH8eZXYfBhpGrL2qqtNE2sHpyRlcd1tBU5r/o/9MM2HyEcwPZLcWrjZNEiHZgONxtleU0DbOeRy1RHsReFcv1gNn9jt2IXj/rfJ74b11NaoCFsiG5PIFf39HuR4k/9ocy7VabNDdezGWReO7AXFQQk766FVM+BCQIDAQAB";

        try{
            String cryptograph = RSAUtils.encrypt(source,publicKey);
            Log.v("cocos_rsa","加密之后的字符串为："+"["+cryptograph+"]");
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
