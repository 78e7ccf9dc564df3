/*
 * Stand-in for the maker's web SDK (com.norlelor.video.webview), which can't be had: WebBaseEvent.
 * The platform WebView here (Robolectric's) fetches no page, so loadUrl of an http(s) page fetches it
 * itself, as the HTTP engine stand-in does (ShadowJAPIGroup), from the server the "wonderland.server"
 * setting names, keeping the named host in the X-Forwarded-Host header; the page goes into the
 * WebView as loaded data and its WebViewClient is told the page finished, or failed. Scripts in the
 * page are not run.
 */
package com.norlelor.video.webview.event;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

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

    public void loadUrl(final String url) {
        if (webView == null) {
            return;
        }
        webView.loadUrl(url);
        final String server = System.getProperty("wonderland.server");
        if (server == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        final WebView view = webView;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                String html = "";
                try {
                    URL named = new URL(url);
                    HttpURLConnection c = (HttpURLConnection) new URL(server + named.getFile()).openConnection(Proxy.NO_PROXY);
                    c.setRequestProperty("X-Forwarded-Host", named.getHost());
                    code = c.getResponseCode();
                    try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        if (in != null) {
                            in.transferTo(bytes);
                        }
                        html = bytes.toString(StandardCharsets.UTF_8);
                    }
                } catch (Exception e) {
                    code = -2;
                }
                final int status = code;
                final String page = html;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        pageLoaded(view, url, status, page);
                    }
                });
            }
        }, "web-page").start();
    }

    private static void pageLoaded(WebView view, final String url, final int status, String page) {
        WebViewClient client = view.getWebViewClient();
        if (status >= 200 && status < 400) {
            view.loadDataWithBaseURL(url, page, "text/html", "utf-8", url);
            client.onPageFinished(view, url);
            return;
        }
        // A real WebView reports an HTTP error status through onReceivedHttpError and keeps
        // onReceivedError for pages that could not be loaded at all. Here both go to
        // onReceivedError, with the HTTP status, or -2 when the fetch threw, as the error code.
        client.onReceivedError(view, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        }, new WebResourceError() {
            public int getErrorCode() {
                return status;
            }

            public CharSequence getDescription() {
                return "HTTP " + status;
            }
        });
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
