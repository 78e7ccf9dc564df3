/*
 * Holds one AdPauseOverlay per eye, two in 3D mode and one otherwise, laid side by side with equal
 * weight, and passes each show, hide, data and screen call to all of them. The four-argument
 * constructor supplies the context, style and profile that overlays are built from. When an ad
 * needs a QR code, its image is fetched asynchronously and handed to every overlay present when it
 * arrives. Screen mode and ratio are stored so overlays built later start with them.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

import java.util.ArrayList;
import java.util.List;

public class AdPauseContainer extends LinearLayout {
	private static final String TAG = "Player/Ui/AdPauseContainer";
	private int mControllerCount = 1;
	private List<AdPauseOverlay> mControllers = new ArrayList<AdPauseOverlay>(2);
	private OnAdStateChangeListener mAdStateChangeListener;
	private boolean mInitized;
	private boolean mIsTouchMode;
	private AdUIStyle mAdUIStyle;
	private IAdProfile mAdProfile;
	private Context mContext;
	private float mRatio;
	private boolean mIsFullScreen;
	private OnOverlayVisibilityChangedListener mOnOverlayVisibilityChangedListener;

	/**
	 * Walks the overlay list as it is when the fetch completes, so overlays rebuilt in the
	 * meantime still get the QR bitmap.
	 */
	private OnLoadQRListener mOnQRLoadListener = new OnLoadQRListener() {
		@Override
		public void onSuccess(AdItem data, Bitmap bitmap) {
			if (LogUtils.mIsDebug) {
				LogUtils.d(TAG, "OnPauseQRImageFetched(" + bitmap + ")");
			}
			for (AdPauseOverlay controler : mControllers) {
				controler.setQRBitmap(data, bitmap);
			}
		}
	};

	public void show() {
		for (AdPauseOverlay controler : mControllers) {
			controler.show();
		}
	}

	public void hide() {
		for (AdPauseOverlay controler : mControllers) {
			controler.hide();
		}
	}

	/**
	 * The QR fetch starts only for an ad with a non-empty image URL, a QR flag and a QR URL.
	 * Rebuilt overlays do not get this data again, so call this after setThreeDimensional.
	 */
	public void setAdData(AdItem data) {
		if (LogUtils.mIsDebug) {
			LogUtils.d(TAG, "setAdData() mControllers="+mControllers.size());
		}
		for (AdPauseOverlay controler : mControllers) {
			controler.setAdData(data);
		}
		if (data != null && !StringUtils.isEmpty(data.getImageUrl())) {
			AdItem.QRItem qrItem = data.getQRItem();
			if (data.isNeedQR() && qrItem != null) {
				String url = qrItem.getUrl();
				if (!StringUtils.isEmpty(url)) {
					PlayerAdUiUtils.startQRImageAsync(url, mOnQRLoadListener, data);
				}
			}
		}
	}

	/**
	 * Overlays are built on the first call and rebuilt when a later call changes the count.
	 */
	public void setThreeDimensional(boolean is3d) {
		if (is3d) {
			mControllerCount = 2;
		} else {
			mControllerCount = 1;
		}
		if (!mInitized || mControllers.size() != mControllerCount) {
			updateAdPauseOverlay(is3d);
		}
	}

	/**
	 * Drops the old overlays and views and builds mControllerCount new ones. It gives each one the
	 * stored listeners, 3D flag and screen state.
	 */
	private void updateAdPauseOverlay(boolean is3d) {
		mInitized = true;
		mControllers.clear();
		removeAllViews();
		for (int i = 0; i < mControllerCount; i++) {
			AdPauseOverlay controler = new AdPauseOverlay(mContext, mIsTouchMode,
					mAdUIStyle, mAdProfile);
			controler.setAdStateChangeListener(mAdStateChangeListener);
			controler.setOnOverlayVisibilityChangedListener(mOnOverlayVisibilityChangedListener);
			controler.setThreeDimensional(is3d);
			controler.switchScreen(mIsFullScreen, mRatio);
			mControllers.add(controler);
			addView(controler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
		}
	}

	public boolean isOverlayShown() {
		for (AdPauseOverlay controler : mControllers) {
			// only the first overlay is checked
			return controler.isOverlayShown();
		}
		return false;
	}

	/**
	 * Only stored here, so overlays that already exist keep their old state listener.
	 */
	public void setAdStateChangeListener(OnAdStateChangeListener listener) {
		mAdStateChangeListener = listener;
	}

	/**
	 * Stored so that overlays built later by updateAdPauseOverlay start in the same mode.
	 */
	public void switchScreen(boolean isFullScreen, float ratio) {
		mIsFullScreen = isFullScreen;
		mRatio = ratio;
		for (AdPauseOverlay controler : mControllers) {
			controler.switchScreen(isFullScreen, ratio);
		}
	}

	public void enableShow(boolean enable) {
		for (AdPauseOverlay controler : mControllers) {
			controler.enableShow(enable);
		}
	}

	/**
	 * Unlike the state listener, overlays built earlier receive it too.
	 */
	public void setOnOverlayVisibilityChangedListener(OnOverlayVisibilityChangedListener listener) {
		mOnOverlayVisibilityChangedListener = listener;
		for (AdPauseOverlay controler : mControllers) {
			controler.setOnOverlayVisibilityChangedListener(listener);
		}
	}

	public AdPauseContainer(Context context) {
		super(context);
	}

	public AdPauseContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AdPauseContainer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Only this constructor sets mContext, the touch mode, the style and the profile that new
	 * overlays are given.
	 */
	public AdPauseContainer(Context context, boolean isTouchMode,
			AdUIStyle ui, IAdProfile profile) {
		this(context);
		mContext = context;
		mIsTouchMode = isTouchMode;
		mAdUIStyle = ui;
		mAdProfile = profile;
	}
}
