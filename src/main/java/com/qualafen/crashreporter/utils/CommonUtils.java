/*
 * Helpers for reports: the block directory under the app's files, reading a whole stream as UTF-8
 * text, and the device fields of ANR and block reports.
 */
package com.qualafen.crashreporter.utils;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * files/app/crash/block, created when missing.
     */
    public static String getBlockDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "app/crash/block");
        // The result of mkdirs is not checked, so the path is returned even when the directory
        // could not be made.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String inputStreamToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        try {
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } finally {
            // The stream is closed here even when a read fails, so the caller must not reuse it.
            in.close();
        }
        // Decoding happens once, after all bytes are read, so a character split across two
        // 4096-byte reads stays whole.
        return out.toString("UTF-8");
    }

    /**
     * Device fields of an ANR or block report.
     */
    public static void fillDeviceinfoForANR(Context context, JSONObject json) throws JSONException {
        json.put("brand", Build.BRAND);
        json.put("model", Build.MODEL);
        json.put("osv", Build.VERSION.RELEASE);
        json.put("apil", Build.VERSION.SDK_INT);
        json.put("pkg", context.getPackageName());
    }
}
