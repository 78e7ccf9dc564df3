/*
 * Builds the WebBaseEvent for a page. The URL is only logged, and the flag passed to
 * WebViewEventImpl is always true.
 */
package com.bralazo.wonderland.app.epg.web.event;

import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.webview.event.WebBaseEvent;

public class WebEventFactory {

	public static WebBaseEvent create(String url) {
		boolean isAccelerateExclude = true;
		LogUtils.d("WebBasicEventFactory", " webview init WebEvent, url: " + url + ", isAccelerateExclude: " + isAccelerateExclude);
	    return new WebViewEventImpl(isAccelerateExclude);
	}

}
