/*
 * Shared singleton listener for both widget types' drawable-clear callbacks: it takes the bitmap
 * out of the cleared drawable and passes it to ImageUtils.releaseBitmapReference. The private
 * constructor leaves getInstance as the way to obtain it.
 */
package com.norlelor.video.lib.share.common.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.norlelor.cloudui.block.Cute;
import com.norlelor.imageprovider.util.ImageUtils;
import com.norlelor.video.widget.MyImageView;

public class BitmapReleaseListener implements Cute.OnDrawableClearListener, MyImageView.OnDrawableClearListener {

    private static BitmapReleaseListener INSTANCE = new BitmapReleaseListener();

    private BitmapReleaseListener() {}

    public static BitmapReleaseListener getInstance() {
        return INSTANCE;
    }

    @Override
	public void onDrawableClear(Drawable drawable) {
        Bitmap bmp = ImageUtils.getBitmapFromDrawable(drawable);
        ImageUtils.releaseBitmapReference(bmp);
	}
}
