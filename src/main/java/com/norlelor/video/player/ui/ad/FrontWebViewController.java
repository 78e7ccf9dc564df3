/*
 * Places a full-size PlayerWebView inside a given RelativeLayout and loads a URL in it.
 * loadWebView swaps in a fresh view through initWebView, configures it from the profile's ad JSON
 * when there is any, then starts loading and shows it. The view's index among the parent's
 * children comes from ViewPositionManager, and the H5 status listener passed to the constructor is
 * attached to each new view.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.ad.frontad.ViewIDParams;
import com.norlelor.video.player.ui.ad.frontad.ViewPositionManager;
import com.norlelor.video.player.utils.JsonUtils;

public class FrontWebViewController extends AbsWebViewController {
    /**
     * Parent that receives each new web view; set once in the constructor.
     */
    RelativeLayout mParentView;
    OnH5StatusListenter mH5StatusListener;
    Context mContext;

    public FrontWebViewController(RelativeLayout rlView, Context context, OnH5StatusListenter h5StatusListener) {
        this.mParentView = rlView;
        this.mH5StatusListener = h5StatusListener;
        this.mContext = context;
    }

    public void loadWebView(String url) {
        // Creates and adds a new web view on each call; the previous one is removed first.
        if (this.mPlayerWebView != null) {
            this.mParentView.removeView(this.mPlayerWebView);
        }
        initWebView();
        String json = null;
        if (this.mProfile != null) {
            json = this.mProfile.getWebViewJsonForAd();
        }
        LogUtils.d(TAG, "loadWebView: json=" + json);
        // With no profile, or no JSON from it, init is skipped and the page loads with the view's
        // defaults.
        if (json != null) {
            JSONObject tempJson = JsonUtils.parseToJsonObject(json);

            JSONObject jObj = initWebViewParam(tempJson);
            this.mPlayerWebView.init(jObj);

            LogUtils.d(TAG, "loadWebView: jObj=" + jObj);
        }
        this.mPlayerWebView.startLoading();
        this.mPlayerWebView.show(url, true);
        this.mPlayerWebView.show();
    }

    private void initWebView() {
        this.mPlayerWebView = new PlayerWebView(this.mContext);
        this.mPlayerWebView.setRatio(this.mRatio);
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "initWebView()");
        }
        // -1 is MATCH_PARENT, so the web view fills the parent in both directions.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        this.mPlayerWebView.setId(ViewIDParams.JUMPWEB_ID.get());
        int position = ViewPositionManager.getInstance().getPosition(this.mParentView, ViewIDParams.JUMPWEB_ID.get());
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "position:" + position);
        }
        // A negative position is clamped to 0, which inserts the view first among the parent's
        // children.
        if (position < 0) {
            position = 0;
        }
        this.mParentView.addView(this.mPlayerWebView, position, layoutParams);
        this.mPlayerWebView.setOnH5StatusListenter(this.mH5StatusListener);
        // The new view starts hidden with loading enabled; loadWebView makes it visible
        // afterwards.
        this.mPlayerWebView.onHide();
        this.mPlayerWebView.isNeedLoading(true);
    }
}
