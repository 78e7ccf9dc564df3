/*
 * Serves host values to callers from a PluginShareData record, as a lazily created singleton. Most
 * getters read the record's pingback map under a fixed key, and the rest read one of its fields
 * directly. While the record is null, every String getter returns an empty string and isAutoStart
 * returns false. init only logs an error and leaves the record as it is.
 */
package com.bralazo.wonderland.lib.share.plugin;

import com.norlelor.video.lib.share.utils.LogUtils2;

import java.util.Map;

public class PluginShareDataProvider {
    private static final String TAG = "PluginShareDataProvider";
    /**
     * Null until something assigns it; every getter checks for that null before dereferencing it.
     */
    private PluginShareData mShareData;
    private volatile boolean isInited = false;

    /**
     * Plain holder with public fields: String fields default to null and autostart to false, so
     * getters on an existing record can still return null.
     */
    public static class PluginShareData {
        public String u;
        public String device_id;
        public Map<String, String> pingback;
        public String apk_version;
        public String autostartsetting;
        public String way;
        public String uuid;
        public String child_uuid;
        public boolean autostart;
        public String dfp;
        public String package_name;
    }

    private static class InstanceHolder {
        private static final PluginShareDataProvider instance = new PluginShareDataProvider();
    }

    public static PluginShareDataProvider getInstance() {
        return InstanceHolder.instance;
    }

    public String getHostDe() {
        // The empty-string fallback covers only a null record or a null map: with a map that lacks
        // the key, Map.get returns null, so callers may see either "" or null.
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("de") : "";
    }

    public void init() {
        LogUtils2.errorLog(TAG, "application is not plugin!");
    }

    public String getHostHu() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("hu") : "";
    }

    public String getHostP2() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("p2") : "";
    }

    public String getHostVer() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("v") : "";
    }

    public String getHostDt() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("dt") : "";
    }

    /**
     * Field-based getters like this one fall back to "" only when the record is null; a record
     * whose field was never set yields null.
     */
    public String getHostU() {
        return mShareData != null ? mShareData.u : "";
    }

    public String getHostDeviceid() {
        return mShareData != null ? mShareData.device_id : "";
    }

    public String getHostProcessId() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("processid") : "";
    }

    public String getHostHighPerformance() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("highperformance") : "";
    }

    public String getHostEnterMode() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("entermode") : "";
    }

    public String getHostChannel() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("channel") : "";
    }

    public String getHostLaunchMode() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("launchmode") : "";
    }

    public String getHostABTest() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("abtest") : "";
    }

    public String getHostPu() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("nu") : "";
    }

    public String getHostNu() {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get("nu") : "";
    }

    /**
     * Generic lookup for any pingback key, with the same fallbacks as the fixed-key getters; for
     * example, getHostParam("de") returns what getHostDe returns.
     */
    public String getHostParam(String key) {
        return mShareData != null && mShareData.pingback != null ? mShareData.pingback.get(key) : "";
    }

    public String getHostApkVer() {
        return mShareData != null ? mShareData.apk_version : "";
    }

    public String getHostAutoStartSetting() {
        return mShareData != null ? mShareData.autostartsetting : "";
    }

    public String getHostWay() {
        return mShareData != null ? mShareData.way : "";
    }

    public String getHostUUID() {
        return mShareData != null ? mShareData.uuid : "";
    }

    public String getChildUUID() {
        return mShareData != null ? mShareData.child_uuid : "";
    }

    /**
     * Returns the primitive field directly, so unlike the String getters it can never be null.
     */
    public boolean isAutoStart() {
        return mShareData != null ? mShareData.autostart : false;
    }

    public String getHostDfp() {
        return mShareData != null ? mShareData.dfp : "";
    }

    public String getHostPackage() {
        return mShareData != null ? mShareData.package_name : "";
    }
}
