/*
 * Builds the static JAPIGroup used for the setrc call and hands it out through getGroup. initGroup
 * creates the group only while it is still null: when CertUtil reports a certificate file it uses
 * HTTPS with that file's path, otherwise plain HTTP on a different host name, each host first
 * passed through replaceDomain. It then registers a single GET item named setrc backed by
 * SetRcCallback. Because the group is static, every instance sees the same one, and getGroup
 * returns null until initGroup has built it.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.crypto.CertUtil;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

public final class RcdUniversalApi extends BaseUniversalApi
{
  private static JAPIGroup group;
  private String rcdHost;

  @Override
  public final JAPIGroup getGroup()
  {
    return group;
  }

  @Override
  protected final synchronized void initGroup()
  {
    // The null check means only the first call builds and registers; later calls leave the group
    // as is.
    if (group == null)
    {
      JAPIGroupConfig groupConfig = null;
      // HTTPS host is used only when a certificate file is present
      if (CertUtil.certFileExists())
      {
        String tempHost = replaceDomain("l-rcd.service.example");
        // The trailing 2, 10000L and 15000L go unchanged to JAPIGroupConfig and match the HTTP
        // branch.
        groupConfig = new JAPIGroupConfig(tempHost, "https", true, CertUtil.getCertFilePath(), 2, 10000L, 15000L);
        ApiLog.log("LRcdUniversalApi", "cert file exists");
      }
      else
      {
        String tempHost = replaceDomain("l.rcd.service.example");
        groupConfig = new JAPIGroupConfig(tempHost, "http", false, "", 2, 10000L, 15000L);
      }
      group = new JAPIGroup(groupConfig, null, createDnsStrategy());
      // Five %s slots, in order auth, tvid, videoPlayTime, terminalId and agent_type;
      // SetRcCallback returns its parameter vector unchanged.
      JAPIItemConfig itemConfig = new JAPIItemConfig("apis/tv/user/setrc.action?auth=%s&tvid=%s&videoPlayTime=%s&terminalId=%s&agent_type=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
      SetRcCallback callback = new SetRcCallback();
      group.createAPIItem("setrc", itemConfig, callback);
    }
  }

  /**
   * Registers the same setrc item as initGroup on the static group, which must already be
   * non-null.
   */
  private static void registerSetRcItem()
  {
    JAPIItemConfig itemConfig = new JAPIItemConfig("apis/tv/user/setrc.action?auth=%s&tvid=%s&videoPlayTime=%s&terminalId=%s&agent_type=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
    SetRcCallback callback = new SetRcCallback();
    group.createAPIItem("setrc", itemConfig, callback);
  }

  public static final class ItemNames
  {
    private static String setRcName = "setrc";
  }
}
