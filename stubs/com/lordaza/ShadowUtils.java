// Stand-in for the native "whitebox" secure store behind com.lordaza.Utils: data is encrypted with
// AES under a key bound to the app's package name, and saveData/fetchData keep it in the file the
// key names.
package com.lordaza;

import android.content.Context;
import android.util.Base64;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@Implements(value = Utils.class, isInAndroidSdk = false)
public class ShadowUtils {
    private static final int IV_LENGTH = 16;

    private static SecretKeySpec key(Object ctx) throws Exception {
        String owner = ctx instanceof Context ? ((Context) ctx).getPackageName() : "whitebox";
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(owner.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    @Implementation
    public static String encryptData(Object ctx, String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(ctx), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    public static String decryptData(Object ctx, String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(data, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(ctx), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    public static boolean saveData(Object ctx, String key, String data) {
        String sealed = encryptData(ctx, data);
        if (key == null || sealed == null) {
            return false;
        }
        File file = new File(key);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(sealed.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Implementation
    public static String fetchData(Object ctx, String key) {
        File file = key == null ? null : new File(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return decryptData(ctx, new String(buffer, 0, read, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
