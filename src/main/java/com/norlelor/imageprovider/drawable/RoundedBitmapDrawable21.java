/*
 * Subclass of RoundedBitmapDrawable for API 21 and later that places the bitmap with the platform
 * Gravity.apply, builds a rounded-rectangle outline from the destination rect and corner radius,
 * and passes mipmap settings through to the bitmap.
 */
package com.norlelor.imageprovider.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.support.annotation.RequiresApi;
import android.view.Gravity;

@RequiresApi(21)
class RoundedBitmapDrawable21 extends RoundedBitmapDrawable {
    protected RoundedBitmapDrawable21(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override void applyGravity(int gravity, int bw, int bh, Rect container, Rect outRect) {
        // The final argument is the layout direction, and 0 is left-to-right.
        Gravity.apply(gravity, bw, bh, container, outRect, 0);
    }

    @Override public void getOutline(Outline outline) {
        // This runs first so that the outline is built from a current dstRect.
        updateDstRect();
        outline.setRoundRect(dstRect, getCornerRadius());
    }

    @Override public boolean hasMipMap() {
        return bitmap != null && bitmap.hasMipMap();
    }

    @Override public void setMipMap(boolean mipMap) {
        // With no bitmap the call does nothing and does not invalidate.
        if (bitmap != null) {
            bitmap.setHasMipMap(mipMap);
            invalidateSelf();
        }
    }
}
