/*
 * Keeps one PlayerWebView for pause ads inside a given FrameLayout. reSetWebViewSize stores a
 * size, loadWebView swaps in a new web view of that size and loads the url, and show shows the
 * current one again. A new size therefore takes effect only at the next loadWebView.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.widget.FrameLayout;

import com.norlelor.video.lib.framework.core.utils.LogUtils;

public class PauseWebViewController extends AbsWebViewController
{
  Context mContext;
  OnH5StatusListenter mH5StatusListener;
  FrameLayout mParentView;
  /**
   * -2 is WRAP_CONTENT, used for both sides until reSetWebViewSize is called.
   */
  int mWebHeight = -2;
  int mWebWidth = -2;

  public PauseWebViewController(FrameLayout flView, Context context, OnH5StatusListenter onH5StatusListener)
  {
    this.mContext = context;
    this.mParentView = flView;
    this.mH5StatusListener = onH5StatusListener;
  }

  /**
   * The view is added to the parent and hidden, with its loading indicator off, before init runs.
   */
  private void initWebView()
  {
    LogUtils.d(this.TAG, "initWebView()");
    this.mPlayerWebView = new PlayerWebView(this.mContext);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.mWebWidth, this.mWebHeight);
    this.mParentView.addView(this.mPlayerWebView, params);
    this.mPlayerWebView.setOnH5StatusListenter(this.mH5StatusListener);
    this.mPlayerWebView.onHide();
    this.mPlayerWebView.isNeedLoading(false);
    this.mPlayerWebView.init();
  }

  public void loadWebView(String url)
  {
    LogUtils.d(this.TAG, "loadWebView: url=" + url);
    // Every load adds a new web view to the parent. The previous one is removed first.
    if (this.mPlayerWebView != null)
      this.mParentView.removeView(this.mPlayerWebView);
    initWebView();
    // The new view is shown with the url and then has its scroll bars turned off.
    this.mPlayerWebView.show(url, false);
    this.mPlayerWebView.setHVScrollBar(false);
  }

  /**
   * Takes height before width; it only stores them and does not resize the current web view.
   */
  public void reSetWebViewSize(int height, int width)
  {
    LogUtils.d(this.TAG, "reSetWebViewSize() height:" + height + " width" + width + " mPlayerWebView" + this.mPlayerWebView);
    this.mWebHeight = height;
    this.mWebWidth = width;
  }

  public void show()
  {
    // Does nothing before the first loadWebView creates a web view.
    if (this.mPlayerWebView != null)
      this.mPlayerWebView.show();
  }
}
