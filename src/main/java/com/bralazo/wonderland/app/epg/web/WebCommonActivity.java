/*
 * Full-screen host for a web page chosen by an integer page type in the launching intent. onCreate
 * reads the intent, builds the URL, creates the web view, binds the JavaScript functions with any
 * extra parameters, then shows the page, and each step needs fields set by the one before it. Key
 * events go to the web view first, and an unhandled back press closes the activity. The web view
 * is paused only once the activity is finishing, and it is destroyed in onDestroy.
 */
package com.bralazo.wonderland.app.epg.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.ParamsType;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.web.data.WebViewDataManager;
import com.bralazo.wonderland.app.epg.web.timer.PageTimer;
import com.bralazo.wonderland.app.epg.web.widget.IGaLaWebView;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.R;

import java.util.Map;

@Route(path = "/web/common")
public class WebCommonActivity extends QBaseActivity
{
    private static final String TAG = "WebCommonActivity";

    private IGaLaWebView webView;
    private String pageUrl;
    /**
     * Read from the "pageParams" extra, so it stays null when the extra is missing.
     */
    private Map<String, Object> pageParams;

    /**
     * Times webView.init, then takes its state from the web view's event type and is marked again
     * once the page is shown.
     */
    private PageTimer pageTracker;
    /**
     * Set by finish() so shouldPauseWebView stays true from that call onward.
     */
    private boolean finished;

    /**
     * Both timestamps are used only to log the gaps from onPause to onStop and from onStop to
     * onDestroy.
     */
    private long pauseTimeMillis;
    private long stopTimeMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.info(TAG, "onCreate start " + toString());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity_webview);

        getWindow().setBackgroundDrawable(null);
        LogUtil.info(TAG, "After super.onCreate " + toString());

        // Must run first, because initWebView, bindJsFunctions and loadPage all read pageUrl or
        // pageParams; with a null intent both stay null.
        parseIntent();

        initWebView();

        bindJsFunctions();

        loadPage(pageUrl);

        LogUtil.info(TAG, "onCreate end " + toString());
    }

    @ParamsType(String = {"pageType", "pageParams"})
    private void parseIntent()
    {
        if (getIntent() == null)
        {
            return;
        }

        // A missing extra yields -1, which takes the default branch of buildPageUrl.
        int type = getIntent().getIntExtra("pageType", -1);
        pageParams = (Map<String, Object>) getIntent().getSerializableExtra("pageParams");
        pageUrl = buildPageUrl(type);
    }

    private String buildPageUrl(int pageType)
    {
        String tempUrl = "";

        switch (pageType)
        {
            case 0:
                tempUrl = "login/index.html?from=native";
                break;
            case 1:
                tempUrl = "cashier/index.html?from=native";
                break;
            case 2:
                tempUrl = "agreement/index.html?type=2";
                break;
            default:
                break;
        }

        return "https://cms.example/common/app/" + tempUrl;
    }

    private void initWebView()
    {
        // The cast requires the layout's epg_webview to implement IGaLaWebView; otherwise a
        // ClassCastException ends onCreate.
        webView = (IGaLaWebView) findViewById(R.id.epg_webview);
        pageTracker = new PageTimer();
        pageTracker.start();
        webView.init(pageUrl);
        pageTracker.stop();
        pageTracker.setState(webView.getEventType());
    }

    private void bindJsFunctions()
    {
        WebViewDataManager dataManager = WebViewDataManager.getInstance();

        // A null or empty map leaves the shared data manager as it is before the bridge is bound.
        if (pageParams != null && pageParams.size() > 0)
        {
            dataManager.addData(pageParams);
        }

        webView.bindCommonJsFunction(dataManager);
    }

    private void showPage(String url)
    {
        webView.show(url);
        pageTracker.markEnd();
    }

    private void loadPage(String url)
    {
        // Loading starts before show, and showPage then marks the tracker's end.
        webView.startLoading();
        showPage(url);
    }

    @Override
    public void finish() {
        super.finish();
        finished = true;
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        boolean handled = true;

        // While finishing, events are only logged and reported as handled, so neither the web view
        // nor the default handling sees them.
        if (isFinishing())
        {
            LogUtil.warn(TAG, "isFinishing, KeyEvent : " + event);
        }
        else
        {
            notifyKeyEvent(event);

            // Key-up events and repeated DPAD_CENTER presses go straight to the default handling
            if ((event.getAction() == 1) || (
                    (event.getRepeatCount() > 0) && (event.getKeyCode() == 23)))
            {
                handled = super.dispatchKeyEvent(event);
            }
            else
            {
                // On key-down events the web view gets the first chance; if it has been destroyed
                // and set to null this check is skipped.
                if ((this.webView != null) && (this.webView.dispatchKeyEvent(event)))
                {
                    LogUtil.info(TAG, "webview handled key, keyEvent: " + event);
                    handled = true;
                }
                else if ((event.getKeyCode() == 4) && (event.getAction() == 0))
                {
                    LogUtil.info(TAG, "webview handled key back, keyEvent: " + event);
                    closeActivity();
                    handled = true;
                }
                else
                {
                    LogUtil.info(TAG, "No one handle the key, keyEvent: " + event);

                    handled = super.dispatchKeyEvent(event);
                }
            }
        }

        return handled;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onResume() {
        LogUtil.info(TAG, "onResume start " + toString());

        super.onResume();

        // Does nothing once the activity is finishing, so a page on its way out is not resumed.
        resumeWebView();
        LogUtil.info(TAG, "onResume end " + toString());
    }

    @Override
    protected void onPause() {
        LogUtil.info(TAG, "onPause start " + toString());
        super.onPause();

        // Because of the finishing check, a web view in an activity that is only going to the
        // background keeps running.
        pauseWebView();
        LogUtil.info(TAG, "onPause end " + toString());
        pauseTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onStop()
    {
        stopTimeMillis = System.currentTimeMillis();
        LogUtil.info(TAG, "Time between onStop with onPause: " + (stopTimeMillis - pauseTimeMillis));
        LogUtil.info(TAG, "onStop start " + toString());
        super.onStop();
        LogUtil.info(TAG, "onStop end " + toString());
    }

    @Override
    protected void onDestroy()
    {
        LogUtil.info(TAG, "Time between onDestroy with onStop: " + (System.currentTimeMillis() - stopTimeMillis));
        LogUtil.info(TAG, "onDestroy start " + toString());

        super.onDestroy();

        // Dropping the web view reference makes the later null checks in key handling and
        // pause/resume skip it.
        this.pageTracker = null;

        if (this.webView != null)
        {
            this.webView.onDestroy();
            this.webView = null;
        }
        LogUtil.info(TAG, "onDestroy end " + toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Pauses the web view only while the page is being finished
    public void pauseWebView()
    {
        if (!shouldPauseWebView())
        {
            return;
        }

        if (this.webView != null)
        {
            LogUtil.info(TAG, "pauseWebView");
            this.webView.onPause();
        }
    }

    public void resumeWebView()
    {
        if (!shouldResumeWebView())
        {
            return;
        }

        if (this.webView != null)
        {
            LogUtil.info(TAG, "resumeWebView");
            this.webView.onResume();
        }
    }

    /**
     * isFinishing covers finishes the framework reports, and the finished flag is set once
     * finish() has been called here.
     */
    public boolean shouldPauseWebView() {
        return (isFinishing()) || (finished);
    }

    public boolean shouldResumeWebView() {
        return !shouldPauseWebView();
    }
}
