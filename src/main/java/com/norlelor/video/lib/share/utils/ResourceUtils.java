/*
 * Scales pixel sizes from a 1920-pixel-wide design to the real display width and reads strings,
 * colors, dimensions and drawables from the application Resources. That Resources object always
 * comes from the context held by VideoClientManager, so that context must exist before this class
 * is first touched. Dimension and color lookups are memoized per resource id in concurrent maps,
 * and resource id 0 short-circuits to 0 or null in each id-based getter.
 */
package com.norlelor.video.lib.share.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.norlelor.cloudui.utils.CloudUtilsGala;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resource helpers: scaling against a 1920px wide layout and cached resource lookups.
 */
public class ResourceUtils {
    private static int unusedInt = 0;
    private static int screenWidth = 0;
    
    private static final Map<Integer, Integer> colorCache = new ConcurrentHashMap<Integer, Integer>(64);
    private static final Map<Integer, Integer> dimenCache = new ConcurrentHashMap<Integer, Integer>(64);
    private static final Map<Integer, Integer> dimenPixelCache = new ConcurrentHashMap<Integer, Integer>(64);
    private static final Map<Integer, String> unusedStringCache = new ConcurrentHashMap<Integer, String>(16);
    private static final Map<Integer, String> unusedStringCache2 = new ConcurrentHashMap<Integer, String>(16);
    
    /**
     * Computed once at class load, so a later display change is not seen; a 1280-pixel-wide screen
     * gives 1280 / 1920 ≈ 0.667.
     */
    private static float scale = getResources2().getDisplayMetrics().widthPixels / 1920.0F;
    
    public static int scaleToPx(int sizePx) {
        // Adds 0.5 before flooring to round to nearest, so with scale 0.667 an input of 30 gives
        // floor(20.0 + 0.5) = 20.
        return sizePx == 0 ? 0 : (int)Math.floor(sizePx * scale + 0.5);
    }
    
    public static short scaleToShort(int sizePx) {
        return sizePx == 0 ? 0 : (short)Math.floor(sizePx * scale + 0.5);
    }
    
    public static String getString2(int strResId) {
        return strResId == 0 ? null : getResources2().getString(strResId);
    }
    
    public static String getFormattedString(int strResId, Object... formatArgs) {
        return strResId == 0 ? null : getResources2().getString(strResId, formatArgs);
    }
    
    public static int getDimension2(int dimen) {
        if(dimen == 0) return 0;
        // A check-then-put memo; two threads missing at once both read the resource and store the
        // same value.
        final Integer dim = dimenCache.get(dimen);
        if (dim != null) {
            return dim;
        } else {
            // The float result is truncated toward zero by the cast, unlike getDimensionPixelSize,
            // which rounds and keeps a non-zero size at least one pixel.
            int value = (int)getResources2().getDimension(dimen);
            dimenCache.put(dimen, value);
            return value;
        }
    }
    
    public static int getDimensionPixelSize2(int dimen) {
        if(dimen == 0) return 0;
        final Integer dim = dimenPixelCache.get(dimen);
        if (dim != null) {
            return dim;
        } else {
            int value = getResources2().getDimensionPixelSize(dimen);
            dimenPixelCache.put(dimen, value);
            return value;
        }
        
    }
    
    public static int getColor2(int colorResId) {
        if(colorResId == 0) return 0;
        final Integer color = colorCache.get(colorResId);
        if (color != null) {
            return color;
        } else {
            // A cached hit returns the stored color even if the theme or configuration has changed
            // since.
            int value = getResources2().getColor(colorResId);
            colorCache.put(colorResId, value);
            return value;
        }
    }
    
    public static Drawable getDrawable2(int drawableResId) {
        return drawableResId == 0 ? null : getResources2().getDrawable(drawableResId);
    }
    
    public static Drawable getDrawableByName(String drawableName) {
        Drawable drawable = null;
        if (!TextUtils.isEmpty(drawableName)) {
            Resources res = getResources2();
            // getIdentifier returns 0 when no drawable has that name in the package, which takes
            // the logging branch and leaves the result null.
            int id = res.getIdentifier(drawableName, "drawable", CloudUtilsGala.getPackageName());
            if (id <= 0) {
                if (LogUtils2.enabled) {
                    LogUtils2.debugLog("ResourceUtil","resource was not found: " + drawableName);
                }
            } else {
                drawable = res.getDrawable(id);
            }
        }
        return drawable;
    }
    
    public static Resources getResources2() {
        return getContext().getResources();
    }
    
    public static Context getContext() {
        return VideoClientManager.getInstance().getContext();
    }
    
    public static int getScreenWidth() {
        
        // The width is read from the default display only while the cached value is not positive,
        // so after the first success it never changes.
        if (screenWidth <= 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
        }
        return screenWidth;
    }
}
