/*
 * Subclass of WebViewEvent whose two constructors only forward to the superclass.
 */
package com.bralazo.wonderland.app.epg.web.event;

import com.norlelor.video.webview.event.WebViewEvent;

public class WebViewEventImpl extends WebViewEvent {

	public WebViewEventImpl() {
		super();
	}

	public WebViewEventImpl(boolean isInject) {
		super(isInject);
	}

}
