package com.norlelor.imageprovider.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.norlelor.afinal.utils.Utils;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.drawable.RoundedBitmapDrawable;
import com.norlelor.imageprovider.misc.BitmapHolder;

/**
 * Static helpers for scaling, rounding and swapping bitmaps while keeping the shared bitmap
 * reference count in step with what views display.
 */
public final class ImageUtils {

    private static final String LOG_TAG = "ImageProvider/BitmapTool";

    /**
     * Dithering is added for any config other than ARGB_8888, so lower-depth targets such as
     * RGB_565 get smoother gradients.
     */
    private static int buildPaintFlags(boolean antiAlias, boolean filterBitmap, Bitmap.Config bitmapConfig) {
        int flags = 0;
        if (antiAlias) {
            flags |= Paint.ANTI_ALIAS_FLAG;
        }
        if (filterBitmap) {
            flags |= Paint.FILTER_BITMAP_FLAG;
        }
        if (bitmapConfig != Bitmap.Config.ARGB_8888) {
            flags |= Paint.DITHER_FLAG;
        }

        return flags;
    }

    /**
     * Returns the source itself when it already has the config, so callers must not assume a new
     * bitmap came back.
     */
    private static Bitmap convertBitmapConfig(Bitmap source, Bitmap.Config config) {
        if (source.getConfig() == config) {
            return source;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(source.getWidth(),
                    source.getHeight(), config);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(buildPaintFlags(false, false, config));
            canvas.drawBitmap(source, 0, 0, paint);
            return bitmap;
        }
    }

    /**
     * The key gains target size only when both sides are positive, e.g. "u" with 200x100 becomes
     * "u_200_100"; with either side zero or less it is the bare url.
     */
    public static String generateMemoryCacheKey(ImageRequest request) {
        String key = request.getUrl();
        if (request.getTargetHeight() > 0 && request.getTargetWidth() > 0) {
            StringBuilder builder = new StringBuilder(key);
            builder.append("_").append(request.getTargetWidth())
                    .append("_").append(request.getTargetHeight());
            key = builder.toString();
        }
        return key;
    }

    /**
     * Get bitmap from specified drawable.
     *
     * @param drawable The drawable to extract bitmap from
     * @return extracted bitmap, or null if no underlying bitmap exists
     */
    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof RoundedBitmapDrawable) {
            return ((RoundedBitmapDrawable) drawable).getBitmap();
        }

        return null;
    }

    /**
     * Only reaches the holder when bitmaps do not live in the Java heap; otherwise this does
     * nothing.
     */
    public static void releaseBitmapReference(Bitmap bitmap) {
        if (!Utils.shouldInJavaHeap()) {
            BitmapHolder.getInstance().removeBitmap(bitmap);
        }
    }

    /**
     * Scale and center crop the given bitmap, in order to fill the whole target rect.
     *
     * @param source  The source bitmap
     * @param targetW The target rect width
     * @param targetH The target rect height
     * @param key     The key for the bitmap. It is not used.
     * @return The scaled and cropped bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap source, int targetW, int targetH, String key) {
        if (source == null) {
            return null;
        }

        int imageWidth = source.getWidth();
        int imageHeight = source.getHeight();
        if (imageWidth != targetW
                || imageHeight != targetH) {
            //extract the center of the original bitmap
            Rect originalRect;
            // A zero targetH or source height makes the ratio infinite or NaN, so callers must
            // pass positive sizes.
            float targetRectRatio = (float) targetW / targetH;
            float originalRatio = (float) imageWidth / imageHeight;

            // Target wider than the source (relative to height): keep full width and cut rows top
            // and bottom. Example 400x400 into 200x100: ratio 2, cutHeight 200, source rows 100 to
            // 300.
            if (targetRectRatio >= originalRatio) {
                int cutHeight = Math.round(imageWidth / targetRectRatio);
                originalRect = new Rect(0, Math.round((imageHeight - cutHeight) / 2.0f),
                        imageWidth, Math.round(cutHeight / 2.0f + imageHeight / 2.0f));
            } else {
                // Target narrower: keep full height and cut columns. Example 400x200 into 100x100:
                // cutWidth 200, source columns 100 to 300.
                int cutWidth = Math.round(targetRectRatio * imageHeight);
                originalRect = new Rect(Math.round((imageWidth - cutWidth) / 2.0f), 0,
                        Math.round(cutWidth / 2.0f + imageWidth / 2.0f), imageHeight);
            }

            Bitmap targetBitmap = Bitmap.createBitmap(targetW, targetH,
                    source.getConfig() == null ? Bitmap.Config.ARGB_8888 : source.getConfig());
            Canvas canvas = new Canvas(targetBitmap);
            Paint bitmapPaint = new Paint(buildPaintFlags(true, true, source.getConfig()));

            canvas.drawBitmap(source, originalRect, new Rect(0, 0, targetBitmap.getWidth(),
                    targetBitmap.getHeight()), bitmapPaint);

            return targetBitmap;
        } 
        return source;
    }


    /**
     * Wrapper around set ImageView.setImageBitmap, in order to maintain the reference count of
     * bitmaps.
     *
     * @param view   The ImageView
     * @param bitmap The bitmap to set into ImageView
     */
    public static void setImageBitmapWrapper(ImageView view, Bitmap bitmap) {
        if (view != null) {
            // The old bitmap is read before the view changes, since the drawable is gone
            // afterwards.
            Bitmap oldBitmap = getBitmapFromDrawable(view.getDrawable());
            view.setImageBitmap(bitmap);
            if (oldBitmap != null) {
                releaseBitmapReference(oldBitmap);
            }
        }
    }

    /**
     * Wrapper around set ImageView.setImageDrawable, in order to maintain the reference count of.
     * bitmaps.
     *
     * @param view     The ImageView
     * @param drawable The drawable to set into ImageView
     */
    public static void setImageDrawableWrapper(ImageView view, Drawable drawable) {
        if (view != null) {
            Drawable oldDrawable = view.getDrawable();
            Bitmap oldBitmap = getBitmapFromDrawable(oldDrawable);
            view.setImageDrawable(drawable);
            // Setting the same drawable again keeps its bitmap reference, so nothing is released.
            if (oldBitmap != null && oldDrawable != drawable) {
                releaseBitmapReference(oldBitmap);
            }
        }
    }

    /**
     * Wrapper around set ImageView.setImageResource, in order to maintain the reference count of.
     * bitmaps.
     *
     * @param view The ImageView
     * @param resId The resource to set into ImageView
     */
    public static void setImageResourceWrapper(ImageView view, int resId) {
        if (view != null) {
            Bitmap oldBitmap = getBitmapFromDrawable(view.getDrawable());
            view.setImageResource(resId);
            Drawable newDrawable = view.getDrawable();
            // Released whenever the view no longer shows the old bitmap.
            if (oldBitmap != null && getBitmapFromDrawable(newDrawable) != oldBitmap) {
                releaseBitmapReference(oldBitmap);
            }
        }
    }

    /**
     * Wrapper around set ImageView.setImageURI, in order to maintain the reference count of.
     * bitmaps.
     *
     * @param view The ImageView
     * @param uri The uri to set into ImageView
     */
    public static void setImageURIWrapper(ImageView view, Uri uri) {
        if (view != null) {
            Bitmap oldBitmap = getBitmapFromDrawable(view.getDrawable());
            view.setImageURI(uri);
            Drawable newDrawable = view.getDrawable();
            // Same rule as for resources: release whenever the view no longer shows the old
            // bitmap.
            if (oldBitmap != null && getBitmapFromDrawable(newDrawable) != oldBitmap) {
                releaseBitmapReference(oldBitmap);
            }
        }
    }

    /**
     * Make a bitmap to round corner bitmap.
     *
     * @param bitmap The original bitmap
     * @param radius The round radius
     * @return The round corner bitmap
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap, float radius) {
        if (ImageLog.debugEnabled) { 
            ImageLog.logDebug(LOG_TAG,
                ">>>>> toRoundBitmap(): radius=" + radius);
        }
        // The source config is read first so the ARGB_8888 result can be converted back to it at
        // the end, unless that config has no alpha for the corners.
        Bitmap.Config config = bitmap.getConfig();

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // ARGB_8888 is needed for the transparent corners regardless of the source config.
        Bitmap cornerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cornerBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // The rounded rect acts as the mask; with SRC_IN the bitmap drawn next survives only where
        // that mask is opaque.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, rect, rect, paint);

        return config == Bitmap.Config.RGB_565 ? cornerBitmap : convertBitmapConfig(cornerBitmap, config);
    }
}
