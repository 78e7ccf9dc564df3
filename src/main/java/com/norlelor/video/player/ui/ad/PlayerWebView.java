/*
 * A web view for player ad H5 pages that can draw its own black loading layer with a spinning icon
 * and an error text, both scaled by a ratio for small-window playback. isNeedLoading(true) builds
 * those views once; startLoading spins the icon, show and onHide switch visibility and reset error
 * state, and showSuccessView and showErrorView report to the OnH5StatusListenter.
 * getJSInterfaceObject builds a WebSDKFunManager bridge whose load helper is created with this
 * view and whose base, user and client-data helpers get the same listener. Key events are passed
 * on to the web content only in loading mode.
 */
package com.norlelor.video.player.ui.ad;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.playercore.R;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.webview.widget.AbsWebView;

public class PlayerWebView extends AbsWebView
  implements AbsWebView.IWebViewLoad
{
  private static final String TAG = "Player/UI/PlayerWebView";
  private FunctionSDKBase mBase;
  private FunctionSDKClientData mClientData;
  private String mErrorTxt = null;
  private TextView mErrorView;
  /**
   * Guards isNeedLoading so the loading and error views are added at most once.
   */
  private boolean mInit;
  /**
   * Set by showErrorView and cleared by onHide; outside loading mode it stops showSuccessView from
   * reporting a page as shown after an error.
   */
  private boolean mIsErrorStatus;
  private boolean mIsNeedLoading;
  private JSONObject mJsonObject;
  private ObjectAnimator mLoadingAnimator;
  private ImageView mLoadingImage;
  private RelativeLayout mLoadingView;
  private OnH5StatusListenter mOnH5StatusListenter;
  private LinearLayout mProgressBar;
  /**
   * Scale for the icon and error text; it is read when the views are built, so set it before
   * isNeedLoading(true), and later changes reach the views only through switchScreen.
   */
  private float mRatio = 1.0F;
  private FunctionSDKUser mUser;

  public PlayerWebView(Context context)
  {
    super(context);
  }

  public PlayerWebView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public PlayerWebView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public void setRatio(float mRatio)
  {
    this.mRatio = mRatio;
  }

  /**
   * Stores the page data that getJSInterfaceObject passes to FunctionSDKBase, then runs the
   * no-argument init.
   */
  public void init(JSONObject data)
  {
    this.mJsonObject = data;
    init();
  }

  protected void initView()
  {
  }

  /**
   * Turning loading off later keeps any built views but changes key handling and what
   * isDisplayLoading reports.
   */
  public void isNeedLoading(boolean need)
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "isNeedLoading():" + need);
    this.mIsNeedLoading = need;
    if ((need) && (!this.mInit))
    {
      this.mInit = true;
      setBackgroundColor(Color.parseColor("#FF000000"));
      this.mLoadingView = new RelativeLayout(this.mContext);
      // -1 is MATCH_PARENT and gravity 17 is CENTER, so the black layer covers the whole web view.
      FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(-1, -1);
      loadingParams.gravity = 17;
      this.mLoadingView.setBackgroundColor(Color.parseColor("#FF000000"));
      addView(this.mLoadingView, loadingParams);
      this.mProgressBar = new LinearLayout(this.mContext);
      // Width WRAP_CONTENT and height of the 70dp dimension; rule 13 centres it in the loading
      // layer, and it starts GONE (8).
      RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, getResources().getDimensionPixelSize(R.Dimen.dimen70dp));
      progressParams.addRule(13);
      this.mProgressBar.setHorizontalGravity(0);
      this.mProgressBar.setLayoutParams(progressParams);
      this.mProgressBar.setVisibility(8);
      this.mLoadingView.addView(this.mProgressBar);
      this.mLoadingImage = new ImageView(this.mContext);
      // Example: if the 70dp dimension resolves to 140 px and mRatio is 0.5, the icon is 70 by 70
      // px.
      int imgSize = (int)(getResources().getDimensionPixelSize(R.Dimen.dimen70dp) * this.mRatio);
      LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imgSize, imgSize);
      this.mLoadingImage.setImageResource(R.Drawable.loadingIcon);
      imageParams.gravity = 16;
      this.mLoadingImage.setLayoutParams(imageParams);
      this.mProgressBar.addView(this.mLoadingImage);
      // textSize is only logged; errorSize is the value applied to the error text.
      int textSize = (int)(getResources().getDimensionPixelSize(R.Dimen.dimen32dp) * this.mRatio);
      this.mErrorView = new TextView(this.mContext);
      FrameLayout.LayoutParams errorParams = new FrameLayout.LayoutParams(-1, -1);
      this.mErrorView.setGravity(17);
      this.mErrorView.setBackgroundColor(Color.parseColor("#FF000000"));
      int errorSize = (int)(getResources().getDimensionPixelSize(R.Dimen.dimen32dp) * this.mRatio);
      // Unit 0 is pixels, so the already scaled pixel size is applied with no further density
      // scaling.
      this.mErrorView.setTextSize(0, errorSize);
      this.mErrorView.setTextColor(getResources().getColor(R.Color2.adTitle));
      this.mErrorView.setLayoutParams(errorParams);
      this.mErrorView.setVisibility(8);
      if (LogUtils.mIsDebug)
        LogUtils.d("Player/UI/PlayerWebView", "mRatio:" + this.mRatio + " isNeedLoading() imgSize:" + imgSize + " textSize:" + textSize + " errorSize:" + errorSize);
      // Added after the loading layer, so it draws on top of it when visible.
      addView(this.mErrorView);
    }
  }

  /**
   * Animates only when the loading views exist; the animator is created once and restarted on
   * later calls, one full turn every 700 ms with endless repeats (-1), until onHide cancels it.
   */
  public void startLoading()
  {
    super.startLoading();
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "startLoading()");
    if (this.mProgressBar != null)
    {
      if (this.mLoadingAnimator == null)
        this.mLoadingAnimator = ObjectAnimator.ofFloat(this.mLoadingImage, "rotation", new float[] { 0.0F, 359.0F });
      this.mLoadingAnimator.setDuration(700L);
      this.mLoadingAnimator.setRepeatCount(-1);
      this.mLoadingAnimator.setInterpolator(new LinearInterpolator());
      this.mLoadingAnimator.start();
    }
  }

  public void show()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "show()");
    // 0 is VISIBLE; any earlier error text is hidden again.
    setVisibility(0);
    if (this.mErrorView != null)
      this.mErrorView.setVisibility(8);
  }

  public void setErrorTxt(String txt)
  {
    this.mErrorTxt = txt;
  }

  public void onHide()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "onHide()");
    // Also clears the error flag and text, so the next load starts with no error state and needs
    // setErrorTxt again to show a message.
    setVisibility(8);
    this.mIsErrorStatus = false;
    this.mErrorTxt = null;
    if (this.mErrorView != null)
      this.mErrorView.setVisibility(8);
    if (this.mLoadingAnimator != null)
      this.mLoadingAnimator.cancel();
  }

  /**
   * These IWebViewLoad callbacks hand over to the base class's showResult and onLoadFailedPost.
   */
  public void onWebViewLoadCompleted()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "onWebViewLoadCompleted()");
    showResult();
  }

  public void onWebViewLoadFailed(String error)
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "onWebViewLoadFailed()");
    onLoadFailedPost(error);
  }

  /**
   * Builds a new bridge on each call; the page data and the current listener are passed in now, so
   * init(JSONObject) and setOnH5StatusListenter must run before this for their values to reach the
   * helpers.
   */
  protected Object getJSInterfaceObject()
  {
    WebSDKFunManager manager = new WebSDKFunManager();
    manager.setIFunLoad(new FunctionSDKLoad(this));
    this.mBase = new FunctionSDKBase(this.mJsonObject);
    manager.setIFunBase(this.mBase);
    this.mBase.setOnH5StatusListenter(this.mOnH5StatusListenter);
    this.mUser = new FunctionSDKUser(this.mContext);
    manager.setFunUser(this.mUser);
    this.mUser.setOnH5StatusListenter(this.mOnH5StatusListenter);
    this.mClientData = new FunctionSDKClientData();
    manager.setFunClientData(this.mClientData);
    this.mClientData.setOnH5StatusListenter(this.mOnH5StatusListenter);
    return manager;
  }

  protected View getLoadingView()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "getLoadingView()" + this.mLoadingView);
    // Null until isNeedLoading(true) has built the views.
    return this.mLoadingView != null ? this.mLoadingView : null;
  }

  protected LinearLayout getProgressBarItem()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "getProgressBarItem()" + this.mProgressBar);
    return this.mProgressBar != null ? this.mProgressBar : null;
  }

  protected void setHVScrollBar(boolean vHScrollBarEnabled)
  {
    super.setHVScrollBar(vHScrollBarEnabled);
  }

  /**
   * Tells the base class whether to use the loading layer, following the last isNeedLoading value.
   */
  protected boolean isDisplayLoading()
  {
    return this.mIsNeedLoading;
  }

  public String getTag()
  {
    // Includes hashCode so each instance gets its own tag.
    return "Playerwebview" + hashCode();
  }

  protected void showSuccessView()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "showSuccessView()");
    // In loading mode onH5Show is reported even after an error; otherwise only when no error was
    // recorded since the last onHide.
    if (this.mOnH5StatusListenter != null)
      if (this.mIsNeedLoading)
        this.mOnH5StatusListenter.onH5Show();
      else if (!this.mIsErrorStatus)
        this.mOnH5StatusListenter.onH5Show();
  }

  protected boolean isLoadDelayed()
  {
    return false;
  }

  public void setOnH5StatusListenter(OnH5StatusListenter onH5StatusListenr)
  {
    this.mOnH5StatusListenter = onH5StatusListenr;
  }

  /**
   * Marks the error state before anything else, so a later showSuccessView outside loading mode
   * stays silent.
   */
  protected void showErrorView(String error)
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "showErrorView()");
    this.mIsErrorStatus = true;
    // The text is shown only when setErrorTxt supplied one and the loading views were built; the
    // listener's onError is called either way.
    if ((this.mErrorView != null) && (this.mErrorTxt != null))
    {
      this.mErrorView.setText(this.mErrorTxt);
      this.mErrorView.setVisibility(0);
    }
    if (this.mOnH5StatusListenter != null)
      this.mOnH5StatusListenter.onError();
  }

  public boolean dispatchKeyEvent(KeyEvent event)
  {
    boolean handled = false;
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "dispatchKeyEvent() event=" + event);
    // Outside loading mode every key is reported unhandled and is not passed to the web content.
    if (!this.mIsNeedLoading)
    {
      if (LogUtils.mIsDebug)
        LogUtils.d("Player/UI/PlayerWebView", "do not handle keyevent");
      return handled;
    }
    // Action 0 is ACTION_DOWN; key codes 24 and 25 are volume up and volume down.
    if (event.getAction() == 0)
    {
      // volume keys are not consumed here
      if ((event.getKeyCode() == 25) || (event.getKeyCode() == 24))
        return handled;
      // For the inside-H5 type the page's JavaScript gets the key first, and if it consumes it,
      // default handling is skipped.
      if ((isInsideH5Type()) && (handleJsKeyEvent(event)))
      {
        if (LogUtils.mIsDebug)
          LogUtils.d("Player/UI/PlayerWebView", "dispatchKeyEvent() return true");
        return true;
      }
    }
    // Key-up events and keys the page left unhandled get the default dispatch.
    handled = super.dispatchKeyEvent(event);
    return handled;
  }

  public boolean handleJsKeyEvent(KeyEvent event)
  {
    return super.handleJsKeyEvent(event);
  }

  public boolean isInsideH5Type()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "isInsideH5Type() tyep=" + getType());
    // Only type 0, as reported by the base class, routes key-down events to JavaScript.
    return getType() == 0;
  }

  public void switchScreen(boolean fullscreen, float ratio)
  {
    LinearLayout.LayoutParams layoutParams;
    // Fullscreen always uses ratio 1; otherwise the given ratio is kept and also used if the views
    // are built later.
    if (fullscreen)
      this.mRatio = 1.0F;
    else
      this.mRatio = ratio;
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "switchScreen() fullscreen" + fullscreen + " mRatio:" + this.mRatio);
    // Only resizes views already built; the cast holds because isNeedLoading gave the icon
    // LinearLayout params. Example: a 140 px dimension at ratio 0.5 gives a 70 px icon.
    if (this.mLoadingImage != null)
    {
      int imgSize = (int)(getResources().getDimensionPixelSize(R.Dimen.dimen70dp) * this.mRatio);
      layoutParams = (LinearLayout.LayoutParams)this.mLoadingImage.getLayoutParams();
      layoutParams.width = imgSize;
      layoutParams.height = imgSize;
      this.mLoadingImage.setLayoutParams(layoutParams);
    }
    if (this.mErrorView != null)
    {
      int errorSize = (int)(getResources().getDimensionPixelSize(R.Dimen.dimen32dp) * this.mRatio);
      this.mErrorView.setTextSize(0, errorSize);
    }
  }

  public void onDetachedFromWindow()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerWebView", "onDetachedFromWindow");
    super.onDetachedFromWindow();
  }
}
