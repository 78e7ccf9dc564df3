package com.norlelor.imageprovider.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norlelor.imageprovider.util.ImageUtils;

/**
 * Releases the old background bitmap when it is replaced and, by default, clears it on detach.
 */
public class GalaLifecycleRelativeLayout extends RelativeLayout {

    private boolean clearWhenDetached = true;

    public GalaLifecycleRelativeLayout(Context context) {
        super(context);
    }

    public GalaLifecycleRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalaLifecycleRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void releaseDrawable(Drawable drawable) {
        if (drawable != null) {
            ImageUtils.releaseBitmapReference(ImageUtils.getBitmapFromDrawable(drawable));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (clearWhenDetached) {
            // Going through setBackground releases the held bitmap reference before the background
            // is dropped.
            setBackground(null);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        final Drawable oldDrawable = getBackground();
        // The same drawable set again keeps its reference; only a real replacement releases the
        // old one.
        // From JELLY_BEAN the platform routes through setBackgroundDrawable, which releases it there.
        if (oldDrawable != background && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            releaseDrawable(oldDrawable);
        }

        // setBackground exists only from JELLY_BEAN; older releases use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.setBackground(background);
        } else {
            super.setBackgroundDrawable(background);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        final Drawable oldDrawable = getBackground();
        if (oldDrawable != background) {
            releaseDrawable(oldDrawable);
        }

        super.setBackgroundDrawable(background);
    }

    /**
     * Set if clear background when the layout is detached from the window.
     *
     * @param clear true to clear it, false otherwise
     */
    public void setClearWhenDetached(boolean clear) {
        this.clearWhenDetached = clear;
    }
}
