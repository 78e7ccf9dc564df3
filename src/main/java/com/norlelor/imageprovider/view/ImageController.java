/*
 * Binds one image request to a view held weakly, and ties the loaded bitmap's lifetime to the
 * view's attach and detach events. onViewAttached starts at most one load per cycle through
 * ImageProviderApi. The callback installs a result only if it still matches the current request
 * and the view is attached; otherwise the bitmap is released. Detaching either clears at once or
 * queues this controller as a MainThreadScheduler job. Reattaching before that job runs removes
 * it, so the image survives a brief detach. execute is the single clearing path: it resets
 * loadStarted, clears the view and releases the held bitmap.
 */
package com.norlelor.imageprovider.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.drawable.RoundedBitmapDrawable;
import com.norlelor.imageprovider.drawable.RoundedBitmapDrawableFactory;
import com.norlelor.imageprovider.loader.MainThreadScheduler;
import com.norlelor.imageprovider.loader.MainThreadScheduler.Job;
import com.norlelor.imageprovider.util.ImageLog;
import com.norlelor.imageprovider.util.ImageUtils;

import java.lang.ref.WeakReference;

/**
 * Loads an image request into a view and manages the lifetime of the loaded bitmap.
 */
public class ImageController implements Job {
    private static final String LOG_TAG = "ImageProvider/ImageController";

    private Context context;
    /**
     * Flipped only by onViewAttached and detach; repeated calls in the same state are logged and
     * ignored.
     */
    private boolean attached = false;
    /**
     * The view is held weakly, so it can be collected while a load is pending; every use checks
     * get() for null.
     */
    private WeakReference<DrawableTarget> viewRef;
    /**
     * Set by the first attach of a cycle and reset by execute or by a success arriving while
     * detached. While it is true, reattaching does not start a new load.
     */
    private boolean loadStarted;
    private ImageRequest imageRequest;
    /**
     * The bitmap currently installed in the view. It is replaced in onSuccess and released by
     * execute.
     */
    private Bitmap bitmap;
    private Resources resources;
    private MainThreadScheduler attachManager;

    public ImageController(DrawableTarget view, Context context) {
        this.viewRef = new WeakReference<DrawableTarget>(view);
        this.attachManager = MainThreadScheduler.getInstance();
        // Resources come from the application context and are used to build the drawables in
        // onSuccess.
        this.resources = context.getApplicationContext().getResources();
    }

    private boolean isCurrentRequest(ImageRequest request) {
        // A result counts as current if it is the same object, or if it equals the current request
        // apart from its cookie. With no current request, every result is stale. For example, a
        // result for request A arriving after setImageRequest(B) is discarded unless B matches A
        // except for the cookie.
        return request == imageRequest ? true : imageRequest != null ? imageRequest.equlasWithoutCookie(request) : false;
    }

    private void releaseBitmap() {
        if (bitmap != null) {
            ImageUtils.releaseBitmapReference(bitmap);
            bitmap = null;
        }
    }

    /**
     * Destroys the old image when a new request is bound after loading started.
     */
    private void reloadIfPending() {
        // Only a started load has anything to clear. After clearing, loadStarted is false, so the
        // new request loads on the next onViewAttached, not at once if the view is already
        // attached.
        if (loadStarted) {
            unregisterAndClear();
        }
    }

    private void unregisterAndClear() {
        // The queued deferred-detach job is removed first, so it cannot run execute a second time
        // later.
        attachManager.removeJob(this);
        ImageController.this.execute();
    }

    private boolean hasValidUrl() {
        return imageRequest != null && !TextUtils.isEmpty(imageRequest.getUrl());
    }


    /**
     * Tell current controller that view has been detached.
     */
    public void onViewDetached() {
        this.detach(true);
    }

    public void setImageRequest(ImageRequest request) {
        this.imageRequest = request;
        this.reloadIfPending();
    }

    /**
     * A second detach without an attach in between returns early. A deferred detach waits for the
     * scheduler, and onViewAttached can cancel it in the meantime.
     */
    public void detach(boolean immediate) {
        if (!attached) {
            if (ImageLog.debugEnabled) {
                ImageLog.logInfo(LOG_TAG, String.format("doOnDetach again,isAttached=%b,mImageRequest=%s",
                        attached, imageRequest));
            }
            return;
        }
        attached = false;
        if (immediate) {
            execute();
        } else {
            attachManager.enqueue(this);
        }
    }

    /**
     * Tell current controller that view has been attached.
     */
    public void onViewAttached() {
        if (attached) {
            if (ImageLog.debugEnabled) {
                ImageLog.logInfo(LOG_TAG, String.format("doOnAttach again,isAttached=%b,mImageRequest=%s",
                        attached, this.imageRequest));
            }
            return;
        }
        attached = true;
        // Cancels a deferred detach still in the queue, so a quick detach and attach keeps the
        // current image.
        attachManager.removeJob(this);

        // The load from before a cancelled deferred detach is still valid, so no new request is
        // made.
        if (loadStarted) {
            return;
        }
        // Set before the URL check, so a request with an empty URL is not retried on every attach
        // until execute resets the flag.
        loadStarted = true;
        if (!hasValidUrl()) {
            return;
        }
        ImageRequest request = this.imageRequest;
        if (ImageLog.debugEnabled) {
            ImageLog.logInfo(LOG_TAG, String
                    .format("load image start : imageRequest = %s", request != null ? request.toString() : ""));
        }
        ImageProviderApi.getImageProvider().loadImage(request, (Activity) null,
                new IImageCallbackV2() {
                    @Override
                    public void onFailure(ImageRequest imageRequest, Exception e) {
                        // Failures are only logged; the view keeps whatever it shows.
                        if (!isCurrentRequest(imageRequest)) {
                            if (ImageLog.debugEnabled) {
                                ImageLog.logWarn(LOG_TAG, String.format("load image failure : ignore old result : "
                                                + "%n imageRequest=%s," + "%n mImageRequest=%s",
                                        imageRequest != null ? imageRequest.toString() : "",
                                        ImageController.this.imageRequest != null ? ImageController.this.imageRequest.toString() : ""));
                            }
                        } else {
                            if (ImageLog.debugEnabled) {
                                ImageLog.logInfo(LOG_TAG, String.format("load image failure : imageRequest = %s",
                                        imageRequest != null ? imageRequest.toString() : ""));
                            }
                        }
                    }

                    @Override
                    public void onSuccess(ImageRequest request, Bitmap bitmapResult) {
                        if (!isCurrentRequest(request)) {
                            if (ImageLog.debugEnabled) {
                                ImageLog.logWarn(LOG_TAG, String.format("load image success : ignore old result : "
                                                + "%n imageRequest=%s," + "%n mImageRequest=%s",
                                        request != null ? request.toString() : "",
                                        ImageController.this.imageRequest != null ? ImageController.this.imageRequest.toString() : ""));
                            }
                            // A stale result is never shown, so its reference is released here.
                            if (bitmapResult != null) {
                                ImageUtils.releaseBitmapReference(bitmapResult);
                            }
                            return;
                        }
                        if (!attached) {
                            // Resetting loadStarted lets the next attach reload. This covers a
                            // result arriving while a deferred detach is still queued or after an
                            // immediate one.
                            loadStarted = false;
                            DrawableTarget view = viewRef.get();
                            if (view != null) {
                                view.clearDrawable();
                            }
                            ImageUtils.releaseBitmapReference(bitmapResult);
                            if (ImageLog.debugEnabled) {
                                ImageLog.logWarn(LOG_TAG, String.format("load image success : view is detached ,imageRequest = %s",
                                        request != null ? request.toString() : ""));
                            }
                            return;
                        }
                        if (ImageLog.debugEnabled) {
                            ImageLog.logInfo(LOG_TAG, String
                                    .format("load image success : imageRequest = %s",
                                            request != null ? request.toString() : ""));
                        }
                        // The old bitmap stays referenced until the new drawable is set, and the
                        // finally block releases it even if building the drawable throws. If the
                        // view is gone, the new bitmap is still kept and released later by
                        // execute.
                        Bitmap oldOne = bitmap;
                        bitmap = bitmapResult;
                        try {
                            DrawableTarget view = viewRef.get();
                            if (view != null) {
                                // A circular request takes precedence over ImageType.ROUND; the
                                // corner radius is applied only in the ROUND branch.
                                if (request.isRoundAsCircle()) {
                                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmapResult);
                                    drawable.setCircular(true);
                                    view.setDrawableInternal(drawable);
                                } else if (request.getImageType() == ImageRequest.ImageType.ROUND) {
                                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmapResult);
                                    drawable.setCornerRadius(request.getRadius());
                                    view.setDrawableInternal(drawable);
                                } else {
                                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmapResult);
                                    view.setDrawableInternal(drawable);
                                }
                            }
                        } finally {
                            if (oldOne != null) {
                                ImageUtils.releaseBitmapReference(oldOne);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void execute() {
        // Runs directly on immediate detach and from unregisterAndClear, and through the scheduler
        // on deferred detach.
        loadStarted = false;
        DrawableTarget view = viewRef.get();
        if (view != null) {
            view.clearDrawable();
        }
        releaseBitmap();
    }
}
