/*
 * Extends the click-skip and ad-content contracts with updateEnjoyTime.
 */
package com.norlelor.video.player.ui.ad.frontad;

public abstract interface IPasterAdClickSkipContent extends IAdClickSkip, IAdContent{
	public abstract void updateEnjoyTime(int paramInt);
}
