package com.norlelor.cloudui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Looks up what item styles name: drawables and colours given as "#AARRGGBB" or as resource names
 * of the app package, and style models stored as JSON in the app's assets.
 */
public class CloudUtilsGala {
    private static String sPackageName;
    private static Context sContext;

    public static void setPackageName(String packageName) {
        sPackageName = packageName;
    }

    /**
     * With no name set, falls back to the context's own package; null when neither was set.
     */
    public static String getPackageName() {
        if (sPackageName == null && sContext != null) {
            return sContext.getPackageName();
        }
        return sPackageName;
    }

    public static void setPackageContext(Context context) {
        // Keeps the application context where there is one, so a passed activity is not the one
        // held; null clears it.
        sContext = context != null ? context.getApplicationContext() != null ? context.getApplicationContext() : context : null;
    }

    public static Context getPackageContext() {
        return sContext;
    }

    /** Parses the JSON asset at path into a clazz; null if there is no context. */
    public static <T> T getModelFromAssets(String path, Class<T> clazz) throws IOException {
        // An empty path also gives null. A missing asset throws IOException from open.
        if (sContext == null || TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream in = sContext.getAssets().open(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads until end of stream, where read returns -1.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever the platform charset is.
            return JSON.parseObject(out.toString("UTF-8"), clazz);
        } finally {
            // Closes the stream even when reading or parsing throws.
            in.close();
        }
    }

    private static int getIdentifier(String name, String type) {
        if (sContext == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        // A reference such as "@drawable/bg" is cut to "bg". The type comes from the caller, not
        // from the prefix. A plain name passes unchanged.
        String resName = name.startsWith("@") ? name.substring(name.indexOf('/') + 1) : name;
        // 0 when there is no context, the name is empty, or no resource of that name and type
        // exists.
        return sContext.getResources().getIdentifier(resName, type, getPackageName());
    }

    /** A colour ("#...") as a ColorDrawable, else the app drawable of that name; null if none. */
    public static Drawable getDrawable(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Values starting with "#" are only parsed as colours. A bad one is logged and gives null,
        // never a resource lookup.
        if (value.startsWith("#")) {
            try {
                return new ColorDrawable(Color.parseColor(value));
            } catch (IllegalArgumentException e) {
                android.util.Log.e("CloudUtilsGala", "bad colour " + value);
                return null;
            }
        }
        int id = getIdentifier(value, "drawable");
        if (id == 0) {
            return null;
        }
        try {
            return sContext.getResources().getDrawable(id, sContext.getTheme());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** A colour ("#...") or the app colour of that name; transparent if none. */
    public static int getColor(String value) {
        if (TextUtils.isEmpty(value)) {
            return Color.TRANSPARENT;
        }
        // A bad "#" value is logged and gives transparent, like an unknown name.
        if (value.startsWith("#")) {
            try {
                return Color.parseColor(value);
            } catch (IllegalArgumentException e) {
                android.util.Log.e("CloudUtilsGala", "bad colour " + value);
                return Color.TRANSPARENT;
            }
        }
        int id = getIdentifier(value, "color");
        return id != 0 ? sContext.getResources().getColor(id, sContext.getTheme()) : Color.TRANSPARENT;
    }

    /** The same lookup for a value given as a resource reference ("@color/name") or a colour. */
    public static int getColorFromResidStr(String value) {
        // Same as getColor; getIdentifier already cuts the "@color/" prefix.
        return getColor(value);
    }
}
