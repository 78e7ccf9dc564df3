/*
 * Holds the layout values for one ad panel in builder style, with each setter returning this so
 * calls can be chained. The panel reads the tag size, colour and adaptive flag when it builds its
 * view.
 */
package com.norlelor.video.player.ui.trunkad;

public class BaseAdParams {
    /**
     * Tag box size, background colour and text size; the controller fills them with pixel values
     * and an ARGB colour.
     */
    private int mTagWidth;
    private int mTagHeight;
    private int mTagBackground;
    private int mTagSize;
    private int mBaseWidth;
    private int mBaseHeight;
    /**
     * Off unless set; when true, the panel scales the image CENTER_INSIDE.
     */
    private boolean mAdaptive = false;
    
    /**
     * Returning this lets a caller set several values in one expression, as the controller does.
     */
    public BaseAdParams setTagWidth(int width) {
        mTagWidth = width;
        return this;
    }
    public BaseAdParams setTagHeight(int height) {
        mTagHeight = height;
        return this;
    }
    public BaseAdParams setTagBackground(int background) {
        mTagBackground = background;
        return this;
    }
    public BaseAdParams setBaseWidth(int baseWidth) {
        mBaseWidth = baseWidth;
        return this;
    }
    public BaseAdParams setBaseHeight(int baseHeight) {
        mBaseHeight = baseHeight;
        return this;
    }
    public BaseAdParams setTagSize(int size) {
        mTagSize = size;
        return this;
    }
    public BaseAdParams setEnableAdaptive(boolean adaptive) {
        mAdaptive = adaptive;
        return this;
    }
    public int getTagWidth() {
        return mTagWidth;
    }
    public int getTagHeight() {
        return mTagHeight;
    }
    public int getTagBackground() {
        return mTagBackground;
    }
    public int getBaseAdWidth() {
        return mBaseWidth;
    }
    public int getBaseAdHeight() {
        return mBaseHeight;
    }
    public int getTagSize() {
        return mTagSize;
    }
    /**
     * Reports the flag set by setEnableAdaptive, false by default.
     */
    public boolean enableAdaptive(){
        return mAdaptive;
    }
}
