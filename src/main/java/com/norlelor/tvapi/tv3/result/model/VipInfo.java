/*
 * Album pay marks of a tv3 answer; unlike the legacy VipInfo, no episode marks but a vipType.
 */
package com.norlelor.tvapi.tv3.result.model;

import java.io.Serializable;

public class VipInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int isVip;
    public int isTvod;
    public int isCoupon;
    public int isPkg;
    public String payMark = "";
    public String payMarkUrl = "";
    public String vipType = "";
}
