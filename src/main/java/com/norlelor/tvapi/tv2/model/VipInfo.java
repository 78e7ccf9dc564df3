package com.norlelor.tvapi.tv2.model;

import java.io.Serializable;

/**
 * Pay marks of an album and of its current episode (the ep* fields).
 */
public class VipInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int isVip;
    public int isTvod;
    public int isCoupon;
    public int isPkg;
    public String payMark = "";
    public String payMarkUrl = "";
    /**
     * The ep* fields describe the current episode; isVipVideo checks epIsVip alongside isVip.
     */
    public int epIsVip;
    public int epIsTvod;
    public int epIsCoupon;
    public int epIsPkg;
    public String epPayMark = "";
    public String epPayMarkUrl = "";
}
