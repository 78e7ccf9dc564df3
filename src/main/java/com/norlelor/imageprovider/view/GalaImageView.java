/*
 * Shows an image loaded through an ImageController and lets the view's window lifecycle decide
 * when that loading runs. Attach, detach and temporary-detach callbacks set the attached flag,
 * then updateLoading calls the controller's onViewAttached or detach(false). setImageRequest swaps
 * the request on the controller, detaching before and re-attaching after when the view is
 * attached. The direct setters for bitmap, drawable, resource and URI call onViewDetached on the
 * controller before showing their own image, while the controller writes through the
 * DrawableTarget methods, which go straight to ImageView.
 */
package com.norlelor.imageprovider.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.util.ImageLog;

/**
 * <p>UI wrapper for callers to load images.</p>
 * <p>This class provides interface {@link #setImageRequest(ImageRequest)}
 * for callers to operate images. Loading is resumed when attached to the window
 * and paused when detached.</p>
 */
public class GalaImageView extends ImageView implements DrawableTarget {
    private static final String LOG_TAG = "ImageProvider/Image";

    /**
     * Last request passed to setImageRequest; here it is read only for debug log text.
     */
    private ImageRequest imageRequest;
    /**
     * Null when built in the layout editor (isInEditMode), which is why the lifecycle and setter
     * paths check it first.
     */
    private ImageController imageLoadController;

    /**
     * True from attach, or the end of a temporary detach, until detach, or the start of a
     * temporary detach.
     */
    private boolean attached = false;
    /**
     * Starts true; loading runs only while this and attached are both true.
     */
    private boolean autoLoadEnabled = true;

    public GalaImageView(Context context) {
        super(context);
        init(context, null);
    }

    public GalaImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GalaImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GalaImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * In edit mode no controller is made, so the lifecycle calls below do nothing.
     */
    private void init(Context context, @javax.annotation.Nullable android.util.AttributeSet set) {
        if (!isInEditMode()) {
            this.imageLoadController = new ImageController(this, context);
        }
    }

    /**
     * Called after every change to attached: attached=true with autoLoadEnabled=true starts
     * loading, and any other combination stops it.
     */
    private void updateLoading() {
        //resume or pause fetch images depends on current status.
        if (attached && autoLoadEnabled) {
            startLoading();
        } else {
            stopLoading();
        }
    }

    private void startLoading() {
        if (imageLoadController != null) {
            imageLoadController.onViewAttached();
        }
    }

    private void stopLoading() {
        if (imageLoadController != null) {
            imageLoadController.detach(false);
        }
    }

    /**
     * Calls super so this class's setImageDrawable override, which sends onViewDetached to the
     * controller, is skipped; nothing happens when no drawable is shown.
     */
    @Override
    public void clearDrawable() {
        Drawable oldDrawable = getDrawable();
        if (oldDrawable != null) {
            super.setImageDrawable(null);
        }
    }

    /**
     * Also goes through super, so the controller can show its loaded drawable without triggering
     * onViewDetached on itself.
     */
    @Override
    public void setDrawableInternal(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, String.format("onAttachedToWindow : %s,mImageRequest=%s", GalaImageView.this,
                    imageRequest != null ? imageRequest.toString() : ""));
        }

        // Set before updateLoading, which reads it to choose start or stop.
        attached = true;
        updateLoading();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, String.format("onDetachedFromWindow : %s,mImageRequest=%s", GalaImageView.this,
                    imageRequest != null ? imageRequest.toString() : ""));
        }

        attached = false;
        updateLoading();
    }

    /**
     * Temporary detach is treated like a full detach: loading stops when it starts and resumes
     * here when it finishes.
     */
    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        if (ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, String.format("onFinishTemporaryDetach : %s,mImageRequest=%s", GalaImageView.this,
                    imageRequest != null ? imageRequest.toString() : ""));
        }

        attached = true;
        updateLoading();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        if (ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, String.format("onStartTemporaryDetach : %s,mImageRequest=%s", GalaImageView.this,
                    imageRequest != null ? imageRequest.toString() : ""));
        }

        attached = false;
        updateLoading();
    }

    /**
     * A caller-set bitmap replaces whatever the controller loaded; the stored imageRequest field
     * is left as it is.
     */
    @Override
    @Deprecated
    public void setImageBitmap(Bitmap bm) {
        if (ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, String.format("setImageBitmap : %s,mImageRequest=%s", GalaImageView.this,
                    imageRequest != null ? imageRequest.toString() : ""));
        }
        if (imageLoadController != null) {
            // If the view is holding a loaded image, release it here.
            imageLoadController.onViewDetached();
        }
        super.setImageBitmap(bm);
    }

    @Override
    @Deprecated
    public void setImageDrawable(Drawable drawable) {
        if (ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, String.format("setImageDrawable : %s,mImageRequest=%s", GalaImageView.this,
                    imageRequest != null ? imageRequest.toString() : ""));
        }
        if (imageLoadController != null) {
            // If the view is holding a loaded image, release it here.
            imageLoadController.onViewDetached();
        }
        super.setImageDrawable(drawable);
    }

    /**
     * While attached, the swap runs in three steps: detach(false) for the current request, hand
     * the new one to the controller, then onViewAttached to start it. When not attached only the
     * swap happens, and loading starts on the next attach.
     */
    public void setImageRequest(@javax.annotation.Nullable ImageRequest imageRequest) {
        if (ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, String.format("setImageRequest : %s, imageRequest=%s", GalaImageView.this,
                    imageRequest != null ? imageRequest.toString() : ""));
        }
        // Captured once so the detach and the re-attach below act on the same state.
        boolean isAttached = this.attached;
        if (isAttached && imageLoadController != null) {
            // If the view is holding a loaded image, release it here.
            imageLoadController.detach(false);
        }

        // A null request clears the view's request, so setView is called only for a non-null one.
        if (imageRequest != null) {
            // Binds the request to this view before the controller receives it.
            imageRequest.setView(this);
        }

        // Null is stored and passed on as well.
        this.imageRequest = imageRequest;
        this.imageLoadController.setImageRequest(imageRequest);

        if (isAttached && imageLoadController != null) {
            imageLoadController.onViewAttached();
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, String.format("setImageResource : %s,mImageRequest=%s", GalaImageView.this, imageRequest != null ? imageRequest.toString() : ""));
        }
        if (imageLoadController != null) {
            // If the view is holding a loaded image, release it here.
            imageLoadController.onViewDetached();
        }
        super.setImageResource(resId);
    }

    @Override
    @Deprecated
    public void setImageURI(Uri uri) {
        if (ImageLog.debugEnabled) {
            ImageLog.logDebug(LOG_TAG, String.format("setImageURI : %s,mImageRequest=%s", GalaImageView.this, imageRequest != null ? imageRequest.toString() : ""));
        }
        if (imageLoadController != null) {
            // If the view is holding a loaded image, release it here.
            imageLoadController.onViewDetached();
        }
        super.setImageURI(uri);
    }
}
