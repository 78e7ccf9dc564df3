/*
 * Marker interface that adds nothing to WebSDKFunContract.IFunUser.
 */
package com.bralazo.wonderland.app.epg.web.bridge;

import com.norlelor.video.webview.core.WebSDKFunContract;

public interface UserJsBridge extends WebSDKFunContract.IFunUser {

}
