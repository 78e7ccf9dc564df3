/*
 * Lazily builds the HTTPS API group for the cmonitor host and registers one GET item under
 * "cmonitor_vip", whose URL template takes five parameters. The group is static, so all instances
 * share it, and getGroup returns null until initGroup has run once. The base class's shared DNS
 * strategy is attached when the group is built.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.crypto.CertUtil;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

import java.util.Vector;

/**
 * com.norlelor.tvapi.tv3.api2.CmonitorUniversalApi
 * 懒加载 cmonitor_vip
 */
public final class CmonitorUniversalApi extends BaseUniversalApi {
    private static JAPIGroup group;

    @Override
    public final JAPIGroup getGroup() {
        return group;
    }

    /**
     * The null check turns repeat calls into no-ops, so the item is registered only once per
     * group.
     */
    @Override protected final synchronized void initGroup() {
        if (group == null) {
            // Outside the TW platform this becomes "cmonitor." plus the configured domain; on it,
            // "cmonitor.i" plus that domain.
            final String host = replaceDomain("cmonitor.ivendor.example");
            JAPIGroupConfig groupConfig;

            // With a certificate file present, its path is passed together with the true flag.
            // Otherwise the flag is false and the path is empty; the other settings are the same
            // in both branches.
            if (CertUtil.hasCertFile()) /* cert file exists */{
                groupConfig = new JAPIGroupConfig(host, "https", true, CertUtil.getCertPath(), 2, 10000L, 15000L);
                ApiLog.log("CmonitorUniversalApi", "cert file exists");
            } else {
                groupConfig = new JAPIGroupConfig(host, "https", false, "", 2, 10000L, 15000L);
            }
            group = new JAPIGroup(groupConfig, null, createDnsStrategy());

            {
                // The five %s slots fill in this order: authcookie, agenttype, sign, device_id,
                // ptid. The callback returns the vector unchanged, so callers must supply values
                // already in that order.
                JAPIItemConfig config = new JAPIItemConfig("apis/user/secure_check_vip.action?authcookie=%s&agenttype=%s&sign=%s&device_id=%s&ptid=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
                JAPIItemCallback callback = new JAPIItemCallback() {
                    @Override
                    public final Vector<String> buildUrlParameters(Vector<String> vector) {
                        return vector;
                    }
                };
                group.createAPIItem(CmonitorItemNames.cmonitorVipKey, config, callback);
            }
        }
    }

    private static void registerCmonitorVip() {
        JAPIItemConfig config = new JAPIItemConfig("apis/user/secure_check_vip.action?authcookie=%s&agenttype=%s&sign=%s&device_id=%s&ptid=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback callback = new JAPIItemCallback() {
            @Override
            public final Vector<String> buildUrlParameters(Vector<String> vector) {
                return vector;
            }
        };
        group.createAPIItem(CmonitorItemNames.cmonitorVipKey, config, callback);
    }

    public static final class CmonitorItemNames {
        /**
         * Private key, so only the enclosing class can register or address the item with it.
         */
        private static String cmonitorVipKey = "cmonitor_vip";
    }
}
