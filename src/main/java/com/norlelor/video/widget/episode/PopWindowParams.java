/*
 * Holds four int settings for a tips popup: text size, background resource id, text colour and
 * maximum text count. Each setter returns this so calls can chain, and any value never set stays
 * 0.
 */
package com.norlelor.video.widget.episode;

public class PopWindowParams {
	private int mTipsTextSize;

	private int mTipsBgResId;

	private int mTipsTextColor;

	private int mTipsMaxTextNum;

	public PopWindowParams setSize(int size) {
		this.mTipsTextSize = size;
		return this;
	}

	public PopWindowParams setBg(int id) {
		this.mTipsBgResId = id;
		return this;
	}

	public PopWindowParams setColor(int color) {
		this.mTipsTextColor = color;
		return this;
	}

	public PopWindowParams setMaxNum(int num) {
		this.mTipsMaxTextNum = num;
		return this;
	}

	public int getSize() {
		return this.mTipsTextSize;
	}

	public int getBg() {
		return this.mTipsBgResId;
	}

	public int getColor() {
		return this.mTipsTextColor;
	}

	public int getMaxNum() {
		return this.mTipsMaxTextNum;
	}
}
