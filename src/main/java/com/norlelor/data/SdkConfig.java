/*
 * Exposes SDK configuration values such as platform id, domain, device IP, UUID, agent and login
 * type through one shared instance, each getter forwarding to a native method, except getVersion,
 * which reads Build. Calls fail with UnsatisfiedLinkError unless a native implementation is bound
 * to these methods.
 */
package com.norlelor.data;

import com.norlelor.sdk.player.Build;

public class SdkConfig {
    private static SdkConfig mSdkConfig;

    public native String nativeGetDeviceIp();

    public native int nativeGetLoginType();

    public native boolean nativeIsOriginalAdSeekEnabled();

    public native String nativeSdkConfigGetAgentType();

    public native String nativeSdkConfigGetDomainName();

    public native String nativeSdkConfigGetPlatformId();

    public native String nativeSdkConfigGetUUID();

    public native void nativeSetDeviceFinger(String deviceFinger);

    private SdkConfig() {
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; later calls return the
     * same object.
     */
    public static synchronized SdkConfig getInstance() {
        if (mSdkConfig == null) {
            mSdkConfig = new SdkConfig();
        }
        return mSdkConfig;
    }

    public String getPlatformId() {
        return nativeSdkConfigGetPlatformId();
    }

    public String getDomainName() {
        return nativeSdkConfigGetDomainName();
    }

    public String getDeviceIp() {
        return nativeGetDeviceIp();
    }

    public String getUuid() {
        return nativeSdkConfigGetUUID();
    }

    public String getVersion() {
        return Build.getVersion();
    }

    public boolean isOriginalAdSeekEnabled() {
        return nativeIsOriginalAdSeekEnabled();
    }

    public String getAgentType() {
        return nativeSdkConfigGetAgentType();
    }

    public int getLoginType() {
        return nativeGetLoginType();
    }

    /**
     * Passes the value straight to native code; nothing is kept on the Java side.
     */
    public void setDeviceFinger(String deviceFinger) {
        nativeSetDeviceFinger(deviceFinger);
    }
}
