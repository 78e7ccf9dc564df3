/*
 * Mutable holder for an ad view's size, its four margins and its maximum size, filled through
 * chained setters and read back through plain getters. No value is checked or converted, and every
 * field stays 0.0 until it is set.
 */
package com.norlelor.video.player.ui.ad;

public class AdViewParams {
    private float mWidth;
    private float mHeight;
    private float mMargintop;
    private float mMarginBottom;
    private float mMarginLeft;
    private float mMarginRight;
    private float mMaxWidth;
    /**
     * Written by setMaxHeight and returned by getMaxHeitgh.
     */
    private float mMaxHieght;

    /**
     * Each setter returns this, so calls chain, for example new
     * AdViewParams().setWidth(0.3f).setHeight(0.2f).
     */
    public AdViewParams setWidth(float width) {
        this.mWidth = width;
        return this;
    }

    public AdViewParams setHeight(float height) {
        this.mHeight = height;
        return this;
    }

    public AdViewParams setMarginTop(float margintop) {
        this.mMargintop = margintop;
        return this;
    }

    public AdViewParams setMarginBottom(float marginbottom) {
        this.mMarginBottom = marginbottom;
        return this;
    }

    public AdViewParams setMarginLeft(float marginleft) {
        this.mMarginLeft = marginleft;
        return this;
    }

    public AdViewParams setMarginRight(float marginright) {
        this.mMarginRight = marginright;
        return this;
    }

    public AdViewParams setMaxWidth(float maxwidth) {
        this.mMaxWidth = maxwidth;
        return this;
    }

    public AdViewParams setMaxHeight(float maxheight) {
        this.mMaxHieght = maxheight;
        return this;
    }

    public float getWidth() {
        return this.mWidth;
    }

    public float getHeight() {
        return this.mHeight;
    }

    public float getMarginTop() {
        return this.mMargintop;
    }

    public float getMarginBottom() {
        return this.mMarginBottom;
    }

    public float getMarginLeft() {
        return this.mMarginLeft;
    }

    public float getMarginRight() {
        return this.mMarginRight;
    }

    public float getMaxWidth() {
        return this.mMaxWidth;
    }

    public float getMaxHeitgh() {
        return this.mMaxHieght;
    }
}
