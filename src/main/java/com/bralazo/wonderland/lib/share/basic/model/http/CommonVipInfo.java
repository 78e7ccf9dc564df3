/*
 * VIP membership details; Vip holds two of these, and deadline uses the external DeadLine type.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.norlelor.tvapi.tv3.result.model.DeadLine;

import java.io.Serializable;

public class CommonVipInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public String status;
    public DeadLine deadline;// 到期时间
    public String mobile;// 电话号；
    public String name;// 姓名；
    public String payType;// 支付方式；
    public String surplus;// 时长；
    public String type;
    public String level;// 级别
    public String vipType;// vip类型

}
