/*
 * Fluent holder in which each setter stores its value and returns this, so a host can chain the
 * calls and pass the result to LogRecordConfigUtils.setGlobalConfig. Strings start empty and
 * hcdnStatus starts false, so a getter on an unset field returns "" or false unless a setter
 * stored null.
 */
package com.norlelor.report.sdk.core.upload.config;

/**
 * Device and app facts every upload carries.
 */
public class GlobalConfig {
    private String uuid = "";
    private String androidModel = "";
    private String androidVersion = "";
    private String appVersion = "";
    private String hardwareInfo = "";
    private boolean hcdnStatus;

    public GlobalConfig setUuid(String uuid) { this.uuid = uuid; return this; }
    public GlobalConfig setAndroidModel(String androidModel) { this.androidModel = androidModel; return this; }
    /**
     * The setter is spelled setAndroidVerion while its getter is getAndroidVersion, so callers
     * must use this spelling.
     */
    public GlobalConfig setAndroidVerion(String androidVersion) { this.androidVersion = androidVersion; return this; }
    public GlobalConfig setAppVersion(String appVersion) { this.appVersion = appVersion; return this; }
    public GlobalConfig setHardwareInfo(String hardwareInfo) { this.hardwareInfo = hardwareInfo; return this; }
    public GlobalConfig setHcdnStatus(boolean hcdnStatus) { this.hcdnStatus = hcdnStatus; return this; }

    public String getUuid() { return uuid; }
    public String getAndroidModel() { return androidModel; }
    public String getAndroidVersion() { return androidVersion; }
    public String getAppVersion() { return appVersion; }
    public String getHardwareInfo() { return hardwareInfo; }
    public boolean getHcdnStatus() { return hcdnStatus; }
}
