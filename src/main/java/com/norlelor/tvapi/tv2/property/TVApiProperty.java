/*
 * Collects the device and client values the legacy API asks for. Values TVApiConfig also has go
 * straight to that singleton, so both APIs read one copy; the rest live in this object's fields.
 * The anonymity getters share TVApiConfig's stored id, so whichever getter fills it first decides
 * what later calls return.
 */
package com.norlelor.tvapi.tv2.property;

import android.content.Context;

import com.norlelor.tvapi.crypto.HashUtil;
import com.norlelor.tvapi.tv3.TVApiConfig;

/**
 * Device and client values of the legacy requests; those TVApiConfig also holds are kept there.
 */
public class TVApiProperty {
    private String osVersion = "";
    private String ipAddress = "";
    private String memorySize = "";
    private String apiKey = "";
    private String authId = "";
    private String hideString = "";
    private boolean openOverSea;
    /**
     * VIP content is shown unless the flag is turned off; the other flags start false.
     */
    private boolean showVip = true;
    private boolean showLive;
    private boolean supportTennis;

    public void setContext(Context context) {
        // Kept in TVApiConfig, which holds the application context rather than the one passed.
        TVApiConfig.get().setContext(context);
    }

    public void setOSVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOSVersion() {
        return osVersion;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setHardware(String hardware) {
        TVApiConfig.get().setHardware(hardware);
    }

    public void setMemorySize(String memorySize) {
        // Kept here as given text; TVApiConfig's numeric memory size is not set from it.
        this.memorySize = memorySize;
    }

    public void setHostVersion(String hostVersion) {
        TVApiConfig.get().setHostVersion(hostVersion);
    }

    public String getVersion() {
        return TVApiConfig.get().getApkVersion();
    }

    public String getPassportId() {
        return TVApiConfig.get().getPassportId();
    }

    /** The anonymous id this device's requests carry. */
    public String getAnonymity() {
        return TVApiConfig.get().getAnonymity();
    }

    /** The anonymous id made from the device's wired and wireless macs, kept for later requests. */
    public String getAnonymity(String ethMac, String wifiMac) {
        // Overwrites the id TVApiConfig would otherwise derive from mac and uuid; for example macs
        // "aa" and "bb" hash the text "aa/bb", and every later getAnonymity or getPassportDeviceId
        // returns that hash.
        TVApiConfig.get().setAnonymity(HashUtil.hash(ethMac + "/" + wifiMac));
        return TVApiConfig.get().getAnonymity();
    }

    public String getPassportDeviceId() {
        // The passport device id is the same value as the anonymous id.
        return TVApiConfig.get().getAnonymity();
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAuthId() {
        return authId;
    }

    public String getHideString() {
        return hideString;
    }

    public boolean isOpenOverSea() {
        return openOverSea;
    }

    public boolean isShowVip() {
        return showVip;
    }

    public boolean isShowLive() {
        return showLive;
    }

    public boolean isSuppotTennis() {
        return supportTennis;
    }
}
