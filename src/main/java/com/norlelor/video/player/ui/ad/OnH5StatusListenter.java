package com.norlelor.video.player.ui.ad;

import com.norlelor.video.webview.data.BridgeParams;

/** Told what an ad's web page does: shown, finished, failed, its client data and sign-ins. */
public interface OnH5StatusListenter {
    void onH5Show();

    void onFinish();

    void onError();

    /**
     * Only this call returns a value to the page; the push goes the other way.
     */
    String getFromClientData(int type, BridgeParams params);

    void pushToClientData(int type, BridgeParams params);

    /**
     * Login and purchase report the same account fields in the same order.
     */
    void onLoginSuccess(String cookie, String uid, String userAccount, String userName, String vipDate,
            int userType, boolean isLitchi);

    void onPurchaseSuccess(String cookie, String uid, String userAccount, String userName, String vipDate,
            int userType, boolean isLitchi);
}
