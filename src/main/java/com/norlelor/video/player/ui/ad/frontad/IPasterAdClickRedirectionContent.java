/*
 * Joins the click-redirection and ad-content contracts and adds questionnaire display, an overlay
 * info listener, web view parameters, jump-image state queries and a boolean-returning key event
 * handler.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.view.KeyEvent;

import com.norlelor.video.player.ui.IGalaAdOverlay;
import com.norlelor.video.player.ui.ad.WebViewParams;

public abstract interface IPasterAdClickRedirectionContent extends IAdClickRedirection, IAdContent{
	public abstract void showQuestionnaireAd();

	public abstract void setOnAdOverlayInfoListener(IGalaAdOverlay.OnAdOverlayInfoListener listener);

	public abstract void setWebViewParams(WebViewParams paramWebViewParams);

	public abstract boolean isEnableJump();

	public abstract void hideJumpAd();

	public abstract int getJumpImgShow();

	public abstract int getJumpImgState();

	public abstract boolean handleJsKeyEvent(KeyEvent paramKeyEvent);
}
