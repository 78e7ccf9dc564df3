/* Stand-in for the maker's web SDK (com.norlelor.video.webview), which can't be had: WebBaseEvent. */
package com.norlelor.video.webview.event;

import android.webkit.WebView;

/**
 * Carries calls from native code into the page shown by a web view.
 */
public abstract class WebBaseEvent {
    protected WebView webView;

    public void init(WebView webView) {
        this.webView = webView;
    }

    /**
     * Whether the page gets the native JS bridge.
     */
    public abstract boolean isInject();

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Runs a "javascript:" call in the page.
     */
    public void loadMethod(String script) {
        if (webView != null) {
            webView.loadUrl(script);
        }
    }
}
