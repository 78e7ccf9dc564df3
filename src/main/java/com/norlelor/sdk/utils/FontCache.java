package com.norlelor.sdk.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Typefaces loaded from the app's assets, each loaded once; null when the asset can't be read. */
public final class FontCache {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontCache() {
    }

    /**
     * The class lock guards the shared HashMap across threads.
     */
    public static synchronized Typeface get(Context context, String assetPath) {
        Typeface typeface = CACHE.get(assetPath);
        // A failed load is not cached, so each later call tries again and returns null again.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                CACHE.put(assetPath, typeface);
            } catch (Exception e) {
                MyLogUtils.e("FontCache", "can't load font ", assetPath, ": ", e);
            }
        }
        return typeface;
    }
}
