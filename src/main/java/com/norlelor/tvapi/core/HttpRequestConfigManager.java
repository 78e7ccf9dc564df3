/*
 * Keeps a name-keyed registry of UrlConfig entries. Each entry wraps a JAPIGroup built from a
 * host, a protocol, SSL settings, a certificate path, a retry count, timeouts and the shared
 * HTTP-DNS strategy. The public overloads fill in defaults: the protocol comes from whether a
 * certificate file exists, verifySSL defaults to true, and https falls back to http when no
 * certificate file is present. Lookups by base URL scan every entry. The map has no locking, and
 * registration needs HttpDnsManager.buildHttpDns to have run first.
 */
package com.norlelor.tvapi.core;

import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.PlatformManager;
import com.norlelor.tvapi.utils.CertUtils;
import com.norlelor.tvapi.utils.StringUtils;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpRequestConfigManager {

    public static final String PROTOCOL_HTTP = "http";
    public static final String PROTOCOL_HTTPS = "https";

    /**
     * Retry count and timeouts apply to every registered group: 10 s to connect and 15 s to
     * transfer, both in milliseconds.
     */
    public static final int MAX_TRY_COUNT = 2;
    public static final long CONNECTION_TIME_OUT = 10000L;
    public static final long TRANSFER_TIME_OUT = 15000L;
    private static final String TAG = "HttpRequestConfigManager";

    /**
     * Registering an existing name replaces its earlier config.
     */
    private static final HashMap<String, UrlConfig> CONFIGS = new HashMap<>();

    public static void registerUrlConfig(String name, String url,
                                         boolean fillAuthorization, boolean isJsonRequest) {
        // The protocol comes from getProtocol, so it is https only when a certificate file exists.
        registerUrlConfig(name, url, getProtocol(), fillAuthorization, isJsonRequest);
    }

    public static void registerUrlConfig(String name, String url, String protocol,
                                         boolean fillAuthorization, boolean isJsonRequest) {
        registerUrlConfig(name, url, protocol, true, fillAuthorization, isJsonRequest);
    }

    /**
     * @param name           设置 key
     * @param url            请求链接
     * @param protocol       协议 http/https
     * @param verifySSL      是否验证SSL证书
     * @param fillAuthorization 请求是否需要加密签名
     * @param isJsonRequest  是否是json请求
     */
    public static void registerUrlConfig(String name, String url, String protocol,
                                         boolean verifySSL, boolean fillAuthorization, boolean isJsonRequest) {
        String finalProtocol;
        String certFilePath;
        // Https needs both the requested protocol and a certificate file. For example, "HTTPS"
        // with no certificate file becomes http with an empty certificate path, and "http" stays
        // http even when a certificate exists.
        if (PROTOCOL_HTTPS.equalsIgnoreCase(protocol) && CertUtils.isCertFileExist()) {
            finalProtocol = PROTOCOL_HTTPS;
            certFilePath = CertUtils.getCertFilePath();
        } else {
            finalProtocol = PROTOCOL_HTTP;
            certFilePath = "";
        }

        registerUrlConfig(name,
                url,
                finalProtocol,
                verifySSL,
                certFilePath,
                MAX_TRY_COUNT,
                CONNECTION_TIME_OUT,
                TRANSFER_TIME_OUT,
                fillAuthorization,
                isJsonRequest);
    }

    private static void registerUrlConfig(String key, String strHost,
                                          String strProtocol, boolean
                                                  bVerifySSL, String strCertFullpath,
                                          int nMaxTryCount, long
                                                  nConnectionTimeoutMs, long nTransferTimeoutMs,
                                          boolean fillAuthorization, boolean isJsonRequest) {
        // The group below takes the HTTP-DNS strategy, which is null until buildHttpDns runs, so
        // registration fails early instead.
        if (!HttpDnsManager.getInstance().isBuild()) {
            throw new RuntimeException("before registerUrlConfig, " +
                    "you must call HttpDnsManager buildHttpDns()");
        }
        JAPIGroupConfig japiGroupConfig = new JAPIGroupConfig(strHost, strProtocol,
                bVerifySSL, strCertFullpath, nMaxTryCount,
                nConnectionTimeoutMs, nTransferTimeoutMs);
        // Only JSON requests get a common Content-Type header; other groups keep the
        // JAPIGroupConfig default.
        if (isJsonRequest) {
            Map<String, String> header = new HashMap<>(1);
            header.put("Content-Type", "application/json");
            japiGroupConfig.commonHeader = header;
        }
        JAPIGroup japiGroup = new JAPIGroup(japiGroupConfig,
                null, HttpDnsManager.getInstance().getHttpDnsStrategy());

        UrlConfig config = new UrlConfig(strHost, japiGroup, fillAuthorization);

        CONFIGS.put(key, config);
    }

    /**
     * Matches the registered host case-insensitively and exactly, and returns null for an empty
     * input or when nothing matches. If two names share one host, which config is returned depends
     * on HashMap iteration order.
     */
    public static UrlConfig getUrlConfigByBaseUrl(String baseUrl) {
        if (!StringUtils.isEmpty(baseUrl)) {
            Iterator<UrlConfig> iterator = CONFIGS.values().iterator();
            while (iterator.hasNext()) {
                UrlConfig config = iterator.next();
                if (baseUrl.equalsIgnoreCase(config.baseUrl)) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * Performs the same domain substitution as HttpDnsManager.getUrl.
     */
    public static String getUrl(String ifUrl) {
        return PlatformManager.isTWPlatform()
                ? ifUrl.replace("norlelor.com", TVApiConfig.get().getDomain()) :
                ifUrl.replace("igala.com", TVApiConfig.get().getDomain())
                        .replace("norlelor.com", TVApiConfig.get().getDomain());
    }

    /**
     * The result depends only on whether the certificate file exists, not on any requested
     * protocol.
     */
    public static String getProtocol() {
        String protocol = PROTOCOL_HTTP;
        if (CertUtils.isCertFileExist()) {
            protocol = PROTOCOL_HTTPS;
        }
        return protocol;
    }
}
