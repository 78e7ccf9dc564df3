/*
 * Holds two CommonVipInfo records, one for regular VIP data and one for the children's edition.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import java.io.Serializable;

public class Vip implements Serializable {

    private static final long serialVersionUID = 1L;
    public CommonVipInfo tv_vip_info; // VIP数据
    public CommonVipInfo tv_children_vip; // 儿童Vip版数据
}
