/*
 * Sizes and places ad images against the current display, loads ad images and GIFs, and sorts ad
 * URLs by extension. figureAdMaxZone fits an image into a zone given as screen fractions and keeps
 * the fitted size and margins plus the AdViewParams it built. updateViewParams rescales that
 * stored state until clear drops it. figurePauseAdZone uses none of this state. Load results
 * arrive asynchronously at the one listener from setImgLoadListener, which is read when each
 * callback fires.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Bitmap;

import com.norlelor.download.DownloaderAPI;
import com.norlelor.download.base.FileRequest;
import com.norlelor.download.base.IGifCallback;
import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallback;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

import pl.droidsonroids.gif.GifDrawable;

public class AdHelper {
	private static final String TAG = "Player/AdHelper";
	private Context mContext;
	private AdViewParams mParams;
	private float mMarginTop, mMarginRight, mMarginBottom, mMarginLeft;
	private float mMaxWidth, mMaxHeight, mImgWidth, mImgHeight;
	private OnRequestImgListener mImgListener;
	/**
	 * Pause-ad bounds as fractions of the display: the fitted height must lie between the min and
	 * max height fractions, and the width must stay within the QR or plain width fraction.
	 */
	private static float	PAUSE_MAX_HEIGHT = 0.7f;
	private static float    PAUSE_MIN_HEIGHT = 0.55f;
	private static float	PAUSE_MAX_WIDTH = 0.78f;
	private static float	PAUSE_MAX_WIDTH_QR = 0.6f;

	public AdHelper(Context mContext) {
		super();
		this.mContext = mContext;
	}

	/**
	 * Fits a width x height image into widthRatio x heightRatio of the display, keeping its
	 * aspect, and centres it on the point at xscale, yscale of the display. Example on 1920x1080
	 * with ratios 0.5: the zone is 960x540. An 800x600 image takes ratio max(0.833, 1.111) =
	 * 1.111, so it becomes 720x540. With scales of 0.5 the margins are left 960-360 = 600 and top
	 * 540-270 = 270.
	 */
	public AdViewParams figureAdMaxZone(double widthRatio, double heightRatio, double xscale, double yscale,
			double width, double height) {

		AdViewParams params = null;
		float displayHeight = mContext.getResources()
				.getDisplayMetrics().heightPixels;
		float displayWidth = mContext.getResources().getDisplayMetrics().widthPixels;
		double maxZoneWidth = displayWidth * widthRatio;
		double maxZoneHeight = displayHeight * heightRatio;
		if (maxZoneHeight <= 0 || maxZoneWidth <= 0) {
			return params;
		}
		// use the larger ratio so the image fits inside the zone
		double ratio = width / maxZoneWidth;
		double tmpRatio = height / maxZoneHeight;
		if (ratio < tmpRatio) {
			ratio = tmpRatio;
		}
		// A zero or negative image size stops here, because dividing by the ratio below would give
		// infinite or negative sizes.
		if (ratio <= 0) {
			return params;
		}
		double imgWidth = width / ratio;
		double imgHeight = height / ratio;
		// Margins go negative when the centre point is nearer an edge than half the image.
		double marginTop = displayHeight * yscale - imgHeight / 2;
		double marginLeft = displayWidth * xscale - imgWidth / 2;
		if (LogUtils.mIsDebug) {
			LogUtils.w(TAG, "figureAdMaxZone mImgWidth=" + imgWidth + ", mImgHeight=" + imgHeight
				+ ", marginTop=" + marginTop + ", marginLeft=" + marginLeft
				+ ", ratio=" + ratio + ", maxWidth="  + maxZoneWidth + ", maxHeight="+ maxZoneHeight);
		}

		mParams = new AdViewParams();
		if (imgHeight < 1 || imgWidth < 1) {
			return params;
		}
		mImgWidth = (float) imgWidth;
		mImgHeight = (float) imgHeight;
		mMarginTop = (float) marginTop;
		mMarginLeft = (float) marginLeft;
		mMaxWidth = (float) maxZoneWidth;
		mMaxHeight = (float) maxZoneHeight;
		// Rounded to the nearest pixel here, while the float fields keep the exact values for
		// rescaling.
		params = mParams.setHeight((int) Math.round(imgHeight)).setWidth(
				(int) Math.round(imgWidth)).setMarginLeft(
				(int) Math.round(marginLeft)).setMarginTop(
						(int) Math.round(marginTop));
		return params;
	}

	/**
	 * Scales the stored sizes, margins and zone by ratio, truncating each value, and changes the
	 * same cached AdViewParams it returns. For example, a width of 720 at ratio 0.5 gives 360.
	 * Returns null before any figureAdMaxZone call or after clear.
	 */
	public AdViewParams updateViewParams(float ratio) {
		if (mParams != null) {
			return mParams.setHeight((int) (mImgHeight * ratio)).setWidth(
				(int) (mImgWidth * ratio)).setMarginBottom(
				(int) (mMarginBottom * ratio)).setMarginLeft(
				(int) (mMarginLeft * ratio)).setMarginRight(
				(int) (mMarginRight * ratio)).setMarginTop(
				(int) (mMarginTop * ratio)).setMaxWidth(
				(int) (mMaxWidth * ratio)).setMaxHeight(
				(int) (mMaxHeight * ratio));
		}
		return null;
	}

	public void loadImg(final String url) {
		if (StringUtils.isEmpty(url)) {
			if (LogUtils.mIsDebug) {
				LogUtils.w(TAG, "loadImg: no new logo url, return");
			}
			return;
		}
		ImageRequest request = new ImageRequest(url);
		if (LogUtils.mIsDebug) {
			LogUtils.w(TAG, "loadImg start");
		}
		ImageProviderApi.getImageProvider().loadImage(request,
				new IImageCallback() {

					@Override
					public void onSuccess(ImageRequest request, Bitmap bitmap) {
						if (LogUtils.mIsDebug) {
							LogUtils.w(TAG, "onSuccess() bitmap="+bitmap);
						}
						if (LogUtils.mIsDebug) {
							LogUtils.w(TAG, "onSuccess() url="
									+ request.getUrl());
						}
						// Forwards only a non-null bitmap whose request URL equals the one asked
						// for. The two -1 values fill the listener's int arguments.
						if (mImgListener != null && bitmap != null && request != null && url.equals(request.getUrl())) {
							mImgListener.onSuccess(request.getUrl(), bitmap,
									-1, -1);
						}
					}

					@Override
					public void onFailure(ImageRequest request, Exception e) {
						if (mImgListener != null) {
							mImgListener.onFailure(e, -1, -1);
						}
					}

				});
	}

	public void loadGif(final String url) {
		if (StringUtils.isEmpty(url)) {
			if (LogUtils.mIsDebug) {
				LogUtils.w(TAG, "loadGif: no new logo url, return");
			}
			return;
		}
		DownloaderAPI.getDownloader().loadGif(
				new FileRequest(url),
				new IGifCallback() {

					@Override
					public void onSuccess(FileRequest request, GifDrawable drawable) {
						if (LogUtils.mIsDebug) {
							LogUtils.w(TAG, "onSuccess()");
						}
						if (mImgListener != null) {
							mImgListener.onSuccess(url, drawable,-1);
						}
					}

					@Override
					public void onFailure(FileRequest request, Exception exception) {
					}
				});
	}

	public void setImgLoadListener(OnRequestImgListener imgLoadListener) {
		if(LogUtils.mIsDebug) {
			LogUtils.w(TAG, "setImgLoadListener()");
		}
		mImgListener = imgLoadListener;
	}

	/**
	 * Only the cached params are dropped, so updateViewParams returns null until figureAdMaxZone
	 * runs again.
	 */
	public void clear() {
		mParams = null;
	}

	/**
	 * Fits a pause ad to widthRatio x heightRatio of the display. The result is kept only if its
	 * height is 0.55 to 0.7 of the display height and its width is within 0.6 (with QR) or 0.78 of
	 * the display width. Kept sizes are multiplied by commonLocalScale; anything else returns
	 * null. Example on 1920x1080 with ratios 0.5 and 0.6: the zone is 960x648, and a 480x324 ad
	 * scales to 960x648, which lies between 594 and 756 high and under 1152 wide.
	 */
	public AdPauseViewParams figurePauseAdZone(double widthRatio,
			double heightRatio, int width, int height, boolean hasQR, float commonLocalScale) {
		if (LogUtils.mIsDebug) {
			LogUtils.w(TAG, "figurePauseAdZone widthRatio="+widthRatio+", heightRatio="+heightRatio
					+ ", width=" + width + ", height="+height);
		}
		AdPauseViewParams params = null;
		float displayHeight = mContext.getResources().getDisplayMetrics().heightPixels;
		float displayWidth = mContext.getResources().getDisplayMetrics().widthPixels;
		double maxZoneHeight = displayHeight * heightRatio;
		double maxZoneWidth = displayWidth * widthRatio;
		if (width <= 0 || height <= 0) {
			return params;
		}
		if (maxZoneHeight <= 0 || maxZoneWidth <= 0) {
			return params;
		}
		int maxPauseHeight = (int)(PAUSE_MAX_HEIGHT * displayHeight);
		int mixPauseHeight = (int)(PAUSE_MIN_HEIGHT * displayHeight);
		int maxPauseWidth = (int)(PAUSE_MAX_WIDTH * displayWidth);
		int maxPauseWidthQR = (int)(PAUSE_MAX_WIDTH_QR * displayWidth);
		int realWidth = 0;
		int realHeight = 0;
		double ratio = 0;
		params = new AdPauseViewParams();
		// When both sides exceed the zone or both are under it, the larger ratio makes the image
		// just fit. When only one side reaches the zone, that side's ratio is used, and the other
		// side is checked only by the bounds below.
		if(width > maxZoneWidth && height > maxZoneHeight) {
			ratio = width/maxZoneWidth;
			double tmpRatio = height/maxZoneHeight;
			if (ratio < tmpRatio) {
				ratio = tmpRatio;
			}
		}else if(width >= maxZoneWidth) {
			ratio = width/maxZoneWidth;
		}else if(height >= maxZoneHeight) {
			ratio = height/maxZoneHeight;
		}else if(height < maxZoneHeight && width < maxZoneWidth) {
			ratio = width/maxZoneWidth;
			double tmpRatio = height/maxZoneHeight;
			if (ratio < tmpRatio) {
				ratio = tmpRatio;
			}
		}
		realWidth =(int)(width/ratio);
		realHeight = (int)(height/ ratio);
		if (LogUtils.mIsDebug) {
			LogUtils.w(TAG, "figurePauseAdZone realWidth="+realWidth+", realHeight="+realHeight
					+ ", ratio=" + ratio);
		}

		if (LogUtils.mIsDebug) {
			LogUtils.w(TAG, "figurePauseAdZone maxPauseWidthQR=" + maxPauseWidthQR
		               + ", maxPauseHeight="+maxPauseHeight + ", mixPauseHeight="+mixPauseHeight
		               + ", maxPauseWidth="+maxPauseWidth);
		}

		if (hasQR) {
			if (realWidth > 0 && realHeight > 0 && realWidth <= maxPauseWidthQR
				    && realHeight <= maxPauseHeight && realHeight >= mixPauseHeight) {

				params.setRealHeight((int)(realHeight * commonLocalScale));
				params.setRealWidth((int)(realWidth * commonLocalScale));
			} else {
				params = null;
			}
		} else {
			if (realWidth > 0 && realHeight > 0 && realWidth <= maxPauseWidth
			    && realHeight <= maxPauseHeight && realHeight >= mixPauseHeight) {
				params.setRealHeight((int)(realHeight * commonLocalScale));
				params.setRealWidth((int)(realWidth * commonLocalScale));
			} else {
				params = null;
			}
		}
		return params;
	}

	/**
	 * Looks at the text after the last dot: gif gives 2, and jpg or png in either case gives 1.
	 * Any other text gives 3, as do empty URLs and URLs with fewer than three dot-separated parts.
	 * So a.b/ad.gif gives 2, while ad.png gives 3.
	 */
	public int getType(String url) {
		int type = 3;
		if (!StringUtils.isEmpty(url)) {
			String[] split = url.split("\\.");
			if ((split.length > 2)) {
				String filter = split[split.length - 1];
				if (filter.contains("gif")) {
					type = 2;
				} else if ((filter.contains("jpg"))|| (filter.contains("JPG")) || (filter.contains("png")) || filter.contains("PNG")) {
					type = 1;
				}
			}
		}
		return type;
	}

	public int getDimension(int id) {
		return mContext.getResources().getDimensionPixelSize(id);
	}
}
