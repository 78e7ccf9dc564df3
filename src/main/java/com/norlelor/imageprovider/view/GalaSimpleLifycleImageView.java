/*
 * An ImageView that tracks the last bitmap given to setImageBitmapWrapper and releases it through
 * ImageUtils.releaseBitmapReference. Release happens when a newer bitmap replaces it, or when the
 * view leaves its window while clearing on detach is enabled. Bitmaps set through the inherited
 * setImageBitmap are not tracked, so only the wrapper path takes part in this release cycle.
 */
package com.norlelor.imageprovider.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norlelor.imageprovider.util.ImageLog;
import com.norlelor.imageprovider.util.ImageUtils;

@SuppressLint("NewApi")
public class GalaSimpleLifycleImageView extends ImageView {
    private static final String TAG = "ImageProvider/SImage";
    /**
     * The bitmap whose reference this view holds. It is null before the first wrapper call and
     * after a release on detach.
     */
    private Bitmap mPreBitmap;
    /**
     * Defaults to true, so a view releases its bitmap on detach unless told otherwise.
     */
    private boolean clearWhenDetached = true;

    public GalaSimpleLifycleImageView(Context context) {
        super(context);
    }

    public GalaSimpleLifycleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalaSimpleLifycleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GalaSimpleLifycleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ImageLog.debugEnabled) {
            ImageLog.logInfo(TAG, String.format("onDetachedFromWindow: cleanWhenDetached=%b [%s] mPreBitmap=%s",
                    clearWhenDetached, this.toString(), mPreBitmap != null ? mPreBitmap.toString() : "null"));
        }
        // The held bitmap is cleared from the view and released on detach only while
        // clearWhenDetached is true; otherwise it stays referenced until the next
        // setImageBitmapWrapper call.
        if (clearWhenDetached && mPreBitmap != null) {
            // The drawable is dropped before the release, so the view no longer points at the
            // bitmap being released.
            setImageDrawable(null);
            ImageUtils.releaseBitmapReference(mPreBitmap);
            mPreBitmap = null;
        }
    }

    /**
     * Read only in onDetachedFromWindow, so a change takes effect at the next detach.
     */
    public void setClearWhenDetached(boolean clearWhenDetached) {
        this.clearWhenDetached = clearWhenDetached;
    }

    /**
     * The previous bitmap is released before the new one is shown. Passing null releases the
     * previous bitmap, clears the image and leaves nothing tracked.
     */
    public void setImageBitmapWrapper(Bitmap bitmap) {
        if (mPreBitmap != null) {
            ImageUtils.releaseBitmapReference(mPreBitmap);
        }
        setImageBitmap(bitmap);
        mPreBitmap = bitmap;
    }
}
