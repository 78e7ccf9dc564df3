/*
 * Common lifecycle of an ad overlay: bind an ad item, show, hide, make invisible, follow
 * screen-mode changes and receive a state listener.
 */
package com.norlelor.video.player.ui.ad.frontad;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

public interface IAdContent {
 
	public void setAdItem(AdItem item);
	
	public void show();

	public void hide();

	public void setInvisible();

	public void switchScreen(boolean isFullScreen, float ratio);

	public void setAdStateChangeListener(OnAdStateChangeListener listener);
}
