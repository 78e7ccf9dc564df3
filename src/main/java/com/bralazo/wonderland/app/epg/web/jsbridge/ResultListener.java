package com.bralazo.wonderland.app.epg.web.jsbridge;

/**
 * Receives what the page hands back: a result for the caller and the user and VIP data it holds.
 */
public interface ResultListener {
    /**
     * setActivityResult has the same form as in JsCallbackBase.
     */
    void setActivityResult(String result, int mode);

    void putUserInfo(String userInfoJson);

    void putVipUserInfo(String vipUserInfoJson);
}
