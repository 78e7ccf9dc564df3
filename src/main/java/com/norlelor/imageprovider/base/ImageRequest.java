/*
 * Holds the parameters of one image load and the flags a loader reads while it runs. stopFlag is
 * volatile, so a stop set on one thread is seen by a worker thread. The context and view are held
 * only through weak references, so a queued request does not keep them reachable, and setting a
 * view also sets the context from it. Equality comes in two strengths: equlasWithoutCookie
 * compares what decides the image, and equals also requires the cookie to match.
 */
package com.norlelor.imageprovider.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norlelor.afinal.utils.Utils;

import java.lang.ref.WeakReference;

/**
 * One image to load: its URL, the size and shape wanted, and a cookie the caller gets back with
 * the result.
 */
public class ImageRequest {
    public enum ScaleType {
        DEFAULT, NO_CROP
    }

    public enum ImageType {
        DEFAULT, ROUND
    }

    private final String url;
    private Object cookie;
    private int targetWidth;
    private int targetHeight;
    private ScaleType scaleType = ScaleType.DEFAULT;
    private ImageType imageType = ImageType.DEFAULT;
    private boolean roundAsCircle;
    private float radius;
    /**
     * Volatile because it is read by the thread running the load while other threads set it.
     */
    private volatile boolean stopFlag;
    /**
     * Defaults to true; BitmapThreadPool.WaitingQueue.clear drops only waiting tasks whose request
     * has this flag set.
     */
    private boolean shouldBeKilled = true;
    private String savePath;
    private WeakReference<Context> contextWeakReference;
    private WeakReference<View> viewWeakReference;

    public ImageRequest(String url) {
        this(url, null);
    }

    public ImageRequest(String url, Object cookie) {
        this.url = url;
        this.cookie = cookie;
    }

    /**
     * False for a null request and for a null or empty URL, since TextUtils.isEmpty treats both as
     * empty.
     */
    public static boolean checkRequestValid(ImageRequest request) {
        return request != null && !TextUtils.isEmpty(request.getUrl());
    }

    public String getUrl() { return url; }
    public Object getCookie() { return cookie; }
    public void setCookie(Object cookie) { this.cookie = cookie; }
    public int getTargetWidth() { return targetWidth; }
    public void setTargetWidth(int targetWidth) { this.targetWidth = targetWidth; }
    public int getTargetHeight() { return targetHeight; }
    public void setTargetHeight(int targetHeight) { this.targetHeight = targetHeight; }
    public ScaleType getScaleType() { return scaleType; }
    public void setScaleType(ScaleType scaleType) { this.scaleType = scaleType; }
    public ImageType getImageType() { return imageType; }
    public void setImageType(ImageType imageType) { this.imageType = imageType; }
    public boolean isRoundAsCircle() { return roundAsCircle; }
    public void setRoundAsCircle(boolean roundAsCircle) { this.roundAsCircle = roundAsCircle; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public boolean getStopFlag() { return stopFlag; }
    public void setStopFlag(boolean stopFlag) { this.stopFlag = stopFlag; }
    public boolean getShouldBeKilled() { return shouldBeKilled; }
    public void setShouldBeKilled(boolean shouldBeKilled) { this.shouldBeKilled = shouldBeKilled; }
    public String getSavePath() { return savePath; }
    public void setSavePath(String savePath) { this.savePath = savePath; }

    public WeakReference<Context> getContextWeakReference() {
        return contextWeakReference;
    }

    public void setContext(Context context) {
        // A null context clears the reference instead of wrapping null.
        contextWeakReference = context != null ? new WeakReference<>(context) : null;
    }

    public View getView() {
        return viewWeakReference != null ? viewWeakReference.get() : null;
    }

    /**
     * Passing null clears the view but keeps any context set earlier; a non-null view replaces the
     * context with its own.
     */
    public void setView(View view) {
        viewWeakReference = view != null ? new WeakReference<>(view) : null;
        if (view != null) {
            setContext(view.getContext());
        }
    }

    /**
     * Same image: URL, size and shape; the cookie and state flags are left out.
     */
    public boolean equlasWithoutCookie(ImageRequest o) {
        // savePath and the weak context and view are not compared either, so one image asked for
        // from two views counts as the same image.
        return o != null && Utils.equal(url, o.url) && targetWidth == o.targetWidth && targetHeight == o.targetHeight
                && scaleType == o.scaleType && imageType == o.imageType && roundAsCircle == o.roundAsCircle
                && radius == o.radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageRequest && equlasWithoutCookie((ImageRequest) o)
                && Utils.equal(cookie, ((ImageRequest) o).cookie);
    }

    @Override
    public int hashCode() {
        // Uses only url, width and height, all of which equals also compares; e.g. a 100x50
        // request hashes to 31 times the URL hash plus 1700 plus 50.
        return Utils.hashCode(url) * 31 + targetWidth * 17 + targetHeight;
    }

    @Override
    public String toString() {
        return "ImageRequest{url=" + url + ", size=" + targetWidth + "x" + targetHeight + ", type=" + imageType + "}";
    }
}
