package com.bralazo.wonderland.app.epg.web.jsapi;

/**
 * What a page's script is told back by the native side: loading and user results.
 */
public interface JsCallbackBase {
    /**
     * This load pair has the same form as PageLoadListener's.
     */
    void onLoadCompleted();

    void onLoadFailed(String failInfo);

    void onLoginSuccess(String userInfo);

    void setActivityResult(String result, int mode);
}
