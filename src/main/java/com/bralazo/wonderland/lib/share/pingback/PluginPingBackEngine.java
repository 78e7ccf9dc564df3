/*
 * Supplies the parameter sets used when the app runs as a plugin inside a host application. Most
 * identifying values come from PluginShareDataProvider and describe the host, while this app's own
 * values go under kid_ keys such as kid_p2, kid_v and kid_dt. As in the base class, the static set
 * is cached after the first load and the dynamic set is rebuilt for each send.
 */
package com.bralazo.wonderland.lib.share.pingback;

import android.os.Build;
import android.text.TextUtils;

import com.bralazo.wonderland.lib.framework.core.utils.NetworkUtils;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.plugin.PluginShareDataProvider;
import com.bralazo.wonderland.lib.share.player.ConfigLoader;

import java.util.HashMap;
import java.util.Map;

public class PluginPingBackEngine extends AbstractPingBackEngine
{
    @Override
    protected Map<String, String> getDynamicParams()
    {
        Map<String, String> params = new HashMap<>();
        // 此处计算的hu未被使用，实际上报宿主提供的hu
        String hu;
        if (UserManager.getInstance().isLoggedIn())
        {
            if (!UserManager.getInstance().isVipUser())
            {
                if ("0".equals(UserManager.getInstance().getSecret())
                        || "2".equals(UserManager.getInstance().getSecret()))
                {
                    hu = "0";
                } else
                {
                    hu = "-1";
                }
            } else
            {
                if ("child_vip".equals(UserManager.getInstance().getToken()))
                {
                    hu = "9";
                } else if ("both_gala_child_vip".equals(UserManager.getInstance().getToken()))
                {
                    hu = "9,5";
                } else if ("gala_vip".equals(UserManager.getInstance().getToken()))
                {
                    hu = "5";
                } else
                {
                    hu = "-2";
                }

            }
        } else
        {
            // 非登录用户
            hu = "";
        }

        params.put("hu", PluginShareDataProvider.getInstance().getHostHu());
        // A fresh request id on each call gives every pingback a distinct rn.
        params.put("rn", CommonDataProvider.getInstance().generateRequestId());

        params.put("window_disable",
                ConfigLoader.getInstance().isSmallWindowSupported() ? "0" : "1");
        params.put("re", CommonDataProvider.getInstance().getHostMacAddress());
        // ap_mac defaults to empty and is filled with the access point's MAC only on Wi-Fi, so a
        // wired connection sends it as an empty string.
        String ap_mac = "";
        String network;
        if (NetworkUtils.isWifi())
        {
            network = "wifi";
            ap_mac = NetworkUtils.getWifiApMac();
        } else
        {
            network = "wired";
        }
        params.put("network", network);
        params.put("ap_mac", ap_mac);

        return params;
    }

    @Override
    protected Map<String, String> getStaticParams()
    {
        Map<String, String> params = new HashMap<>();
        params.put("pf", "3");

        params.put("p", "31");

        params.put("p1", "312");

        // p2 and v describe the host. The fixed product code and this app's channel id go to
        // kid_p2 and kid_v instead.
        params.put("p2", PluginShareDataProvider.getInstance().getHostP2());
        params.put("kid_p2", "3133");
        params.put("v", PluginShareDataProvider.getInstance().getHostApkVer());
        params.put("kid_v", CommonDataProvider.getInstance().getChannelId());
        params.put("hostv", PluginShareDataProvider.getInstance().getHostVer());
        params.put("firmver", Build.DISPLAY);
        params.put("dt", PluginShareDataProvider.getInstance().getHostDt());
        params.put("kid_dt", CommonDataProvider.getInstance().getChildUuid());
        // Unlike in the default engine, pu and nu are static here, so the host values read at the
        // first load stay in the cached set for later sends.
        params.put("pu", PluginShareDataProvider.getInstance().getHostPu());
        params.put("nu", PluginShareDataProvider.getInstance().getHostNu());
        String mac = CommonDataProvider.getInstance().getMacAddress();
        // The MAC is normalized as in the default engine: "aa:bb" becomes "AA-BB", and a null or
        // empty MAC becomes an empty string.
        params.put("mac", !TextUtils.isEmpty(mac) ? mac.toUpperCase().replace(":", "-") : "");
        params.put("u", PluginShareDataProvider.getInstance().getHostU());
        params.put("deviceid", PluginShareDataProvider.getInstance().getHostDeviceid());
        params.put("hwver", Build.MODEL.replace(" ", "-"));

        params.put("chip", Build.HARDWARE);

        params.put("mod", "cn_s");

        params.put("memory", CommonDataProvider.getInstance().getMemorySize());
        params.put("processid", PluginShareDataProvider.getInstance().getHostProcessId());
        params.put("os", String.valueOf(Build.VERSION.SDK_INT));
        params.put("core", String.valueOf(CommonDataProvider.getInstance().getDeviceLevel()));
        params.put("rammode", Build.BRAND);
        // Host values that come back null are sent as empty strings, because the base class's
        // appendParams replaces null values.
        params.put("highperformance", PluginShareDataProvider.getInstance().getHostHighPerformance());
        params.put("entermode", PluginShareDataProvider.getInstance().getHostEnterMode());
        params.put("de", PluginShareDataProvider.getInstance().getHostDe());
        params.put("channel" , PluginShareDataProvider.getInstance().getHostChannel());
        params.put("launchmode" , PluginShareDataProvider.getInstance().getHostLaunchMode());
        params.put("abtest" , PluginShareDataProvider.getInstance().getHostABTest());
        // Fixed to "1" for every pingback from this engine; the default engine does not send this
        // key.
        params.put("iskidmode","1");

        return params;
    }
}
