/*
 * Holds one album or video for display and playback; most text fields start empty so readers need
 * no null checks, while subTitle, tag, strategy and vipInfo stay null until set. isVipVideo
 * derives the VIP mark from the nested VipInfo.
 */
package com.norlelor.tvapi.tv2.model;

import java.io.Serializable;

/**
 * An album or video as the player and the lists know it (made by EPGData.toAlbum).
 */
public class Album implements Serializable {
    /**
     * A fixed id keeps serialized albums readable across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public String qpId = "";
    public String tvQid = "";
    public String vid = "";
    public String name = "";
    public String tvName = "";
    public String len = "";
    public String time = "";
    public String businessTypes = "";
    public int order;
    public String shortName = "";
    public String subTitle;
    public String focus = "";
    public String tag;
    public String pic = "";
    public String tvPic = "";
    public int chnId;
    public String chnName = "";
    public int type;
    public int isSeries;
    public String score = "";
    public int tvsets;
    public int tvCount;
    public int is3D;
    public int exclusive;
    public String strategy;
    public String stream = "";
    public String initIssueTime = "";
    public String sourceCode = "";
    public int isPurchase;
    public int tvIsPurchase;
    public VipInfo vipInfo;
    public String vipType = "";
    public String epVipType = "";
    public String dynamicRanges = "";
    public String drm = "";
    public int contentType;
    public int isFlower;
    public long superId;
    public int isFinish;

    /** A video that needs VIP: its own mark or the album's says so. */
    public boolean isVipVideo() {
        // With no VipInfo the video counts as free; for example epIsVip 1 with isVip 0 gives true.
        return vipInfo != null && (vipInfo.epIsVip == 1 || vipInfo.isVip == 1);
    }
}
