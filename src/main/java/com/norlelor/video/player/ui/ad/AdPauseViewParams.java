/*
 * Holds the pause-ad width and height from AdHelper.figurePauseAdZone; each setter returns this so
 * calls chain.
 */
package com.norlelor.video.player.ui.ad;

public class AdPauseViewParams {
	private int mRealWidth;
	private int mRealHeight;

	public AdPauseViewParams setRealWidth(int v) {
		mRealWidth = v;
		return this;
	}

	public AdPauseViewParams setRealHeight(int v) {
		mRealHeight = v;
		return this;
	}

	public int getRealWidth() {
		return mRealWidth;
	}

	public int getRealHeight() {
		return mRealHeight;
	}
}
