package com.bralazo.wonderland.app.epg.web.jsbridge;

/**
 * Told by the page when it has loaded or failed to.
 */
public interface PageLoadListener {
    void onLoadCompleted();

    void onLoadFailed(String failInfo);
}
