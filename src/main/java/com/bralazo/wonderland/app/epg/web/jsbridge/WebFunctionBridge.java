/*
 * Exposes native entry points to page JavaScript through @JavascriptInterface methods and routes
 * each call to a collaborator attached by a setter. Load events go to PageLoadListener, back and
 * close to WebNavigator, results and posted user data to ResultListener, and dialog states to
 * DialogStateHandler. Reads go through resolveNativeData, which picks a JSON string from the
 * shared WebViewDataManager, or the server time, by name. setNavigator and setLoadListener return
 * the bridge so they can be chained.
 */
package com.bralazo.wonderland.app.epg.web.jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.StringUtils;
import com.norlelor.video.webview.jsbridge.BaseJsBridge;
import com.bralazo.wonderland.app.epg.web.data.WebViewDataManager;
import com.bralazo.wonderland.app.epg.web.jsapi.JsCallbackBase;
import com.bralazo.wonderland.app.epg.web.bridge.CommonJsBridge;
import com.bralazo.wonderland.app.epg.web.bridge.LoadJsBridge;
import com.bralazo.wonderland.app.epg.web.bridge.UserJsBridge;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;

public class WebFunctionBridge extends BaseJsBridge
        implements JsCallbackBase, LoadJsBridge, CommonJsBridge, UserJsBridge
{
    private ContextWebHandler contextHandler;
    private DialogStateHandler dialogStateHandler;
    private WebNavigator navigator;
    private PageLoadListener loadListener;
    private ResultListener resultListener;

    public WebNavigator getNavigator()
    {
        return this.navigator;
    }

    public WebFunctionBridge setNavigator(WebNavigator navi) {
        this.navigator = navi;
        return this;
    }

    public PageLoadListener getLoadListener() {
        return this.loadListener;
    }

    public WebFunctionBridge setLoadListener(PageLoadListener loadListener) {
        this.loadListener = loadListener;
        return this;
    }

    public void setContextHandler(ContextWebHandler contextHandler) {
        this.contextHandler = contextHandler;
    }

    public ResultListener getResultListener() {
        return this.resultListener;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public DialogStateHandler getDialogStateHandler() {
        return this.dialogStateHandler;
    }

    public void setDialogStateHandler(DialogStateHandler dialogStateHandler) {
        this.dialogStateHandler = dialogStateHandler;
    }

    @Override
    @JavascriptInterface
    public void onLoadCompleted() {
        Log.d("WebFunManager", "H5 onLoadCompleted");
        // Without a listener the page's load events are only logged.
        if (getLoadListener() != null)
            getLoadListener().onLoadCompleted();
    }

    @Override
    @JavascriptInterface
    public void onLoadFailed(String failInfo) {
        Log.d("WebFunManager", "H5 onLoadFailed");
        if (getLoadListener() != null)
            getLoadListener().onLoadFailed(failInfo);
    }

    /**
     * Returns an empty string, not null, when the type is empty or unknown.
     */
    @JavascriptInterface
    public String getNativeData(String dataType, String paramJson) {
        return resolveNativeData(dataType, paramJson);
    }

    @JavascriptInterface
    public void putNativeData(String dataType, String json) {
        storeNativeData(dataType, json);
    }

    /**
     * Back and close requests are dropped when no navigator is set.
     */
    @JavascriptInterface
    public void goBack() {
        if (getNavigator() != null)
            getNavigator().goBack();
    }

    @JavascriptInterface
    public void onClose() {
        if (getNavigator() != null)
            getNavigator().close();
    }

    @Override
    @JavascriptInterface
    public void onLoginSuccess(String userInfo)
    {
    }

    @Override
    @JavascriptInterface
    public void setActivityResult(String reson, int mode) {
        if (getResultListener() != null)
            getResultListener().setActivityResult(reson, mode);
    }

    @JavascriptInterface
    public void setDialogState(String state) {
        if (getDialogStateHandler() != null)
            getDialogStateHandler().notifyDialogState(state);
    }

    @JavascriptInterface
    public void setOnExitState(String state) {
        if (getDialogStateHandler() != null)
            getDialogStateHandler().notifyOnExitState(state);
    }

    /**
     * Chooses the source by exact name, so "userInfo" returns the data manager's user JSON, while
     * "UserInfo" or any other unlisted name returns "".
     */
    private String resolveNativeData(String attrName, String paramJson)
    {
        String attrValue = "";
        LogUtils2.debugLog("WebFunManager", "parseGetNativeData datatype = " + attrName);

        if (!(StringUtils.isEmpty(attrName))) {
            if ("getParams".equals(attrName)) {
                attrValue = WebViewDataManager.getInstance().getCommonJson();
            } else if ("userInfo".equals(attrName)) {
                attrValue = WebViewDataManager.getInstance().getUserJson();
            } else if ("vipUserInfo".equals(attrName)) {
                attrValue = WebViewDataManager.getInstance().getVipJson();
            } else if ("getServerTimeMillis".equals(attrName)) {
                // Concatenating with "" turns the long into its decimal text, so 123 becomes
                // "123".
                attrValue = "" + CommonDataProvider.getInstance()
                        .getServerTimeMillis();
            } else if ("dynicFunc".equals(attrName)) {
                attrValue = WebViewDataManager.getInstance().getDynamicFuncJson();
            } else if ("dynicImg".equals(attrName)) {
                attrValue = WebViewDataManager.getInstance().getDynamicImgJson();
            }
        }

        return attrValue;
    }

    /**
     * Only "userInfo" and "vipUserInfo" are stored. There is no null check here, so a
     * ResultListener must be set before a page posts either type.
     */
    private void storeNativeData(String attrName, String paramJson) {
        LogUtils2.debugLog("WebFunManager", "parsePutNativeData datatype = " + attrName + "," + paramJson);

        // Without braces, the else-if pairs with the inner if, so both branches stay inside the
        // empty-name check.
        if (!(StringUtils.isEmpty(attrName)))
            if (attrName.equals("userInfo"))
                getResultListener().putUserInfo(paramJson);
            else if (attrName.equals("vipUserInfo"))
                getResultListener().putVipUserInfo(paramJson);
    }

    @Override
    public String getParams() {
        return null;
    }

    @Override
    public String getUserInfoParams(String params) {
        return null;
    }

    @Override
    public String getSupportMethodList(String params) {
        return null;
    }

    @Override
    public void finish() {
    }

    @Override
    public void handleMessageToNative(String msgType, String msg) {
    }
}
