/*
 * Serializable user profile record whose string fields start empty and whose city starts at 0,
 * with a getter and setter for the VIP info field.
 */
package com.norlelor.tvapi.tv3.result.model;

import java.io.Serializable;

public class CommonUserInfo
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  public String accountType = "";
  public String birthday = "";
  public int city = 0;
  public String email = "";
  public String icon = "";
  public String nickname = "";
  public String phone = "";
  public String real_name = "";
  public String regip = "";
  public String suid = "";
  public String uid = "";
  public String user_name = "";
  /**
   * Stays null until setVip_Info is called, so callers of getVipInfo must allow for null.
   */
  public GalaVipInfo vip_info = null;
  
  public GalaVipInfo getVipInfo()
  {
    return this.vip_info;
  }
  
  public void setVip_Info(GalaVipInfo paramGalaVipInfo)
  {
    this.vip_info = paramGalaVipInfo;
  }
}
