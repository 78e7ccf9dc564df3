/*
 * Builds the static JAPIGroup for the VIP service and registers two GET items on it:
 * search_user_coupons with SearchUserCouponsCallback and pay_action with PayActionCallback.
 * initGroup passes one host through replaceDomain, then uses HTTPS with the certificate path when
 * CertUtil reports a certificate file, else plain HTTP; unlike RcdUniversalApi, both schemes share
 * the same host. getGroup returns the shared group, or null before initGroup has built it.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.crypto.CertUtil;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

public final class VipUniversalApi2 extends BaseUniversalApi
{
  /**
   * Same literal that initGroup passes straight to replaceDomain.
   */
  private static final String vipHost = "i.vip.service.example";
  private static JAPIGroup group;

  @Override
  public final JAPIGroup getGroup()
  {
    return group;
  }

  @Override
  protected final void initGroup()
  {
    // Only a call that finds group null builds and registers the items; later calls leave it
    // untouched.
    if (group == null)
    {
      // The host is rewritten before the scheme is chosen, so both branches use the same rewritten
      // host.
      String tempHost = replaceDomain("i.vip.service.example");
      JAPIGroupConfig groupConfig = null;
      // HTTPS is used only when a certificate file is present
      if (CertUtil.certFileExists())
      {
        groupConfig = new JAPIGroupConfig(tempHost, "https", true, CertUtil.getCertFilePath(), 2, 10000L, 15000L);
        ApiLog.log("ApiVipUniversalApi", "cert file exists");
      }
      else
      {
        groupConfig = new JAPIGroupConfig(tempHost, "http", false, "", 2, 10000L, 15000L);
      }
      group = new JAPIGroup(groupConfig, null, createDnsStrategy());
      // One %s slot, for P00001; every other query value here is fixed text.
      JAPIItemConfig itemConfig = new JAPIItemConfig("client/store/h5/searchUserCouponsForTv.action?pid=YOUR_PID&platform=YOUR_PLATFORM_ID&app_lm=cn&P00001=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
      JAPIItemCallback callback = new SearchUserCouponsCallback();
      group.createAPIItem("search_user_coupons", itemConfig, callback);
      // Six %s slots, in order expCard, vd, platform, P00001, aid and pid; payType, cid and
      // version are fixed.
      itemConfig = new JAPIItemConfig("pay/exp_pay.action?expCard=%s&payType=6&vd=%s&cid=YOUR_CLIENT_ID&version=1.1&platform=%s&P00001=%s&aid=%s&pid=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
      // The variable is reused, but each item gets its own new callback instance.
      callback = new PayActionCallback();
      group.createAPIItem("pay_action", itemConfig, callback);
    }
  }

  /**
   * Registers the same search_user_coupons item as initGroup on the static group, which must
   * already be non-null.
   */
  private static void registerSearchCouponsItem()
  {
    JAPIItemConfig itemConfig = new JAPIItemConfig("client/store/h5/searchUserCouponsForTv.action?pid=YOUR_PID&platform=YOUR_PLATFORM_ID&app_lm=cn&P00001=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
    JAPIItemCallback callback = new SearchUserCouponsCallback();
    group.createAPIItem("search_user_coupons", itemConfig, callback);
  }

  /**
   * Registers the same pay_action item as initGroup; group must already exist or the call fails.
   */
  private static void registerPayActionItem()
  {
    JAPIItemConfig itemConfig = new JAPIItemConfig("pay/exp_pay.action?expCard=%s&payType=6&vd=%s&cid=YOUR_CLIENT_ID&version=1.1&platform=%s&P00001=%s&aid=%s&pid=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
    JAPIItemCallback callback = new PayActionCallback();
    group.createAPIItem("pay_action", itemConfig, callback);
  }

  public static final class ItemNames
  {
    private static String searchUserCouponsName = "search_user_coupons";
    private static String payActionName = "pay_action";
  }
}
