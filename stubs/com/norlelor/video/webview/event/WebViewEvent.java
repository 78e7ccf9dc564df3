/* Stand-in for the maker's web SDK (com.norlelor.video.webview), which can't be had: WebViewEvent. */
package com.norlelor.video.webview.event;

/**
 * The event of an ordinary page; it gets the JS bridge unless built with isInject false.
 */
public class WebViewEvent extends WebBaseEvent {
    private final boolean isInject;

    public WebViewEvent() {
        this(true);
    }

    public WebViewEvent(boolean isInject) {
        this.isInject = isInject;
    }

    @Override
    public boolean isInject() {
        return isInject;
    }
}
