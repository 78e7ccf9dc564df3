/*
 * Marker interface that adds nothing to WebSDKFunContract.IFunBase.
 */
package com.bralazo.wonderland.app.epg.web.bridge;

import com.norlelor.video.webview.core.WebSDKFunContract;

public interface BaseJsBridge2 extends WebSDKFunContract.IFunBase {

}
