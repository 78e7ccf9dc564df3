/*
 * A JavaScript bridge for the ad web page: its @JavascriptInterface methods can be called from the
 * page and forward to four pluggable helpers for load status, base parameters, user actions and
 * native key-value data. Each forward checks its helper first, so with no helper set a call does
 * nothing or returns an empty string. The base and load setters return the manager for chaining;
 * PlayerWebView sets all four in getJSInterfaceObject.
 */
package com.norlelor.video.player.ui.ad;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.webview.core.WebSDKFunContract;
import com.norlelor.video.webview.jsbridge.BaseJsBridge;

public class WebSDKFunManager extends BaseJsBridge
  implements WebSDKFunContract.IFunBase, WebSDKFunContract.IFunLoad, WebSDKFunContract.IFunNew, WebSDKFunContract.IFunUser
{
  private static final String TAG = "Player/web/WebFunManager";
  /**
   * Helper behind getNativeData and putNativeData.
   */
  private WebSDKFunContract.IFunNew mFunClientData;
  private WebSDKFunContract.IFunUser mFunUser;
  private WebSDKFunContract.IFunBase mIFunBase;
  private WebSDKFunContract.IFunLoad mIFunLoad;

  public WebSDKFunContract.IFunBase getIFunBase()
  {
    return this.mIFunBase;
  }

  public WebSDKFunManager setIFunBase(WebSDKFunContract.IFunBase funBase)
  {
    this.mIFunBase = funBase;
    return this;
  }

  public WebSDKFunContract.IFunLoad getIFunLoad()
  {
    return this.mIFunLoad;
  }

  public WebSDKFunManager setIFunLoad(WebSDKFunContract.IFunLoad funLoad)
  {
    this.mIFunLoad = funLoad;
    return this;
  }

  public WebSDKFunContract.IFunUser getFunUser()
  {
    return this.mFunUser;
  }

  public void setFunUser(WebSDKFunContract.IFunUser funUser)
  {
    this.mFunUser = funUser;
  }

  public void setFunClientData(WebSDKFunContract.IFunNew client)
  {
    this.mFunClientData = client;
  }

  public WebSDKFunContract.IFunNew getFunClientData()
  {
    return this.mFunClientData;
  }

  /**
   * WebView invokes bridge methods on its own background thread, not the UI thread, so the load
   * helper is called on that thread.
   */
  @JavascriptInterface
  public void onLoadCompleted()
  {
    LogUtils.d("Player/web/WebFunManager", "H5 onLoadCompleted");
    if (getIFunLoad() != null)
      getIFunLoad().onLoadCompleted();
  }

  @JavascriptInterface
  public void onLoadFailed(String errorInfo)
  {
    LogUtils.d("Player/web/WebFunManager", "H5 onLoadFailed");
    if (getIFunLoad() != null)
      getIFunLoad().onLoadFailed(errorInfo);
  }

  @JavascriptInterface
  public String getParams()
  {
    // Empty string when no base helper is set, so the page never receives null from here.
    return getIFunBase() != null ? getIFunBase().getParams() : "";
  }

  @JavascriptInterface
  public String getUserInfoParams(String info)
  {
    return getIFunBase() != null ? getIFunBase().getUserInfoParams(info) : "";
  }

  /**
   * Only logs the request; the page always gets an empty string.
   */
  @JavascriptInterface
  public String getSupportMethodList(String paramJson)
  {
    LogUtils.d("Player/web/WebFunManager", "H5 getSupportMethodList paramJson: " + paramJson);
    return "";
  }

  // Empty string for null input, null when serialization fails.
  public static <T> String toJson(T t)
  {
    String json;
    if (t == null)
    {
      LogUtils.e("Player/web/WebFunManager", "toJson t is null!");
      json = "";
    }
    else
      try
      {
        // Uses fastjson's default serialization of t; any exception is logged and turned into
        // null.
        json = JSON.toJSONString(t);
      }
      catch (Exception e)
      {
        LogUtils.e("Player/web/WebFunManager", "toJson e :" + e);
        json = null;
      }
    return json;
  }

  @JavascriptInterface
  public void onLoginSuccess(String userInfo)
  {
    if (getFunUser() != null)
      getFunUser().onLoginSuccess(userInfo);
  }

  @JavascriptInterface
  public void setActivityResult(String result, int resultCode)
  {
    if (getFunUser() != null)
      getFunUser().setActivityResult(result, resultCode);
  }

  /**
   * A close request from the page, passed to the base helper.
   */
  @JavascriptInterface
  public void finish()
  {
    if (getIFunBase() != null)
      getIFunBase().finish();
  }

  @JavascriptInterface
  public String getNativeData(String key, String value)
  {
    LogUtils.d("Player/web/WebFunManager", "H5 getNativeData");
    return getFunClientData() != null ? getFunClientData().getNativeData(key, value) : "";
  }

  @JavascriptInterface
  public void putNativeData(String key, String value)
  {
    // Dropped silently when no client-data helper is set.
    if (getFunClientData() != null)
      getFunClientData().putNativeData(key, value);
  }
}
