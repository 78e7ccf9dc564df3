/*
 * Lazily builds the HTTPS API group for the interact host and registers three GET items. "tv_show"
 * has an eleven-parameter template; "multiple_subject" and "market_layer" share one
 * eight-parameter v2 template and differ only by key. The host is a fixed tvportal name that never
 * goes through replaceDomain. UrlParser is a small helper that parses a URL string and returns
 * single query pairs from it.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.crypto.CertUtil;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

public final class VipUniversalApi extends BaseUniversalApi {
    private final static String vipHost;
    private static JAPIGroup group;

    static {
        // Assigned once here and used unchanged as the group host on every platform.
        vipHost = "act.vip.tvportal.example";
    }

    @Override
    public final JAPIGroup getGroup() {
        return group;
    }

    @Override
    protected final void initGroup() {
        // A non-null group means setup has already run, so later calls do nothing and the three
        // keys are registered only once.
        if (group == null) {
            JAPIGroupConfig groupConfig;

            // The two branches differ only in the certificate flag and path passed to the group
            // config.
            if (CertUtil.hasCertFile())/* cert file exists */ {
                groupConfig = new JAPIGroupConfig(vipHost, "https", true, CertUtil.getCertPath(), 2, 10000L, 15000L);
                ApiLog.log("ApiVipUniversalApi", "cert file exists");
            } else {
                groupConfig = new JAPIGroupConfig(vipHost, "https", false, "", 2, 10000L, 15000L);
            }
            // The null second argument and the shared DNS strategy match the other groups' setup.
            group = new JAPIGroup(groupConfig, null, createDnsStrategy());

            {
                // The eleven slots fill in this order: P00001, code, deviceID, version, lang,
                // app_lm, uuid, manId, cid, vt, vid. platform is fixed in the template, and the
                // pass-through callback keeps the caller's order.
                JAPIItemConfig config = new JAPIItemConfig("interact/api/show?P00001=%s&code=%s&platform=YOUR_PLATFORM_ID&deviceID=%s&version=%s&lang=%s&app_lm=%s&uuid=%s&manId=%s&cid=%s&vt=%s&vid=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
                JAPIItemCallback callback = new JAPIItemCallback() {
                    @Override
                    public final Vector<String> buildUrlParameters(Vector<String> vector) {
                        return vector;
                    }
                };
                group.createAPIItem("tv_show", config, callback);
            }

            {
                // The eight slots fill in this order: P00001, interfaceCode, deviceID, version,
                // lang, app_lm, uuid, manId.
                JAPIItemConfig config = new JAPIItemConfig("interact/api/v2/show?P00001=%s&interfaceCode=%s&platform=YOUR_PLATFORM_ID&deviceID=%s&version=%s&lang=%s&app_lm=%s&uuid=%s&manId=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
                JAPIItemCallback callback = new JAPIItemCallback() {
                    @Override
                    public final Vector<String> buildUrlParameters(Vector<String> vector) {
                        return vector;
                    }
                };
                group.createAPIItem("multiple_subject", config, callback);
            }

            {
                // Same template as multiple_subject; only the key differs, so callers address this
                // item separately while it hits the same path.
                JAPIItemConfig config = new JAPIItemConfig("interact/api/v2/show?P00001=%s&interfaceCode=%s&platform=YOUR_PLATFORM_ID&deviceID=%s&version=%s&lang=%s&app_lm=%s&uuid=%s&manId=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
                JAPIItemCallback callback = new JAPIItemCallback() {
                    @Override
                    public final Vector<String> buildUrlParameters(Vector<String> vector) {
                        return vector;
                    }
                };
                group.createAPIItem("market_layer", config, callback);
            }
        }
    }

    private static void registerTvShow() {
        JAPIItemConfig config = new JAPIItemConfig("interact/api/show?P00001=%s&code=%s&platform=YOUR_PLATFORM_ID&deviceID=%s&version=%s&lang=%s&app_lm=%s&uuid=%s&manId=%s&cid=%s&vt=%s&vid=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback callback = new JAPIItemCallback() {
            @Override
            public final Vector<String> buildUrlParameters(Vector<String> vector) {
                return vector;
            }
        };
        group.createAPIItem("tv_show", config, callback);
    }

    private static void registerMultipleSubject() {
        JAPIItemConfig config = new JAPIItemConfig("interact/api/v2/show?P00001=%s&interfaceCode=%s&platform=YOUR_PLATFORM_ID&deviceID=%s&version=%s&lang=%s&app_lm=%s&uuid=%s&manId=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback callback = new JAPIItemCallback() {
            @Override
            public final Vector<String> buildUrlParameters(Vector<String> vector) {
                return vector;
            }
        };
        group.createAPIItem("multiple_subject", config, callback);
    }

    private static void registerMarketLayer() {
        JAPIItemConfig config = new JAPIItemConfig("interact/api/v2/show?P00001=%s&interfaceCode=%s&platform=YOUR_PLATFORM_ID&deviceID=%s&version=%s&lang=%s&app_lm=%s&uuid=%s&manId=%s", JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback callback = new JAPIItemCallback() {
            @Override
            public final Vector<String> buildUrlParameters(Vector<String> vector) {
                return vector;
            }
        };
        group.createAPIItem("market_layer", config, callback);
    }

    /**
     * Parses a URL string once, at construction, and answers lookups of single query pairs from
     * it.
     */
    public static class UrlParser {
        private static String tvShowKey = "tv_show";
        private static String multipleSubjectKey = "multiple_subject";
        private static String marketLayerKey = "market_layer";
        private URL url;
        private String rawUrl;

        /**
         * Leaves both fields null, so getQueryParam on an instance built here returns null.
         */
        public UrlParser() {
        }

        /**
         * A malformed string leaves url null but keeps the raw text, which getQueryParam then
         * returns whole.
         */
        private UrlParser(String originUrl) {
            url = null;
            rawUrl = "";
            rawUrl = originUrl;
            try {
                url = new URL(rawUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                url = null;
            }
        }

        /**
         * Returns the whole "name=value" pair, not just the value. The match uses contains, so the
         * first pair holding paramName anywhere wins: for "uid" on "quid=1&uid=2" it returns
         * "quid=1". When nothing matches, the result is paramName followed by "=". When parsing
         * failed, the result is the raw string.
         */
        public String getQueryParam(String paramName) {
            if (url != null) {
                // getQuery gives null for a URL without a query part, so a parsed URL needs a
                // query before split is reached.
                String query = url.getQuery();
                String[] params = query.split("&");
                int length = params.length;

                for (int i = 0; i < length; ++i) {
                    String param = params[i];
                    if (param.contains(paramName)) {
                        return param;
                    }
                }

                return paramName + "=";
            } else {
                return rawUrl;
            }
        }
    }
}
