package com.norlelor.video.player.ui.ad;

import com.norlelor.video.webview.core.WebSDKFunContract;

/** Tells the player's web view when its page has loaded or failed to. */
public class FunctionSDKLoad implements WebSDKFunContract.IFunLoad {
    /**
     * Must be non-null: neither callback checks before forwarding.
     */
    private final PlayerWebView mWebView;

    public FunctionSDKLoad(PlayerWebView webView) {
        mWebView = webView;
    }

    @Override
    public void onLoadCompleted() {
        mWebView.onWebViewLoadCompleted();
    }

    @Override
    public void onLoadFailed(String errorInfo) {
        mWebView.onWebViewLoadFailed(errorInfo);
    }
}
