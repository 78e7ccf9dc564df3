/*
 * Loads the native universal library and initializes its API and pingback once, when the class
 * loads, then keeps the list of host names handed to an HTTP-DNS strategy. The singleton
 * constructor fills 13 default hosts, choosing the second group by platform. Callers may add hosts
 * with registerHttpDnsUrl and must then call buildHttpDns exactly once. HttpRequestConfigManager
 * refuses to register any URL config until isBuild reports true, because each request group takes
 * the strategy built here.
 */
package com.norlelor.tvapi.core;

import android.os.Build;

import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.PlatformManager;
import com.norlelor.tvapi.utils.Logger;
import com.norlelor.tvapi.utils.StringUtils;
import com.norlelor.universal.loader.juniversalloader.JUniversalLoader;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIDomainType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIFactory;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeData;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIStrategyHttpDns;

import java.util.Vector;

/**
 * httpdns management
 */
public class HttpDnsManager {

    private static final String TAG = "HttpDnsManager";

    /**
     * Becomes true only when loading and initialization finish without an UnsatisfiedLinkError. A
     * failed pingback init is logged but still counts as loaded. Other throwables are not caught
     * here, so they escape the static block and class initialization fails.
     */
    private static volatile boolean sLoded = false;

    static {
        Logger.d(TAG, "so already loaded? " + sLoded);
        // Runs once on class load, so TVApiConfig must already hold a context and device data
        // before this class is first touched.
        if (!sLoded) {
            try {
                TVApiConfig config = TVApiConfig.get();
                JUniversalLoader.LoadUniversalLibrary(config.getContext(), true, true, true, true);

                // The API domain type is chosen by platform, and the TW platform uses the GALA
                // type.
                if (PlatformManager.isTWPlatform()) {
                    JAPIFactory.initializeAPI(JAPIDomainType.JAPI_Domain_Type_GALA, config.getSrc());
                } else {
                    JAPIFactory.initializeAPI(JAPIDomainType.JAPI_Domain_Type_PTQY, config.getSrc());
                }

                // Pingback identity combines fixed platform and product codes with device data
                // from TVApiConfig. Spaces in the model name become hyphens, so "Model X 2" is
                // sent as "Model-X-2".
                JAPIInitializeData pbData = new JAPIInitializeData();
                pbData.pStrFirstPlatform = "3";
                pbData.pStrSecondPlatform = "31";
                pbData.pStrFirstProduct = "312";
                pbData.pStrUniqueID = config.getAnonymity();
                pbData.pStrClientVersion = config.getApkVersion();
                pbData.pStrClientUUID = config.getUuid();
                pbData.pStrHardwareVersion = Build.MODEL.replace(" ", "-");
                pbData.pStrDeviceID = config.getPassportId();
                pbData.pStrSystemVersion = String.valueOf(Build.VERSION.SDK_INT);
                boolean ret = JAPIFactory.initializePingback(pbData);
                if (!ret) {
                    Logger.e(TAG, "initialize pingback failed!");
                }
                sLoded = true;
            } catch (UnsatisfiedLinkError e) {
                sLoded = false;
                e.printStackTrace();
            } finally {
                Logger.d(TAG, "so load result: " + sLoded);
            }
        }
    }

    /**
     * Holder defers building the singleton, and therefore its host list, until the first
     * getInstance call.
     */
    private static class Holder {
        private static final HttpDnsManager MANAGER = new HttpDnsManager();
    }

    /**
     * Initial capacity is 10, so adding the 13 default hosts makes the Vector grow during
     * construction.
     */
    private final Vector<String> vector = new Vector<>(10);

    private JAPIStrategyHttpDns httpDnsStrategy;

    /**
     * Set only by buildHttpDns and never cleared.
     */
    private boolean build;

    private HttpDnsManager() {
        vector.add("itv.ptqy.gitv.tv");
        vector.add("act.vip.ptqy.gitv.tv");
        vector.add("bi.ptqy.gitv.tv");
        vector.add("api-kpp.ptqy.gitv.tv");
        vector.add("wechat.ptqy.gitv.tv");
        if (PlatformManager.isTWPlatform()) {
            vector.add(getUrl("api.vip.igala.com"));
            vector.add(getUrl("cmonitor.igala.com"));
            vector.add(getUrl("community.igala.com"));
            vector.add(getUrl("data.video.igala.com"));
            vector.add(getUrl("i.vip.igala.com"));
            vector.add(getUrl("l-rcd.igala.com"));
            vector.add(getUrl("subscription.igala.com"));
            vector.add(getUrl("vinfo.vip.igala.com"));
        } else {
            vector.add("api.vip.ptqy.gitv.tv");
            vector.add("cmonitor.ptqy.gitv.tv");
            vector.add("community.ptqy.gitv.tv");
            vector.add("data.video.ptqy.gitv.tv");
            vector.add("i.vip.ptqy.gitv.tv");
            vector.add("l-rcd.ptqy.gitv.tv");
            vector.add("subscription.ptqy.gitv.tv");
            vector.add("vinfo.vip.ptqy.gitv.tv");
        }
    }

    public static HttpDnsManager getInstance() {
        return Holder.MANAGER;
    }

    /**
     * Skips empty URLs and ones already in the list. The match is exact and case-sensitive, so
     * "A.tv" and "a.tv" are both kept.
     */
    public void registerHttpDnsUrl(String url) {
        if (!StringUtils.isEmpty(url) && !vector.contains(url)) {
            Logger.d(TAG, "putHttpDnsUrl " + url);
            vector.add(url);
        }
    }

    /**
     * The strategy field doubles as the once-only guard, so a second call throws instead of
     * replacing the strategy.
     */
    public void buildHttpDns() {
        if (httpDnsStrategy != null) {
            throw new RuntimeException("HttpRequestConfigManager buildHttpDns can be called only once!!");
        }
        Logger.d(TAG, "buildHttpDns dns: " + vector);
        httpDnsStrategy = new JAPIStrategyHttpDns(vector);
        build = true;
    }

    public JAPIStrategyHttpDns getHttpDnsStrategy() {
        return httpDnsStrategy;
    }

    public boolean isBuild() {
        return build;
    }

    /**
     * On TW only "norlelor.com" is swapped, so "api.vip.igala.com" keeps its leading "i"; elsewhere
     * "igala.com" is replaced first, so the "i" is dropped too.
     */
    public static String getUrl(String url) {
        // With a configured domain of "example.tv", "cmonitor.norlelor.com" becomes
        // "cmonitor.example.tv" on either platform.
        return PlatformManager.isTWPlatform()
                ? url.replace("norlelor.com", TVApiConfig.get().getDomain()) :
                url.replace("igala.com", TVApiConfig.get().getDomain())
                        .replace("norlelor.com", TVApiConfig.get().getDomain());
    }
}
