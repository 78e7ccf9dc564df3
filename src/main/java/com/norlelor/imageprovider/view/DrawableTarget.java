package com.norlelor.imageprovider.view;

import android.graphics.drawable.Drawable;

/**
 * A view that ImageController shows a loaded image in.
 */
public interface DrawableTarget {
    /**
     * Takes the current image off the view.
     */
    void clearDrawable();

    void setDrawableInternal(Drawable drawable);
}
