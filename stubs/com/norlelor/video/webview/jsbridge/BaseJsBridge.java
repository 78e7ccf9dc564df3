/* Stand-in for the maker's web SDK (com.norlelor.video.webview), which can't be had: BaseJsBridge. */
package com.norlelor.video.webview.jsbridge;

/**
 * Base of the objects a web view hands to its page as the JS bridge (under NAME); the page calls
 * their @JavascriptInterface methods.
 */
public class BaseJsBridge {
    public static final String NAME = "WebSDK";
}
