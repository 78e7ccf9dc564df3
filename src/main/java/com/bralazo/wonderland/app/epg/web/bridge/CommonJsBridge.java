/*
 * Marker interface that adds nothing to WebSDKFunContract.IFunCommon.
 */
package com.bralazo.wonderland.app.epg.web.bridge;

import com.norlelor.video.webview.core.WebSDKFunContract;

public interface CommonJsBridge extends WebSDKFunContract.IFunCommon {

}
