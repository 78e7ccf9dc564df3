package com.norlelor.video.player.ui.ad.frontad;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Reads the ad overlay's resources; an id of 0 (a resource the app lacks) reads as nothing. */
public class AdResourceUtils {

    public static int getDemins(Context context, int resId) {
        // 0 is never a valid resource id, so it stands for a resource the app lacks and yields 0
        // pixels, null, "" or color 0.
        return resId != 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return resId != 0 ? context.getResources().getDrawable(resId) : null;
    }

    public static String getString(Context context, int resId) {
        return resId != 0 ? context.getResources().getString(resId) : "";
    }

    public static int getColor(Context context, int resId) {
        // Color 0 is fully transparent.
        return resId != 0 ? context.getResources().getColor(resId) : 0;
    }
}
