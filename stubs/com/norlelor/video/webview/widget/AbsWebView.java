/* Stand-in for the maker's web SDK (com.norlelor.video.webview), which can't be had: AbsWebView. */
package com.norlelor.video.webview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norlelor.video.webview.event.WebBaseEvent;
import com.norlelor.video.webview.event.WebViewEvent;
import com.norlelor.video.webview.jsbridge.BaseJsBridge;

/**
 * A frame holding a platform WebView, a loading view over it while a page loads, and the JS bridge
 * the page calls. Subclasses supply the loading, progress, success and error views.
 */
public abstract class AbsWebView extends FrameLayout {
    public interface IWebViewLoad {
        void onWebViewLoadCompleted();

        void onWebViewLoadFailed(String error);
    }

    /**
     * Told 0 when a page starts loading, 1 when it is shown and 2 when it failed.
     */
    public interface ILoadingState {
        void messageState(int state);
    }

    protected String TAG = getTag();
    protected Context mContext;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected String mWebUrl;
    protected View mLoadingView;
    protected WebBaseEvent mWebBaseEvent;
    protected android.webkit.WebView mWebView;
    private ILoadingState mLoadingState;

    public AbsWebView(Context context) {
        this(context, null);
    }

    public AbsWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    public String getTag() {
        return "WebSDK/AbsWebView";
    }

    protected WebBaseEvent getBaseEvent() {
        return new WebViewEvent();
    }

    protected void initView() {
    }

    protected abstract View getLoadingView();

    protected abstract LinearLayout getProgressBarItem();

    protected abstract void showSuccessView();

    protected abstract void showErrorView(String error);

    /**
     * The bridge handed to the page when the event injects one; none by default.
     */
    protected Object getJSInterfaceObject() {
        return null;
    }

    protected boolean isDisplayLoading() {
        return true;
    }

    protected boolean isLoadDelayed() {
        return false;
    }

    protected int getDelayMillis() {
        return 500;
    }

    public void setILoadingState(ILoadingState loadingState) {
        mLoadingState = loadingState;
    }

    public void init() {
        init(mWebUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init(String url) {
        mWebUrl = url;
        if (mWebView == null) {
            mWebView = new android.webkit.WebView(mContext);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(android.webkit.WebView view, String pageUrl) {
                    showResult();
                }

                @Override
                public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
                    if (request.isForMainFrame()) {
                        onLoadFailedPost(String.valueOf(error.getErrorCode()));
                    }
                }
            });
            addView(mWebView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mWebBaseEvent = getBaseEvent();
        mWebBaseEvent.init(mWebView);
        Object bridge = getJSInterfaceObject();
        if (bridge != null) {
            setJsBridge(bridge);
        }
    }

    /**
     * Hands the page a bridge object under BaseJsBridge.NAME, unless the event injects none.
     */
    @SuppressLint("JavascriptInterface")
    public void setJsBridge(Object bridge) {
        if (mWebView != null && mWebBaseEvent != null && mWebBaseEvent.isInject()) {
            mWebView.addJavascriptInterface(bridge, BaseJsBridge.NAME);
        }
    }

    public int getType() {
        return 0;
    }

    /**
     * 1 when the page gets the JS bridge, else 0.
     */
    public int getEventType() {
        return mWebBaseEvent != null && mWebBaseEvent.isInject() ? 1 : 0;
    }

    public void startLoading() {
        if (isDisplayLoading()) {
            showLoading();
        }
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = getLoadingView();
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(VISIBLE);
        }
        LinearLayout progress = getProgressBarItem();
        if (progress != null) {
            progress.setVisibility(VISIBLE);
        }
        if (mLoadingState != null) {
            mLoadingState.messageState(0);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void show(String url) {
        show(url, isLoadDelayed());
    }

    /**
     * Loads the page now, or after getDelayMillis when delayed.
     */
    public void show(final String url, boolean delayed) {
        mWebUrl = url;
        if (mWebView == null) {
            init(url);
        }
        Runnable load = new Runnable() {
            @Override
            public void run() {
                if (mWebBaseEvent != null) {
                    mWebBaseEvent.loadUrl(url);
                }
            }
        };
        if (delayed) {
            mHandler.postDelayed(load, getDelayMillis());
        } else {
            load.run();
        }
    }

    /**
     * The page finished: the loading view goes and the subclass shows its success view.
     */
    protected void showResult() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
        if (mLoadingState != null) {
            mLoadingState.messageState(1);
        }
        showSuccessView();
    }

    protected void onLoadFailedPost(final String error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoadingState != null) {
                    mLoadingState.messageState(2);
                }
                showErrorView(error);
            }
        });
    }

    /**
     * Offers a key to the page.
     */
    public boolean handleJsKeyEvent(KeyEvent event) {
        return mWebView != null && mWebView.dispatchKeyEvent(event);
    }

    protected void setHVScrollBar(boolean enabled) {
        if (mWebView != null) {
            mWebView.setHorizontalScrollBarEnabled(enabled);
            mWebView.setVerticalScrollBarEnabled(enabled);
        }
    }

    public void onResume() {
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    public void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mWebView != null) {
            removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }
}
