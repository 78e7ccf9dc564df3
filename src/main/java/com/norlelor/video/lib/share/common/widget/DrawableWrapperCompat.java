package com.norlelor.video.lib.share.common.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * A drawable that draws another one; subclasses change how (bounds, alpha).
 */
public class DrawableWrapperCompat extends DrawableWrapper {
    public DrawableWrapperCompat(Drawable drawable) {
        // DrawableWrapper forwards drawing, bounds and state to drawable.
        super(drawable);
    }
}
