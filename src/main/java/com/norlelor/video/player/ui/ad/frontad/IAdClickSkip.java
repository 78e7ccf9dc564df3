/*
 * Lets ad content report whether the current ad can be skipped, and skip it.
 */
package com.norlelor.video.player.ui.ad.frontad;

public interface IAdClickSkip {
	
	/**当前广告是否可以跳过*/
	public boolean isEnableSkip(int cntSkip); 
	
	/**跳过当前广告*/
	public void skipAd(int cntSkip);
	
}
