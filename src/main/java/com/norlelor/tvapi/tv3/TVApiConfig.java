/*
 * Keeps one process-wide set of settings that both API generations read and write: context, device
 * ids, client version and server choice. get returns the single instance. Setters store values as
 * given, except setContext, which keeps the application context, and setDomain, which ignores
 * empty input. The anonymous id is derived lazily from mac and uuid unless set first.
 */
package com.norlelor.tvapi.tv3;

import android.content.Context;

import java.util.UUID;

/**
 * Process-wide settings of the TV API client: the context and the device, client and server
 * values the requests carry. The VRS_* bases are the legacy url templates' servers.
 */
public class TVApiConfig {
    public static final String VRS_CK_SERVER = "http://vip.example/services/";
    public static final String VRS_PAY_SERVER = "http://vip.example/";
    public static final String VRS_ITV_SERVER = "http://itv.api.example/";
    public static final String VRS_RECOMMEND_SERVER = "http://recommend.api.example/";
    public static final String VRS_CACHE_SERVER = "http://cache.video.example/";
    public static final String VRS_CONTENT_BUY_SERVER = "http://vip.example/";
    public static final String VRS_PASSPORT_SERVER = "http://passport.example/apis/";
    public static final String VRS_EXPCARD_SERVER = "http://vip.example/";

    /**
     * Created eagerly, so get never returns null and needs no lock.
     */
    private static final TVApiConfig INSTANCE = new TVApiConfig();

    private Context context;
    private String apkVersion = "";
    private String uuid = "";
    private String mac = "";
    private String hardware = "";
    private long memorySize;
    private String hostVersion = "";
    /**
     * The universal API library is loaded unless turned off.
     */
    private boolean loadUniversalApiLib = true;
    /**
     * Default domain and server, used until a setter replaces them.
     */
    private String domain = "api.example";
    private String server = "normal";
    private boolean https;
    private String passportId = "";
    private String agenttype = "";
    private String platform = "";
    private String src = "";
    /**
     * Null means not yet derived; getAnonymity fills it on first call.
     */
    private String anonymity;
    private String haJson = "";

    /**
     * Protected rather than private, so subclasses can exist, though get always returns this base
     * instance.
     */
    protected TVApiConfig() {
    }

    public static TVApiConfig get() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // The application context is kept when there is one, so a short-lived context passed in is
        // not held for the process's life; null clears it.
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public void setHostVersion(String hostVersion) {
        this.hostVersion = hostVersion;
    }

    public void setLoadUniversalApiLib(boolean load) {
        this.loadUniversalApiLib = load;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        // Null or empty keeps the previous domain, so the default is never replaced by nothing.
        if (domain != null && !domain.isEmpty()) {
            this.domain = domain;
        }
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public boolean isHttps() {
        return https;
    }

    public String getPassportId() {
        return passportId;
    }

    public String getAgenttype() {
        return agenttype;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSrc() {
        return src;
    }

    /** The anonymous id of this device: set, else made once from the mac and uuid. */
    public synchronized String getAnonymity() {
        // The value is derived once; later mac or uuid changes do not alter it unless
        // setAnonymity(null) clears it first.
        if (anonymity == null) {
            // A name-based UUID of "mac/uuid" without dashes gives 32 hex characters; for example
            // mac "aa" and uuid "bb" hash the bytes of "aa/bb" in the platform charset.
            anonymity = UUID.nameUUIDFromBytes((mac + "/" + uuid).getBytes()).toString().replace("-", "");
        }
        return anonymity;
    }

    public void setAnonymity(String anonymity) {
        // A null here makes the next getAnonymity derive the id again.
        this.anonymity = anonymity;
    }

    public String getHAJson() {
        return haJson;
    }

}
