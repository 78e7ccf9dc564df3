/*
 * Public-field holder for an item's title, two image strings, three descriptions, and integer
 * width and height.
 */
package com.norlelor.video.lib.share.uikit2.data.data.Model;

public class TransshapeItemData {
    public String mTitle;
    public String mVerticalImage;
    public String mHorizontalImage;
    public String mBerifDes;
    public String mRecommendDes;
    public String mScrollAndHotDes;

    public int mWidth;
    public int mHeight;
}
