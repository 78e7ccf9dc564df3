/*
 * Lets ad content carry out its redirection when the ad is clicked.
 */
package com.norlelor.video.player.ui.ad.frontad;

public interface IAdClickRedirection {
	/**处理广告点击跳转*/
	public void clickRedirection();
 
}
