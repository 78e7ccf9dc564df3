/*
 * Controls a countdown view at the top right of a given root view for timed and pause ads.
 * setTimeType must run before show, because it lazily creates and attaches the view and stores the
 * time and type. show then starts the countdown only when the stored type and ad item allow it.
 * switchScreen values are cached so they reach the view even when they arrive before it exists,
 * and hide hides the view and drops the ad item.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.OnAdStateChangeListener;
import com.norlelor.video.player.ui.ad.CountDownView;

/**
 * 描述 倒计时广告和暂停广告控制
 *
 */
public class CountdownContent implements IAdCommonContent {
	private Context mContext;
	private CountDownView mCountdown;
	private int mType;
	private int mTime;
	private boolean mIsFullScreen;
	private float mRatio;
	private ViewGroup mView;
	private AdItem mAdItem;
	
	public CountdownContent(Context context, ViewGroup view){
		mContext = context;
		mView = view;
	}
	
	/**
	 * Runs its body only once, while mCountdown is null. A negative position from
	 * ViewPositionManager becomes 0, so the view is inserted as the first child. The cached
	 * switchScreen values are then replayed onto the new view.
	 */
	private void init(){
		if (mCountdown == null ){
			mCountdown = new CountDownView(mContext);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			mCountdown.setLayoutParams(params);
			mCountdown.setGravity(Gravity.CENTER);
			mCountdown.setVisibility(View.GONE);
			mCountdown.setId(ViewIDParams.COUNTDOWN_ID.get());
			
			int position = ViewPositionManager.getInstance().getPosition(mView, ViewIDParams.COUNTDOWN_ID.get());
			if (LogUtils.mIsDebug)LogUtils.d("ContentValues","position:"+position);
			if (position < 0)position = 0;
			mView.addView(mCountdown, position, params);
			
			switchScreen(mIsFullScreen, mRatio);
		}
	}

	@Override
	public void setAdItem(AdItem adItem) {
		mAdItem = adItem;
	}

	@Override
	public void show() {
		if(mCountdown != null && enableShow()){
			mCountdown.show(mTime);
		}
	}

	@Override
	public void hide() {
		if(mCountdown != null){
			mCountdown.setVisibility(View.GONE);
		}
		// Clearing the item means a type 2 countdown cannot be shown again until setAdItem binds a
		// new one.
		mAdItem = null;
	}

	@Override
	public void switchScreen(boolean isFullScreen, float ratio) {
		mIsFullScreen = isFullScreen;
		mRatio = ratio;
		if(mCountdown != null){
			mCountdown.switchScreen(isFullScreen, ratio);
		}
	}

	@Override
	public void setTimeType(int time, int type) {
		init();
		mType = type;
		mTime = time;
	}

	@Override
	public void setInvisible() {}

	@Override
	public void setAdStateChangeListener(OnAdStateChangeListener listener) {}
	
	/**
	 * Type 1 always shows, and type 2 needs a bound item whose deliver type is not 4. For example,
	 * type 2 with deliver type 4 gives false, and any other type never shows.
	 */
	private boolean enableShow(){
		return mType == 1 ||
				(mType == 2 && mAdItem != null && mAdItem.getAdDeliverType() != 4);
	}
}
