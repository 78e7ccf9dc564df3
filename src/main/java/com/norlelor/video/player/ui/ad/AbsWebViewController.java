/*
 * Holds a PlayerWebView together with its ad profile, display ratio and request parameters. It
 * forwards show-state queries, key events, error text and screen switches to that view while the
 * view exists. Each forwarding method checks for a null view and returns false or does nothing, so
 * calls made after hide() have no effect. loadWebView is empty here, and initWebViewParam copies
 * the parameters given through setWebViewParams into a JSON object.
 */
package com.norlelor.video.player.ui.ad;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.IAdProfile;

public class AbsWebViewController
{
    /**
     * Built from TAG_S and this instance's hashCode, so log lines from different controllers can
     * be told apart.
     */
    protected String TAG = TAG_S + hashCode();
    protected static final String TAG_S = "Player/UI/WebViewController@";
    protected PlayerWebView mPlayerWebView;
    protected IAdProfile mProfile;
    /**
     * 显示比例
     */
    protected float mRatio;
    protected WebViewParams mWebViewParams;

    /**
     * hide移除WebView
     */
    public void hide()
    {
        if (LogUtils.mIsDebug)
            LogUtils.d(TAG, "hide()");
        if (mPlayerWebView != null)
        {
            // onHide runs before the view leaves its parent. The reference is cleared last, so
            // every later call finds no view.
            mPlayerWebView.onHide();
            ViewParent vp = mPlayerWebView.getParent();
            if (vp instanceof ViewGroup)
            {
                ((ViewGroup) vp).removeView(mPlayerWebView);
            }
            mPlayerWebView = null;
        }
    }

    /**
     * 判断webview是否在显示
     */
    public boolean isWebViewShow()
    {
        // False when no view exists. Otherwise View.isShown, which is true only when the view and
        // all of its ancestors are visible.
        boolean displayFlag = false;
        if (mPlayerWebView != null)
        {
            if (LogUtils.mIsDebug)
                LogUtils.d(TAG, "isWebViewShow():" + mPlayerWebView.isShown());
            displayFlag = mPlayerWebView.isShown();
        }
        else
        {
            if (LogUtils.mIsDebug)
                LogUtils.d(TAG, "isWebViewShow(): mPlayerWebView is Null");
        }
        return displayFlag;
    }

    /**
     * 初始化WebView参数
     */
    public JSONObject initWebViewParam(JSONObject jsonObj)
    {
        // Without params this returns null, even when jsonObj was passed in. With params, a null
        // input gets a fresh object, and the six keys overwrite any existing values of the same
        // name.
        if (null != mWebViewParams)
        {
            if (null == jsonObj)
            {
                jsonObj = new JSONObject();
            }
            jsonObj.put("from", mWebViewParams.getFrom());
            jsonObj.put("enter_type", mWebViewParams.getEnterType());
            jsonObj.put("eventid", mWebViewParams.getEventId());
            jsonObj.put("state", mWebViewParams.getState());
            jsonObj.put("album", mWebViewParams.getAlbumJson());
            jsonObj.put("page_type", mWebViewParams.getPageType());
            return jsonObj;
        }
        return null;
    }

    public void setWebViewParams(WebViewParams params)
    {
        this.mWebViewParams = params;
    }

    public void setErrorTxt(String msg)
    {
        if (mPlayerWebView != null)
        {
            mPlayerWebView.setErrorTxt(msg);
        }
    }

    public void setProfile(IAdProfile adProfile)
    {
        mProfile = adProfile;
    }

    public void loadWebView(String weblink)
    {
    }

    public boolean isInsideH5Type()
    {
        if (mPlayerWebView != null)
        {
            return mPlayerWebView.isInsideH5Type();
        }
        return false;
    }

    public boolean handleJsKeyEvent(KeyEvent event)
    {
        if (mPlayerWebView != null)
        {
            return mPlayerWebView.handleJsKeyEvent(event);
        }
        return false;
    }

    /**
     * 设置显示比例。
     */
    public void setRatio(float ratio)
    {
        this.mRatio = ratio;
    }

    public void switchScreen(boolean isFullScreen, float ratio)
    {
        // The ratio is stored even when there is no view to pass it to.
        this.mRatio = ratio;
        if (mPlayerWebView != null)
        {
            mPlayerWebView.switchScreen(isFullScreen, mRatio);
        }
    }
}
