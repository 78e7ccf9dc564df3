/*
 * Supplies the parameter sets for the engine that the manager uses by default. getStaticParams
 * returns device, build and fixed product values, which the base class caches after the first
 * call. getDynamicParams returns user, request and network values and is rebuilt on every send.
 */
package com.bralazo.wonderland.lib.share.pingback;

import android.os.Build;
import android.text.TextUtils;

import com.bralazo.wonderland.lib.framework.core.utils.NetworkUtils;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.player.ConfigLoader;

import java.util.HashMap;
import java.util.Map;

public class DefaultPingBackEngine extends AbstractPingBackEngine
{

    @Override
    protected Map<String, String> getDynamicParams()
    {
        Map<String, String> params = new HashMap<>();

        params.put("pu", CommonDataProvider.getInstance().getUserToken());
        String hu;
        // hu is chosen from the login state, the VIP status and the account's secret or token. A
        // logged-in non-VIP user with secret "2" gets "0", and a VIP whose token is
        // "both_gala_child_vip" gets "9,5". A VIP with an unmatched token gets "-2", and a
        // logged-out user gets an empty value.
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

        params.put("hu", hu);
        // A new request id is generated on each call, so every send carries a different rn.
        params.put("rn", CommonDataProvider.getInstance().generateRequestId());
        params.put("nu", CommonDataProvider.getInstance().getPluginId());
        params.put("window_disable",
                ConfigLoader.getInstance().isSmallWindowSupported() ? "0" : "1");
        params.put("re", CommonDataProvider.getInstance().getHostMacAddress());
        String network;
        if (NetworkUtils.isWifi())
        {
            network = "wifi";
            NetworkUtils.getWifiApMac();
        } else
        {
            network = "wired";
        }
        params.put("network", network);
        return params;
    }

    @Override
    protected Map<String, String> getStaticParams()
    {
        Map<String, String> params = new HashMap<>();

        params.put("pf", "3");

        params.put("p", "31");

        params.put("p1", "312");

        params.put("p2", "3133");
        params.put("v", CommonDataProvider.getInstance().getChannelId());
        params.put("firmver", Build.DISPLAY);
        params.put("dt", CommonDataProvider.getInstance().getChildUuid());
        String mac = CommonDataProvider.getInstance().getMacAddress();
        // The MAC is uppercased and its colons become dashes, so "aa:bb:cc" becomes "AA-BB-CC". A
        // null or empty MAC is sent as an empty string.
        params.put("mac", !TextUtils.isEmpty(mac) ? mac.toUpperCase().replace(":", "-") : "");
        params.put("u", CommonDataProvider.getInstance().getTvId());
        params.put("deviceid", CommonDataProvider.getInstance().getDeviceId());
        // Spaces in the model name become dashes, so "Box Model 1" becomes "Box-Model-1".
        params.put("hwver", Build.MODEL.replace(" ", "-"));

        params.put("chip", Build.HARDWARE);

        params.put("mod", "cn_s");

        params.put("memory", String.valueOf(CommonDataProvider.getInstance().getMemorySize()));
        // Read when the static set is first loaded and cached, so it reflects the process that
        // built the cache.
        params.put("processid", String.valueOf(android.os.Process.myPid()));
        params.put("os", String.valueOf(Build.VERSION.SDK_INT));
        params.put("core", String.valueOf(CommonDataProvider.getInstance().getDeviceLevel()));

        params.put("entermode", "0");

        return params;
    }
}
