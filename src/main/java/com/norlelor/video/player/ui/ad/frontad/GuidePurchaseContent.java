/*
 * Builds a row with an icon and a text at the top right of the root view, prompting the viewer to
 * buy membership. It appears only in full screen and only for ads that pass
 * isGuidePurchaseCanShow. A listener must be set before setAdItem, since without one the check
 * fails and no view is built. show waits 500 ms, re-checks, fills text, background and icon from
 * the profile through GuidePurchaseParams, sends a show pingback and reveals the row. A click
 * forwards the profile's URL to the listener and sends a click pingback. The jump, web view,
 * questionnaire and key handling members do nothing here.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.playercore.R;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.IGalaAdOverlay;
import com.norlelor.video.player.ui.OnAdStateChangeListener;
import com.norlelor.video.player.ui.ad.WebViewParams;

/**
 * 描述 购买会员的提示，点击后可以跳转
 */
public class GuidePurchaseContent implements IPasterAdClickRedirectionContent{
	private Context mContext;
	private final static String TAG = "Player/UI/GuidePurchasePanel";
	private final static int ROUND_RADIOUS = 90;
	private LinearLayout mCountDownTip;
	private ImageView mCountDownTipICon;
	private TextView mCountDownTipTxt;
	private boolean mIsFullScreen;
	private AdItem mAdItem;
	private OnAdStateChangeListener mOnAdStateChangeListener;
	private PasterAdPingbackHelper mSender;
	private IAdProfile mAdProfile;
	private ViewGroup mRootview;
	/**
	 * Set by getParams when the profile supplies a background resource, and sent with both
	 * pingbacks.
	 */
	private boolean isNewGift;
	
	public GuidePurchaseContent(ViewGroup rootview, Context context, IAdProfile adprofile){
		mContext = context;
		mAdProfile = adprofile;
		mRootview= rootview;
	}
	
	private void initView(){
		if (LogUtils.mIsDebug)LogUtils.d(TAG, "initView() mAdProfile="+mAdProfile+", mCountDownTip="+mCountDownTip);
		if(mCountDownTip == null){
			// Without a root nothing is built, so show and clickRedirection stay inert for this
			// item.
			if (mRootview == null)return;
			mCountDownTip = new LinearLayout(mContext);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, AdResourceUtils.getDemins(mContext, R.Dimen.dimen53dp));
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.topMargin = AdResourceUtils.getDemins(mContext, R.Dimen.dimen40dp);
			params.rightMargin = AdResourceUtils.getDemins(mContext, R.Dimen.dimen40dp);
			
			mCountDownTip.setPadding(0, 0, 0, 0);
			mCountDownTip.setLayoutParams(params);
			mCountDownTip.setPadding(0, 0, 0, 0);
			mCountDownTip.setVisibility(View.GONE);
			mCountDownTip.setId(ViewIDParams.PURCHASE_ID.get());
			
			int position = ViewPositionManager.getInstance().getPosition(mRootview, ViewIDParams.PURCHASE_ID.get());
			if (position < 0)position = 0;
			mRootview.addView(mCountDownTip, position, params);
			
			mCountDownTipICon = new ImageView(mContext);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(AdResourceUtils.getDemins(mContext, R.Dimen.dimen53dp), AdResourceUtils.getDemins(mContext, R.Dimen.dimen53dp));
			params2.rightMargin = AdResourceUtils.getDemins(mContext, R.Dimen.dimen8dp);
			mCountDownTip.addView(mCountDownTipICon, params2);
			mCountDownTipICon.setScaleType(ScaleType.FIT_XY);
			
			mCountDownTipTxt = new TextView(mContext);
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params3.rightMargin = AdResourceUtils.getDemins(mContext, R.Dimen.dimen69dp);
			params3.gravity = Gravity.CENTER_VERTICAL;
			mCountDownTipTxt.setSingleLine(true);
			mCountDownTipTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdResourceUtils.getDemins(mContext, R.Dimen.dimen24dp));
			mCountDownTip.addView(mCountDownTipTxt,params3);
			// The pingback helper is created together with the views, so no pingback is sent
			// before initView succeeds.
			mSender = new PasterAdPingbackHelper();
		}
	}

	@Override
	public void setAdItem(AdItem adItem) {
		hide();
		mAdItem = adItem;
		if(isGuidePurchaseCanShow()){
			initView();
		}
	}

	@Override
	public void show() {
		if (LogUtils.mIsDebug)	LogUtils.d(TAG, "show:" + mIsFullScreen);
		// Handler() binds to the calling thread's Looper, so show must be called on a thread that
		// has one, normally the UI thread.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The conditions are checked again when the delay ends, so a hide or a new item
				// within the 500 ms stops the tip from appearing.
				if(isGuidePurchaseCanShow()){ 
					if(mCountDownTip != null && mIsFullScreen){ 
						initTxt();						//延迟显示会员引导浮层
						// The show pingback is sent only when the row is not already on screen, so
						// repeated show calls while visible do not send it again.
						if(!mCountDownTip.isShown()){
							if(mSender != null){
								mSender.sendVipPurchaseTipShowPingback(mAdItem, isNewGift);
							}
						}
						mCountDownTip.setVisibility(View.VISIBLE);
					}
				}				
			} 
		}, 500L);
	} 
	
	@Override
	public void hide() {
		if(mCountDownTip != null)mCountDownTip.setVisibility(View.GONE);
		mAdItem = null;
	}

	@Override
	public void setInvisible() {
		// isShown is true only when this view and all its ancestors are visible, so an already
		// hidden tip is left as it is.
		if(mCountDownTip != null && mCountDownTip.isShown()){
			mCountDownTip.setVisibility(View.INVISIBLE);
		} 
	}

	@Override
	public void switchScreen(boolean isFullScreen, float ratio) {
		// Only the flag is stored; it takes effect at the next show, and a tip already visible is
		// not hidden here.
		mIsFullScreen = isFullScreen;
	}

	@Override
	public void clickRedirection() {
		if(isGuidePurchaseCanShow() && 
				mCountDownTip != null && mCountDownTip.isShown()){
			// An empty string is passed when the profile is missing or has no click URL.
			String url = (mAdProfile != null && !StringUtils.isEmpty(mAdProfile.getAdVipGuideTipClickUrl())) ? mAdProfile.getAdVipGuideTipClickUrl():"";
			// isGuidePurchaseCanShow has already required a non-null item and listener.
			mOnAdStateChangeListener.onAdTipClicked(mAdItem.getType(), mAdItem.getId(), url);
			if(mSender != null){
				mSender.sendVipPurchaseTipClickPingback(mAdItem, isNewGift);
			}
		}
	}

	@Override
	public void setAdStateChangeListener(OnAdStateChangeListener listener) {
		mOnAdStateChangeListener = listener;
	}
	
	private void initTxt(){
		GuidePurchaseParams params = getParams();
		if (LogUtils.mIsDebug)LogUtils.d(TAG, "initTxt() param="+params);
		if(params != null){
			if(mCountDownTipTxt != null){
				mCountDownTipTxt.setText(params.getTxt());
				mCountDownTipTxt.setTextColor(params.getColor());
			}
			if(mCountDownTip != null){
				mCountDownTip.setBackgroundDrawable(params.getBg());
			}
			if(mCountDownTipICon != null){
				mCountDownTipICon.setImageDrawable(params.getIcon());
			}
			if (LogUtils.mIsDebug)LogUtils.d(TAG, "initTxt:" + params.getTxt());
		}
	}
	
	private GuidePurchaseParams getParams(){
		if(mAdProfile == null)return null; 
		if (LogUtils.mIsDebug)LogUtils.d(TAG, "getParams:" +mAdProfile.getVipType());
		GuidePurchaseParams result = null; 
		// Vip type 2 gets fixed resource text, its own gradient, text color and icon; every other
		// value takes the vip branch below.
		if(mAdProfile.getVipType() == 2){
			result = new GuidePurchaseParams();
			String txt = mContext.getResources().getString(R.StringRes2.tennisPurchaseGuide); 
			GradientDrawable bg = new GradientDrawable(Orientation.LEFT_RIGHT,new int[] {0xcc069147,0xcc76B64E});
			bg.setCornerRadius(ROUND_RADIOUS);
			int color = Color.parseColor("#FAFAFA");
			Drawable icon = mContext.getResources().getDrawable(R.DrawableRes2.purchaseIconTennis);
			result.setBg(bg).setTxt(txt).setColor(color).setIcon(icon);
		} else {//vip
			result = new GuidePurchaseParams(); 
			String txt = mContext.getResources().getString(R.StringRes2.countdownTipText); 
			// Profile text, when not empty, replaces the default resource text.
			if(!TextUtils.isEmpty(mAdProfile.getAdVipGuideTipText())){
				txt = mAdProfile.getAdVipGuideTipText();
			}
			if (LogUtils.mIsDebug)	LogUtils.d(TAG, "initView() guideTipText " + txt);
			Drawable bg;
			// A non-zero background resource from the profile replaces the default gradient and
			// marks the tip as the new gift style.
			if (mAdProfile.getAdVipGuideBgResId() != 0){
				bg = mContext.getResources().getDrawable(mAdProfile.getAdVipGuideBgResId());
				isNewGift = true;
			} else {
				bg = new GradientDrawable(Orientation.LEFT_RIGHT,new int[] {0xccA27840,0xccCAAB6D});
				((GradientDrawable)bg).setCornerRadius(ROUND_RADIOUS);
				isNewGift = false;
			}
			int color = Color.parseColor("#FEFEFE");
			// When the profile supplies a background resource, the icon also comes from the
			// profile's icon resource; otherwise the default vip icon is used.
			Drawable icon = mAdProfile.getAdVipGuideBgResId() != 0 ? mContext.getResources().getDrawable(mAdProfile.getAdVipGuideIconResId()) : mContext.getResources().getDrawable(R.DrawableRes2.purchaseIconVip);
			result.setBg(bg).setTxt(txt).setColor(color).setIcon(icon);  
		} 
		return result;
	}
	
	@Override
	public boolean isEnableJump() {
		// Always false, so this content never requests a jump.
		return false;
	}

	private boolean isGuidePurchaseCanShow(){
		// Requires an item, a profile and a listener, then the profile switch and source filter
		// both on.
		if(mAdItem == null || mAdProfile == null || mOnAdStateChangeListener == null){
			return false;
		}
		boolean isDymamicGuideOpen = mAdProfile.isOpenAdVipGuide(); //开关
		boolean isFilterSourceType = mAdProfile.shouldShowPurchaseTipText();//是否展示提示文案
		// Deliver types 4 and 2 never show the tip; for example, a deliver type of 2 gives false
		// even with both switches on.
		boolean isGiftType = mAdItem.getAdDeliverType() == 4;
		boolean isEnjoyType =  mAdItem.getAdDeliverType() == 2;
		boolean result = isDymamicGuideOpen && isFilterSourceType && !isGiftType && !isEnjoyType;
		if (LogUtils.mIsDebug)LogUtils.d(TAG, "isGuidePurchaseCanShow:" + result+", isDymamicGuideOpen:"+isDymamicGuideOpen+", isFilterSourceType:"+isFilterSourceType);
		return result;
	}
 
	@Override
	public void hideJumpAd() {
	}

	@Override
	public int getJumpImgState() {
		return -1;
	}

	@Override
	public int getJumpImgShow() {
		return -1;
	}

	@Override
	public void setWebViewParams(WebViewParams params) {
	}

	@Override
	public void showQuestionnaireAd() {
	}
	
	/**
	 * Re-applies text, colors and icon from the current profile without changing visibility or
	 * sending a pingback.
	 */
	public void refreashView() {
		if (LogUtils.mIsDebug)	LogUtils.d(TAG, "refreashGuidePurchase()  mAdProfile:" + mAdProfile);
		initTxt();
	}

	@Override
	public void setOnAdOverlayInfoListener(IGalaAdOverlay.OnAdOverlayInfoListener listener) {
		
	}

	@Override
	public boolean handleJsKeyEvent(KeyEvent event) {
		return false;
	}

}
