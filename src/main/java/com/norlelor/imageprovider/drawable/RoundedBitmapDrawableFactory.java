/*
 * Makes every RoundedBitmapDrawable as a RoundedBitmapDrawable21; the private constructor keeps
 * the class from being instantiated.
 */
package com.norlelor.imageprovider.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class RoundedBitmapDrawableFactory {
    private RoundedBitmapDrawableFactory() {
    }

    public static RoundedBitmapDrawable create(Resources res, Bitmap bitmap) {
        return new RoundedBitmapDrawable21(res, bitmap);
    }
}
