/*
 * Ad content that also receives a countdown time and a display type.
 */
package com.norlelor.video.player.ui.ad.frontad;

public interface IAdCommonContent extends IAdContent {
	public void setTimeType(int time, int type);
}
