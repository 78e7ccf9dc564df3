/*
 * Holds the string values that ad pingbacks put in their qtcurl, rpage, block and rseat fields,
 * grouped by prefix. Several names share one value: for example FRONT_BLOCK, FRONT_QTCURL_JUMP and
 * FRONT_RSEAT are all "ad_before_jump". So a value read back from a pingback cannot show which
 * constant produced it.
 */
package com.norlelor.video.player.ui.ad.frontad;

public interface IAdPingbackParams {
    public static final String FRONT_BLOCK = "ad_before_jump";
    public static final String FRONT_BLOCK_H5 = "ad_before_h5";
    public static final String FRONT_QTCURL = "ad_before";
    public static final String FRONT_QTCURL_JUMP = "ad_before_jump";
    public static final String FRONT_RPAGE = "ad_before";
    public static final String FRONT_RSEAT = "ad_before_jump";
    public static final String FRONT_RSEAT_H5 = "ad_before_h5";
    public static final String MID_BLOCK = "ad_mid_jump";
    public static final String MID_BLOCK_H5 = "ad_mid_h5";
    public static final String MID_QTCURL = "ad_mid";
    public static final String MID_QTCURL_JUMP = "ad_mid_jump";
    public static final String MID_RPAGE = "ad_mid";
    public static final String MID_RSEAT = "ad_mid_jump";
    public static final String MID_RSEAT_H5 = "ad_mid_h5";
    /**
     * The plain ORIGIN block and rseat values are what hint pingbacks send for items with deliver
     * type 4. The "_suc" values are what the jump image show pingback sends for those items.
     */
    public static final String ORIGIN_BLOCK_H5 = "ad_origin_jump_h5";
    public static final String ORIGIN_BLOCK_H5_SUC = "ad_origin_jump_h5_suc";
    public static final String ORIGIN_BLOCK_PIC = "ad_origin_jump_pic";
    public static final String ORIGIN_BLOCK_PIC_SUC = "ad_origin_jump_pic_suc";
    public static final String ORIGIN_QTCURL = "ad_origin";
    public static final String ORIGIN_QTCURL_JUMP_H5 = "ad_origin_jump_h5_suc";
    public static final String ORIGIN_QTCURL_JUMP_PIC = "ad_origin_jump_pic_suc";
    public static final String ORIGIN_RPAGE = "ad_origin";
    public static final String ORIGIN_RSEAR_H5 = "ad_origin_jump_h5";
    public static final String ORIGIN_RSEAT_PIC = "ad_origin_jump_pic";
    /**
     * The first two values are the block choice made by isNewGift in the VIP tip pingbacks. The
     * last two are the qtcurl or rpage value chosen by item type 1 or 2.
     */
    public static final String VIP_TIP_PURCHASE_AD_BLOCK = "vip_skipad_tip";
    public static final String VIP_TIP_PURCHASE_AD_GIFT_BLOCK = "ad_before_newgift";
    public static final String VIP_TIP_PURCHASE_BEFORE_AD_QTCURL = "beforad";
    public static final String VIP_TIP_PURCHASE_MID_AD_QTCURL = "midad";
}
