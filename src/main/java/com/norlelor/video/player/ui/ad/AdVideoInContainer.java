/*
 * Holds the in-video ad overlay and passes show, hide, pause, restart and data calls on to it. Its
 * count is fixed at one whatever the 3D flag. The overlay is built once, on the first
 * setThreeDimensional call, from the stored listeners, screen ratios and last ad item, so these
 * may be set before or after that call. Interaction clicks, corner rectangles and overlap tests go
 * to the first overlay, and return null or false while none exists.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

import java.util.ArrayList;
import java.util.List;

public class AdVideoInContainer extends LinearLayout implements IAdContainer {
	private final static String TAG = "Player/Ui/AdVideoInContainer";
	private int mControllerCount = 1;
	private List<AdVideoInOverlay> mControllers = new ArrayList<AdVideoInOverlay>(2);
	private OnAdStateChangeListener mAdStateChangeListener;
	private boolean mInitized;
	private IAdProfile mAdProfile;
	private Context mContext;
	private float mWidthRatio;
	private float mHeightRatio;
	private boolean mIsFullScreen;
	private OnOverlayVisibilityChangedListener mOnOverlayVisibilityChangedListener;
	private AdItem mAdItem = null;
	private IAdClickListener mClickListener;

	public void show() {
		for (AdVideoInOverlay controler : mControllers) {
			controler.show();
		}
	}

	public void hide() {
		for (AdVideoInOverlay controler : mControllers) {
			controler.hide();
		}
	}

	/**
	 * Kept in mAdItem so an overlay built later receives it.
	 */
	public void setAdData(AdItem data) {
		if (LogUtils.mIsDebug) {
			LogUtils.d(TAG, "setAdData() mControllers="+mControllers.size());
		}
		mAdItem = data;
		for (AdVideoInOverlay controler : mControllers) {
			controler.setAdData(data);
		}
	}

	/**
	 * Later calls change nothing once the overlay exists, so the 3D flag from the first call is
	 * the one applied.
	 */
	public void setThreeDimensional(boolean is3d) {
		mControllerCount = 1;
		if (!mInitized) {
			updateAdVideoInOverlay(is3d);
		}
	}

	private void updateAdVideoInOverlay(boolean is3d) {
		mInitized = true;
		mControllers.clear();
		removeAllViews();
		for (int i = 0; i < mControllerCount; i++) {
			AdVideoInOverlay controler = new AdVideoInOverlay(mContext, mAdProfile);
			controler.setAdStateChangeListener(mAdStateChangeListener);
			controler.setOnOverlayVisibilityChangedListener(mOnOverlayVisibilityChangedListener);
			controler.setThreeDimensional(is3d);
			controler.switchScreen(mIsFullScreen, mWidthRatio, mHeightRatio);
			mControllers.add(controler);
			addView(controler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
		}
		// Only the first overlay gets the click listener, and only at build time.
		if (mControllers.size() > 0) {
			mControllers.get(0).setClickListener(mClickListener);
		}
		// Replays data that arrived before the overlay existed.
		if (mAdItem != null) {
			setAdData(mAdItem);
		}
	}

	private void updateListener() {
		for (AdVideoInOverlay controler : mControllers) {
			controler.setAdStateChangeListener(mAdStateChangeListener);
			controler.setOnOverlayVisibilityChangedListener(mOnOverlayVisibilityChangedListener);
		}
	}

	/**
	 * Also applied to any overlay that already exists, through updateListener.
	 */
	public void setAdStateChangeListener(OnAdStateChangeListener listener) {
		mAdStateChangeListener = listener;
		updateListener();
	}

	public void switchScreen(boolean isFullScreen, float widthRatio, float heightRatio) {
		mIsFullScreen = isFullScreen;
		mWidthRatio = widthRatio;
		mHeightRatio = heightRatio;
		for (AdVideoInOverlay controler : mControllers) {
			controler.switchScreen(isFullScreen, mWidthRatio, mHeightRatio);
		}
	}

	public void notifyPause() {
		for (AdVideoInOverlay controler : mControllers) {
			controler.notifyPause();
		}
	}

	public void notifyRestart() {
		for (AdVideoInOverlay controler : mControllers) {
			controler.notifyRestart();
		}
	}

	/**
	 * This only stores the listener, so it must be set before the first setThreeDimensional call
	 * to reach the overlay.
	 */
	public void setClickListener(IAdClickListener clickListener) {
		mClickListener = clickListener;
	}

	public boolean clickInteractionAd() {
		if (mControllers.size() > 0) {
			return mControllers.get(0).clickInteractionAd();
		}
		return false;
	}

	public void hideInteractionCommon() {
		for (AdVideoInOverlay controler : mControllers) {
			controler.hideInteractionCommon();
		}
	}

	public boolean isOverlayShown() {
		for (AdVideoInOverlay controler : mControllers) {
			// only the first overlay is checked
			return controler.isOverlayShown();
		}
		return false;
	}

	public void setOnOverlayVisibilityChangedListener(OnOverlayVisibilityChangedListener listener) {
		if (LogUtils.mIsDebug) {
			LogUtils.d(TAG, "setOnOverlayVisibilityChangedListener()");
		}
		mOnOverlayVisibilityChangedListener = listener;
		updateListener();
	}

	public AdVideoInContainer(Context context) {
		super(context);
	}

	public AdVideoInContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AdVideoInContainer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The touch mode and style are accepted but not kept; only the context and profile go to the
	 * overlay.
	 */
	public AdVideoInContainer(Context context, boolean isTouchMode,
			AdUIStyle ui, IAdProfile profile) {
		this(context);
		mContext = context;
		mAdProfile = profile;
	}

	public Rect getWholeCornerRect() {
		if(LogUtils.mIsDebug) {
			LogUtils.d(TAG, "getWholeCornerRect()>>>>>");
		}
		Rect rect = null;
		// Index 0 is read only once an overlay is built; the list is empty before that.
		if(mControllers.size()>0) {
			rect = mControllers.get(0).getWholeCornerRect();
		}
		if(LogUtils.mIsDebug) {
			LogUtils.d(TAG, "getWholeCornerRect()<<<< Rect:"+rect);
		}
		return rect;
	}

	@Override
	public boolean isOverLapped(Rect r) {
		if(r != null && mControllers.size() > 0) {
			return mControllers.get(0).isOverLapped(r);
		}
		return false;
	}
}
