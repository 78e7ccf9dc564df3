/*
 * Marker interface that adds nothing to WebSDKFunContract.IFunLoad.
 */
package com.bralazo.wonderland.app.epg.web.bridge;

import com.norlelor.video.webview.core.WebSDKFunContract;

public interface LoadJsBridge extends WebSDKFunContract.IFunLoad {

}
