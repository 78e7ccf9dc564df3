/*
 * Carries one image request's target view, URL and options, and applies the outcome to the view.
 * It shows a placeholder while loading, the error drawable on failure, or the loaded bitmap
 * wrapped in a drawable with the configured rounded corners. Every view change goes through
 * runOnMainThread, so results may arrive on any thread. An ImageView gets the image set directly;
 * any other view gets the drawable as its background.
 */
package com.bralazo.wonderland.lib.share.image;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.norlelor.imageprovider.drawable.RoundedBitmapDrawable;
import com.norlelor.imageprovider.drawable.RoundedBitmapDrawableFactory;
import com.norlelor.imageprovider.util.ImageUtils;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;

class ImageTarget {
    String url;
    RoundCornerOptions options;
    View view;

    void onBitmapLoaded(@NonNull final Bitmap bitmap) {
        // With no view to show it in, the bitmap reference is released instead of kept.
        if (view == null) {
            ImageUtils.releaseBitmapReference(bitmap);
            return;
        }

        runOnMainThread(view, new Runnable() {
            @Override
            public void run() {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(ResourceUtils.getResources3(), bitmap);
                // The radius and the four side flags come straight from the options, passed in the
                // order top, bottom, left, right.
                drawable.setCornerRadius(options.cornerRadius, options.topEnabled, options.bottomEnabled, options.leftEnabled, options.rightEnabled);

                if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(drawable);
                } else {
                    view.setBackgroundDrawable(drawable);
                }
            }
        });
    }

    void showLoadingImage() {
        showResource(options.loadingRes);
    }

    void showErrorImage() {
        showResource(options.errorRes);
    }

    private void showResource(@DrawableRes final int resId) {
        runOnMainThread(view, new Runnable() {
            @Override
            public void run() {
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageResource(resId);
                } else {
                    view.setBackgroundResource(resId);
                }
            }
        });
    }

    private void runOnMainThread(View view, Runnable runnable) {
        // On the main thread the update runs immediately; otherwise it is posted to the view's
        // message queue, which runs it on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            view.post(runnable);
        }
    }
}
