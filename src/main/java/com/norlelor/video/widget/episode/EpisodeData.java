/*
 * Plain holder for one episode's attributes: play order, id and focus text as strings plus
 * feature, trailer, VIP and prevue flags, each set and read through its own accessor with no
 * checks or conversion.
 */
package com.norlelor.video.widget.episode;

/**
 * 
 * @desc datamodels
 *
 */
public class EpisodeData {
    private String mOrder;
    private String mTvid;
    private String mFocus;
    private boolean mIsFeature;
    private boolean mIsTrailer;
    private boolean mNeedVip;
    private boolean mIsPrevue;
    
    public EpisodeData(){
        
    }
    
    /**
     * Returns what setOrder stored; EpisodeDataThreadClass joins these values into page range
     * labels.
     */
    public String getPlayOrder(){
        return mOrder;
    }
    public void setOrder(String order) {
        mOrder = order;
    }
    public String getTvId(){
        return mTvid;
    }
    public void setTvId(String tvId) {
        mTvid = tvId;
    }
    public void setFocus(String focus) {
        mFocus = focus;
    }
    public String getFocus() {
        return mFocus;
    }
    public void setFeature(boolean isFeature){
        mIsFeature = isFeature;
    }
    public boolean isFeature(){
        return mIsFeature;
    }
    public void setTrailer(boolean isTrailer){
        mIsTrailer = isTrailer;
    }
    public boolean isTrailer(){
        return mIsTrailer;
    }
    /**
     * Sets the flag that isVip reads back.
     */
    public void setNeepVip(boolean isVip){
        mNeedVip = isVip;
    }
    public boolean isVip(){
        return mNeedVip;
    }
    public void setPrevue(boolean isPrevue){
        mIsPrevue = isPrevue;
    }
    public boolean isPrevue() {
        return mIsPrevue;
    }
}
