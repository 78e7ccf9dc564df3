/*
 * Lazily builds the HTTPS API group for the VIP check host and registers two GET items, "ck_live"
 * and "ck_action". Each is a URL template with nine caller-supplied parameters plus fixed cid and
 * version values. The group is static and shared by all instances, and getGroup returns null until
 * initGroup has run. The base class's shared DNS strategy is attached when the group is built.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.tvapi.crypto.CertUtil;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

import java.util.Vector;

/**
 * com.norlelor.tvapi.tv3.api2.VipCheckUniversalApi
 * 懒加载
 */
public final class VipCheckUniversalApi extends BaseUniversalApi {
    /**
     * Placeholder host. replaceDomain turns it into "api.vip." plus the configured domain, or
     * "api.vip.i" plus that domain on the TW platform.
     */
    private final static String vipCheckHost = "api.vip.ivendor.example";
    private static JAPIGroup group;

    @Override
    public final JAPIGroup getGroup() {
        return group;
    }

    @Override protected final synchronized void initGroup() {
        // Later calls see a non-null group and skip this block, so each key is registered only
        // once.
        if (group == null) {
            final String host = replaceDomain(vipCheckHost);
            JAPIGroupConfig groupConfig;

            // The two branches differ only in the certificate flag and path handed to the group
            // config.
            if (CertUtil.hasCertFile())/* cert exists */ {
                groupConfig = new JAPIGroupConfig(host, "https", true, CertUtil.getCertPath(), 2, 10000L, 15000L);
                ApiLog.log("ApiVipUniversalApi", "cert file exists");
            } else {
                groupConfig = new JAPIGroupConfig(host, "https", false, "", 2, 10000L, 15000L);
            }
            group = new JAPIGroup(groupConfig, null, createDnsStrategy());

            {
                // The nine slots fill in this order: qpid, ut, uuid, uid, play_v, platform, v,
                // P00001, dfp. The callback passes the vector through unchanged, so the caller's
                // vector must already be in this order.
                JAPIItemConfig config = new JAPIItemConfig("services/ckLive.action?qpid=%s&cid=YOUR_CLIENT_ID&ut=%s&uuid=%s&uid=%s&play_v=%s&platform=%s&version=1.0&v=%s&P00001=%s&dfp=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
                JAPIItemCallback callback = new JAPIItemCallback() {
                    @Override
                    public final Vector<String> buildUrlParameters(Vector<String> vector) {
                        return vector;
                    }
                };
                group.createAPIItem(VipCheckItemNames.ckLiveKey, config, callback);
            }
            {
                // Nine slots again, in this order: aid, vid, ut, utt, platform, v, P00001,
                // deviceId, dfp. cid and version=1.0 are fixed in the template.
                JAPIItemConfig config = new JAPIItemConfig("services/ck.action?aid=%s&cid=YOUR_CLIENT_ID&vid=%s&ut=%s&utt=%s&platform=%s&version=1.0&v=%s&P00001=%s&deviceId=%s&dfp=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
                JAPIItemCallback callback = new JAPIItemCallback() {
                    @Override
                    public final Vector<String> buildUrlParameters(Vector<String> vector) {
                        return vector;
                    }
                };
                group.createAPIItem(VipCheckItemNames.ckActionKey, config, callback);
            }
        }
    }

    private static void registerCkLive() {
        JAPIItemConfig config = new JAPIItemConfig("services/ckLive.action?qpid=%s&cid=YOUR_CLIENT_ID&ut=%s&uuid=%s&uid=%s&play_v=%s&platform=%s&version=1.0&v=%s&P00001=%s&dfp=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback callback = new JAPIItemCallback() {
            @Override
            public final Vector<String> buildUrlParameters(Vector<String> vector) {
                return vector;
            }
        };
        group.createAPIItem(VipCheckItemNames.ckLiveKey, config, callback);
    }

    private static void registerCkAction() {
        JAPIItemConfig config = new JAPIItemConfig("services/ck.action?aid=%s&cid=YOUR_CLIENT_ID&vid=%s&ut=%s&utt=%s&platform=%s&version=1.0&v=%s&P00001=%s&deviceId=%s&dfp=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback callback = new JAPIItemCallback() {
            @Override
            public final Vector<String> buildUrlParameters(Vector<String> vector) {
                return vector;
            }
        };
        group.createAPIItem(VipCheckItemNames.ckActionKey, config, callback);
    }

    public static final class VipCheckItemNames {
        /**
         * Private keys, so only the enclosing class can use them to register or address these
         * items.
         */
        private static String ckLiveKey = "ck_live";
        private static String ckActionKey = "ck_action";
    }
}
