/*
 * Loads corner badge images from http URLs and hands them back as Drawables on the main thread.
 * loadCorner rewrites the URL, looks it up in a static cache and, on a miss, starts an
 * asynchronous load whose CornerImageCallback stores the decoded bitmap in that same cache and
 * then notifies the caller. The rewritten URL is the cache key in both places. A load failure or a
 * null bitmap only logs, so the caller's callback is never invoked in those cases.
 */
package com.norlelor.video.lib.share.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.IImageProvider;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.util.ImageUtils;

import java.util.HashMap;

public class VipCornerLoader {
	/**
	 * A plain HashMap; get in loadCorner and put in the image callback may run on different
	 * threads, so every access synchronizes on the map.
	 */
	private static HashMap<String, Drawable> urlDrawableCache = new HashMap<String, Drawable>();
	private static final IImageProvider imageProvider = ImageProviderApi.getImageProvider();
	private static Handler mainHandler = new Handler(Looper.getMainLooper());

	public static interface DrawableCallback {
		void onSuccess(Drawable drawable);
	}

	public static void loadCorner(String cornerUrl, DrawableCallback callback) {
		// A null result covers an empty URL, a null callback or a URL not starting with http:, and
		// in each case the method returns without calling back.
		String url = toV2Url(cornerUrl, callback);

		if (url != null) {
			Drawable drawable;
			synchronized (urlDrawableCache) {
				drawable = urlDrawableCache.get(url);
			}

			if (drawable != null) {
				notifySuccess(callback, drawable);
			} else {
				fetchCorner(url, callback);
			}
		}
	}

	private static String toV2Url(String cornerUrl, DrawableCallback callback) {
		if (!TextUtils.isEmpty(cornerUrl) && callback != null) {
			if (cornerUrl.startsWith("http:")) {
				return cornerUrl.replace(".png", "_v2_0_36.png");
			}
		}

		return null;
	}

	private static void notifySuccess(final DrawableCallback callback, final Drawable drawable) {
		// Runs the callback inline on the main thread, otherwise posts it to the main looper, so
		// onSuccess always runs on the main thread.
		if (ThreadUtils2.isMainThread()) {
		    callback.onSuccess(drawable);
		} else {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					callback.onSuccess(drawable);
				}
			});
		}
	}

	/**
	 * Tied to one rewritten URL and one caller; each cache miss creates a new instance.
	 */
	private static class CornerImageCallback extends IImageCallbackV2 {
		private DrawableCallback callback;
		private String cornerUrl;

		public CornerImageCallback(String cornerUrl, DrawableCallback callback) {
			this.cornerUrl = cornerUrl;
			this.callback = callback;
		}

		@Override
		public void onSuccess(ImageRequest imageRequest, Bitmap bitmap) {
			if (bitmap == null) {
				LogUtils2.debugLog("VipCornerProvider", "bitmap == null");
				return;
			}

			Drawable drawable = new BitmapDrawable(ResourceUtils.getResources2(), bitmap);
			int densityDpi = ResourceUtils.getResources2().getDisplayMetrics().densityDpi;
			LogUtils2.debugLog(
					"VipCornerProvider",
					"getDrawable Image Drawable width = " + drawable.getIntrinsicWidth() + ", height = "
							+ drawable.getIntrinsicHeight() + ",densityDpi=" + densityDpi + ",px="
							+ ResourceUtils.scaleToPx(densityDpi));

			// The drawable is cached before the caller is notified; if one is already cached it is
			// kept and the new, never shown drawable's bitmap is released instead.
			Drawable oldDrawable;
			synchronized (urlDrawableCache) {
				oldDrawable = urlDrawableCache.get(cornerUrl);
				if (oldDrawable == null) {
					urlDrawableCache.put(cornerUrl, drawable);
				}
			}
			if (oldDrawable != null) {
				releaseDrawable(drawable);
				drawable = oldDrawable;
			}

			notifySuccess(callback, drawable);
			LogUtils2.debugLog("VipCornerProvider", "getDrawable Success, and Corner url = " + cornerUrl);
		}

		@Override
		public void onFailure(ImageRequest imageRequest, Exception exception) {
			LogUtils2.errorLog("VipCornerProvider", "getDrawable Failure, and Corner url = " + cornerUrl
					+ ", Exception = " + exception);
		}
	}

	private static void fetchCorner(String url, DrawableCallback callback) {
		ImageRequest imageRequest = new ImageRequest(url);
		// A null Activity is passed, so the load is not tied to any activity's lifecycle.
		imageProvider.loadImage(imageRequest, (Activity)null, new CornerImageCallback(url, callback));
	}

	private static void releaseDrawable(Drawable drawable) {
		// Releases the bitmap backing the drawable through the image provider's reference
		// tracking; it is used only on a drawable that was never cached or shown.
		ImageUtils.releaseBitmapReference(ImageUtils.getBitmapFromDrawable(drawable));
	}
}
