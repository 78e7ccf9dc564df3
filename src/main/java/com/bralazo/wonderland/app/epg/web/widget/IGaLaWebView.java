package com.bralazo.wonderland.app.epg.web.widget;

import android.view.KeyEvent;

import com.bralazo.wonderland.app.epg.web.data.WebViewDataManager;

/**
 * The web view of the web screen: loads a page, gives it the common JS functions and follows the
 * screen's life cycle.
 */
public interface IGaLaWebView {
    void init(String url);

    int getEventType();

    void bindCommonJsFunction(WebViewDataManager dataManager);

    void startLoading();

    void show(String url);

    /**
     * Returns whether the web view used the key, as KeyEvent dispatch does.
     */
    boolean dispatchKeyEvent(KeyEvent event);

    void onPause();

    void onResume();

    void onDestroy();
}
