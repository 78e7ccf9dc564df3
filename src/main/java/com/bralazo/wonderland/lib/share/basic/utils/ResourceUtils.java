/*
 * Reads app resources through the context held by AppContext, caching dimensions and colors by id
 * in concurrent maps, and scales pixel sizes for a layout designed 1920 pixels wide. The scale
 * factor is computed when the class loads, so AppContext must already hold a context by then. An
 * id of 0 counts as absent: numeric getters return 0 and string or drawable getters return null.
 */
package com.bralazo.wonderland.lib.share.basic.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.WindowManager;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceUtils {
    private static int screenHeight = 0;
    private static int screenWidth = 0;

    /**
     * Color and dimension caches fill on first lookup, and nothing in this class removes entries,
     * so a value read once is returned for the rest of the process.
     */
    private static final Map<Integer, Integer> colorCache = new ConcurrentHashMap<>(64);

    private static final Map<Integer, Integer> dimenCache = new ConcurrentHashMap<>(64);
    private static final Map<Integer, Integer> dimenPixelCache = new ConcurrentHashMap<>(64);

    private static final Map<Integer, String> stringCache = new ConcurrentHashMap<>(16);
    private static final Map<Integer, String> textCache = new ConcurrentHashMap<>(16);

    /**
     * Replacement resource ids keyed by original id, consulted by mapResId on screens narrower
     * than the design width.
     */
    private static final SparseIntArray resIdMap = new SparseIntArray();

    /**
     * Ratio of screen width to 1920; e.g. a screen 1280 px wide gives about 0.667, so scaled240
     * becomes 160.
     */
    private static final float density = getResources3().getDisplayMetrics().widthPixels / 1920.0f;
    public static final int scaled240 = (int) (density * 240);

    public static int scalePx(int px) {
        if (px == 0) {
            return 0;
        }
        // Rounds half up: with a factor of 0.667, 40 px gives floor(26.67 + 0.5) = 27.
        return (int) Math.floor(px * density + 0.5);
    }

    public static String getStringById(int id) {
        return id == 0 ? null : getResources3().getString(id);
    }

    public static String getStringFormatted(int id, Object... formatArgs) {
        return id == 0 ? null : getResources3().getString(id, formatArgs);
    }

    public static int getDimension3(int id) {
        if (id == 0) {
            return 0;
        } else {
            Integer i = dimenCache.get(id);
            int dimen;
            if (i != null) {
                dimen = i;
            } else {
                // The cast truncates the fractional pixel value, e.g. 10.7 becomes 10, whereas
                // getDimensionPixel rounds through getDimensionPixelSize.
                dimen = (int) getResources3().getDimension(id);
                dimenCache.put(id, dimen);
            }
            return dimen;
        }
    }

    public static int getDimensionPixel(int id) {
        if (id == 0) {
            return 0;
        } else {
            Integer i = dimenPixelCache.get(id);
            int dimen;
            if (i != null) {
                dimen = i;
            } else {
                dimen = getResources3().getDimensionPixelSize(id);
                dimenPixelCache.put(id, dimen);
            }
            return dimen;
        }
    }

    public static int getColor3(int id) {
        if (id == 0) {
            return 0;
        } else {
            Integer i = colorCache.get(id);
            int color;
            if (i != null) {
                color = i;
            } else {
                color = getResources3().getColor(id);
                colorCache.put(id, color);
            }
            return color;
        }
    }

    public static Drawable getDrawable3(int id) {
        return id == 0 ? null : getResources3().getDrawable(id);
    }

    public static int mapResId(int id) {
        // Returns the registered replacement only when scaled240 is below 240, i.e. the screen is
        // narrower than 1920 px; an id without a mapping comes back unchanged.
        return scaled240 < 240 ? resIdMap.get(id, id) : id;
    }

    public static void putResIdMapping(int srcId, int targetId) {
        resIdMap.put(srcId, targetId);
    }

    public static Resources getResources3() {
        return getContext().getResources();
    }

    public static Context getContext() {
        return AppContext.getInstance().getContext();
    }

    public static int getScreenHeight() {
        // Measured on the first call and then cached; a stored 0 means not yet measured.
        if (screenHeight <= 0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            screenHeight = dm.heightPixels;
        }
        return screenHeight;
    }

    public static int getScreenWidth() {
        if (screenWidth <= 0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }
}
