/*
 * Holds the text, background, icon and text color for the purchase tip. The setters return this so
 * they can be chained. The color reads -1 and the other values null until set.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.graphics.drawable.Drawable;

/**
 * 描述 会员引导的文案、背景、文字颜色、icon
 */
public class GuidePurchaseParams {
	private String mTxt = null;
	private Drawable mBg = null;
	private Drawable mIcon = null;
	private int mColor = -1;
	
	public GuidePurchaseParams setTxt(String txt){
		mTxt = txt;
		return this;
	}
	
	public GuidePurchaseParams setBg(Drawable bg){
		mBg = bg;
		return this;
	}
	
	public GuidePurchaseParams setIcon(Drawable icon){
		mIcon = icon;
		return this;
	}
	
	public GuidePurchaseParams setColor(int color){
		mColor = color;
		return this;
	}
	
	public String getTxt(){
		return mTxt;
	}
	
	public Drawable getBg(){
		return mBg;
	}
	
	public Drawable getIcon(){
		return mIcon;
	}
	
	public int getColor(){
		return mColor;
	}
}
