/*
 * Shows a seconds counter and prompt over ads whose deliver type is 2, and lets them be skipped
 * once the counter runs out. setAdItem resets state, computes the offset between remaining ad time
 * and the skip point, and lazily builds the row of views. updateEnjoyTime is fed the remaining
 * time on each tick. It shows the seconds left until skipping, then switches the text to a
 * skip-key hint and raises the flag that isEnableSkip reports and skipAd requires. skipAd reports
 * the skip to the state listener.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.playercore.R;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.utils.FontCache;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

/**
 * 描述 会员在看前贴广告时的提示，倒计时结束后可跳过
 */
public class EnjoyContent implements IPasterAdClickSkipContent{
	private final static String TAG = "Player/UI/EnjoyPanel";
	private TextView mEnjoyTxt ;
	private TextView mEnjoyTime ;
	private Typeface mTf;
	private LinearLayout mEnjoyView;
	private Context mContext;
	private AdItem mAdItem;
	/**
	 * Seconds between the remaining ad time and the skippable point; -1 means not yet computed.
	 */
	private int mSpanTime = -1;
	/**
	 * Last remaining time passed to updateEnjoyTime; -1 before the first tick and after a skip.
	 */
	private int mTime = -1;
	/**
	 * Set only when the skip hint is shown with non-empty profile text; cleared by hide.
	 */
	private boolean mEnableSkip;
	private OnAdStateChangeListener mAdStateChangeListener;
	private IAdProfile mAdProfile;
	private ViewGroup mRootView;
	
	public EnjoyContent(ViewGroup rootview, Context context, IAdProfile adProfile){
		mContext = context; 
		mRootView = rootview;
		mAdProfile = adProfile;
	}
	/**
	 * Builds the views only for deliver type 2 and only once. The counter text view comes first
	 * and the prompt text view second, inside a horizontal row attached to the root at a clamped
	 * position.
	 */
	private void init(){
		if(isEnjoy() && mEnjoyView == null){
			mEnjoyView = new LinearLayout(mContext);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, AdResourceUtils.getDemins(mContext, R.Dimen.dimen45dp));
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.topMargin = AdResourceUtils.getDemins(mContext, R.Dimen.dimen45dp);
			params.rightMargin = AdResourceUtils.getDemins(mContext, R.Dimen.dimen113dp);
			
			mEnjoyView.setOrientation(LinearLayout.HORIZONTAL);
			mEnjoyView.setGravity(Gravity.CENTER_VERTICAL);
			mEnjoyView.setVisibility(View.GONE);
			mEnjoyView.setId(ViewIDParams.ENJOY_ID.get());
			
			int position = ViewPositionManager.getInstance().getPosition(mRootView, ViewIDParams.ENJOY_ID.get());
			if (LogUtils.mIsDebug)LogUtils.d(TAG,"position:"+position);
			if (position < 0)position = 0;
			mRootView.addView(mEnjoyView, position, params);
			
			mEnjoyTime = new TextView(mContext);
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// The typeface is fetched and applied only when none is cached; the view is created
			// just once, so this runs with the first build.
			if(mTf == null){
				mTf = FontCache.get(mContext, "fonts/DS-DIGI.TTF");
				mEnjoyTime.setTypeface(mTf, Typeface.BOLD);
			}
			mEnjoyTime.setIncludeFontPadding(false);
			mEnjoyTime.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					AdResourceUtils.getDemins(mContext, R.Dimen.enjoyCountdownSize));
			mEnjoyTime.setTextColor(AdResourceUtils.getColor(mContext, R.Color2.jumptipTxtColorLight));
			mEnjoyView.addView(mEnjoyTime, params2);
			
			mEnjoyTxt = new TextView(mContext);
			RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params3.leftMargin = AdResourceUtils.getDemins(mContext, R.Dimen.dimen10dp);
			mEnjoyTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdResourceUtils.getDemins(mContext, R.Dimen.enjoyTextSize));
			mEnjoyTxt.setTextColor(AdResourceUtils.getColor(mContext, R.Color2.jumptipTxtColor));
			mEnjoyTxt.setSingleLine(true);
			mEnjoyTxt.setIncludeFontPadding(false);
			
			mEnjoyView.addView(mEnjoyTxt,params3);
		} 
	}
	
	@Override
	public void setAdItem(AdItem adItem) {
		// hide runs before the new item is stored, because hide clears mAdItem, the span and the
		// skip flag.
		hide();
		mAdItem = adItem;
		figureEnjoyTimeSpan();
		init();
	}

	@Override
	public void show() {
		if (LogUtils.mIsDebug)LogUtils.d(TAG,"hide(), mEnjoyView="+mEnjoyView+",mAdItem="+mAdItem);
		if(mAdItem != null && isEnjoy() && mEnjoyView != null){ 
			mEnjoyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hide() {
		if (LogUtils.mIsDebug)LogUtils.d(TAG,"hide(), mEnjoyView="+mEnjoyView);
		// Resets only once the views exist; before that, setAdItem overwrites mAdItem anyway.
		if(mEnjoyView != null){
			mAdItem = null;
			mEnjoyView.setVisibility(View.GONE);
			mEnjoyTxt.setText(null);
			mEnjoyTime.setText(null);
			mSpanTime = -1;
			mEnableSkip = false;
			mTf = null;
		}
	}

	@Override
	public void setInvisible() {
		if(mEnjoyView != null){
			mEnjoyView.setVisibility(View.INVISIBLE);
		} 
	}

	@Override
	public void switchScreen(boolean isFullScreen, float ratio) {
	}

	@Override
	public void setAdStateChangeListener(OnAdStateChangeListener listener) {
		mAdStateChangeListener = listener;
	}
	
	private boolean isEnjoy(){
		return mAdItem != null && mAdItem.getAdDeliverType() == 2;
	}
	
	/**
	 * skippableTime arrives in milliseconds and is divided down to whole seconds. For example,
	 * mTime 30 and skippableTime 15000 give a span of 15. While mTime is still -1 or below the
	 * skip point, the span stays -1.
	 */
	private void figureEnjoyTimeSpan(){
		if(mAdItem != null && mAdItem.getAdDeliverType() == 2){
			int skippableTime = mAdItem.getSkippableTime() / 1000;
			if(mTime >= skippableTime){
				mSpanTime = mTime - skippableTime;
			}
		}
	}

	@Override
	public void updateEnjoyTime(int time) {
		mTime = time;
		// The span is retried here because setAdItem may run before the first time is known.
		if (mSpanTime < 0) {
			figureEnjoyTimeSpan();
		}
		if (mAdItem != null && mAdItem.getAdDeliverType() == 2 && time >= 0){
			int enjoytime = -1;
			// With span 15, time 25 gives 10 seconds shown, and time 15 gives 0, which moves to
			// the hint branch. With the span unknown, enjoytime stays -1 and also lands in the
			// hint branch.
			if (mSpanTime >= 0) {
				enjoytime = time - mSpanTime;
			}
			if(LogUtils.mIsDebug)LogUtils.d(TAG, "updateEnjoyTime() enjoytime="+enjoytime+", mSpanTime="+mSpanTime);
			if(enjoytime > 0){
				mEnjoyTime.setVisibility(View.VISIBLE);
				mEnjoyTime.setText(String.valueOf(enjoytime));
				mEnjoyTxt.setText(AdResourceUtils.getString(mContext, R.StringRes2.jumpAd));
			} else if(enjoytime <= 0 && enjoytime >= -3)  {
				mEnjoyTime.setVisibility(View.GONE);
				SpannableStringBuilder builder = new SpannableStringBuilder(); 
				String txt = mAdProfile.getSkipAdText();
				if(!StringUtils.isEmpty(txt)){
					SpannableString ss = null;
					//取跳过文案的前两个字
					txt = txt.trim();
					// Text of three or more characters is cut to its first two and trimmed again;
					// shorter text is kept whole.
					if(txt.length() >= 3){
						txt = txt.substring(0, 2).trim();
					} 
					String resultTxt = mContext.getResources().getString(R.StringRes2.leftBracket) + txt + mContext.getResources().getString(R.StringRes2.jian) + mContext.getResources().getString(R.StringRes2.rightBracket);
					ss = new SpannableString(resultTxt);
					// The fixed color covers only the bracketed part, not the text before or after
					// it.
					ss.setSpan(new ForegroundColorSpan(0xffB2B2B2), 0, resultTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					builder.append(mContext.getResources().getString(R.StringRes2.an))
					.append(ss)
					.append(mContext.getResources().getString(R.StringRes2.jumpAdUp));
					mEnjoyTxt.setText(builder);
					mEnableSkip = true;
				}
			}
	 
		}
	}

	@Override
	public boolean isEnableSkip(int cnt) {
		if(LogUtils.mIsDebug)LogUtils.d(TAG, "isEnableSkip() mEnableSkip="+mEnableSkip);
		return mEnableSkip;
	}

	@Override
	public void skipAd(int cntSkip) {
		if(mEnableSkip && mAdStateChangeListener != null && mAdItem != null){
			mAdStateChangeListener.onAdSkip(mAdItem.getType(), mAdItem.getId(), "");
			// mTime is reset so a later span calculation waits for a fresh tick.
			mTime = -1;
		}
	}
}
