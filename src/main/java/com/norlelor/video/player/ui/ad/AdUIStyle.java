/*
 * Converts the fixed ad layout sizes to pixels by reading one dimension resource from the context
 * on each call. Nothing is cached, so values follow the current resources. Sizes come from
 * getDimensionPixelSize, so they are whole pixels, and a fractional size is rounded while a
 * non-zero one never drops below one pixel. The text-size getters return pixels too, so they must
 * be applied with a pixel unit rather than as scaled points.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;

import com.norlelor.playercore.R;

public class AdUIStyle {
	private Context mContext;

	public AdUIStyle(Context context) {
		mContext = context;
	}

	public int getAdBgHeight() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_303dp);
	}

	public int getAdBgWidth() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_213dp);
	}

	/**
	 * Height and width read the same resource, so the QR area is square.
	 */
	public int getAdQRHeight() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_186dp);
	}

	public int getAdQRWidth() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_186dp);
	}

	public int getAdMarginBottom() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_66dp);
	}

	public int getAdMarginLeft() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_30dp);
	}

	/**
	 * The title and tip text share one size resource.
	 */
	public int getAdTitleSize() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_27dp);
	}

	public int getAdDesSize() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_19dp);
	}

	/**
	 * Applies to any caller that caps the ad background height with it.
	 */
	public int getAdBgMaxHeight() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_720dp);
	}

	public int getAdTipHeight() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_53dp);
	}

	public int getAdTipTxtSize() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_27dp);
	}

	public int getPauseAdImgWidth() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_593dp);
	}

	public int getPauseAdImgHeight() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_494dp);
	}

	public int getAdTxtSpace() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_6dp);
	}

	public int getPauseAdMargintop() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_83dp);
	}

	public int getStartAdMaxWidth() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_1280dp);
	}

	public int getStartAdMarginTop() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_350dp);
	}
	public int getAdTitleSpace() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
	}

	public int getPauseAdRightWidth() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_224dp);
	}

	public int getStartAdtMagin() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_13dp);
	}
	public int getPauseAdTipMarginBottom() {
		return mContext.getResources().getDimensionPixelSize(R.dimen.dimen_80dp);
	}
}
