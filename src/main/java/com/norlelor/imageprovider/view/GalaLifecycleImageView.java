/*
 * Image view that lets go of the bitmap it shows when that bitmap is replaced or the view leaves
 * the window. Each setter reads the current drawable's bitmap before calling super, because
 * afterwards getDrawable returns the new one, then passes the old bitmap to
 * ImageUtils.releaseBitmapReference, which acts only when Utils.shouldInJavaHeap() is false.
 */
package com.norlelor.imageprovider.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norlelor.imageprovider.util.ImageLog;
import com.norlelor.imageprovider.util.ImageUtils;

/**
 * This class extends from ImageView  class and it supports Lifecycle
 * to clear the image when be detached from the screen.
 */
public class GalaLifecycleImageView extends ImageView {

    private static final String LOG_TAG = "ImageProvider/ImageLifecycle";

    /**
     * Defaults to true, so detaching clears the image unless a caller turns it off.
     */
    private boolean clearWhenDetached = true;

    public GalaLifecycleImageView(Context context) {
        super(context);
    }

    public GalaLifecycleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalaLifecycleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Goes through this class's setImageDrawable, so the shown bitmap is released as on any other
     * replacement.
     */
    private void clearImage() {
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (ImageLog.debugEnabled) {
            ImageLog.logInfo(LOG_TAG, String.format("onDetachedFromWindow: cleanWhenDetached=%b,[%s]",
                    clearWhenDetached, this.toString()));
        }

        if (clearWhenDetached) {
            clearImage();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Set if clear the image when the view is detached from the window.
     *
     * @param clear true to clear it, false otherwise
     */
    public void setClearWhenDetached(boolean clear) {
        this.clearWhenDetached = clear;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        final Drawable old = getDrawable();
        Bitmap oldBitmap = ImageUtils.getBitmapFromDrawable(old);

        super.setImageBitmap(bm);

        // The old bitmap is released whenever one existed, without comparing it to bm.
        if (oldBitmap != null) {
            ImageUtils.releaseBitmapReference(oldBitmap);
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        final Drawable old = getDrawable();
        Bitmap oldBitmap = ImageUtils.getBitmapFromDrawable(old);

        super.setImageDrawable(drawable);

        // A different drawable releases the old bitmap, if any; when null replaces null, the
        // branch below passes null to releaseBitmapReference.
        if (old != drawable) {
            if (oldBitmap != null) {
                ImageUtils.releaseBitmapReference(oldBitmap);
            }
        } else {
            //if old drawable is the same as new one, release it.
            Bitmap newBitmap = ImageUtils.getBitmapFromDrawable(drawable);
            ImageUtils.releaseBitmapReference(newBitmap);
        }
    }

    @Override
    public void setImageResource(int resId) {
        final Drawable oldDrawable = getDrawable();
        Bitmap oldBitmap = ImageUtils.getBitmapFromDrawable(oldDrawable);

        super.setImageResource(resId);

        // Drawables are compared, not bitmaps: a new drawable that wraps the same bitmap still
        // causes that bitmap to be released.
        Drawable newDrawable = getDrawable();
        // Released whenever the old drawable has been replaced.
        if (oldBitmap != null && newDrawable != oldDrawable) {
            ImageUtils.releaseBitmapReference(oldBitmap);
        }
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        final Drawable oldDrawable = getDrawable();
        Bitmap oldBitmap = ImageUtils.getBitmapFromDrawable(oldDrawable);

        super.setImageURI(uri);

        Drawable newDrawable = getDrawable();
        // Same rule as setImageResource; an old drawable with no extractable bitmap, such as a
        // non-bitmap drawable, releases nothing.
        if (oldBitmap != null && newDrawable != oldDrawable) {
            ImageUtils.releaseBitmapReference(oldBitmap);
        }
    }
}
