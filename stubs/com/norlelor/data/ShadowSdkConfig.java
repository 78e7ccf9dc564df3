// Stand-in for the player SDK's native configuration behind com.norlelor.data.SdkConfig: it answers
// from the init parameters the Java side hands to the SDK (see setParameter) and from the device.
package com.norlelor.data;

import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.norlelor.sdk.player.Parameter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = SdkConfig.class, isInAndroidSdk = false)
public class ShadowSdkConfig {
    private static Parameter sParameter;
    private static String sDeviceFinger;

    /** Takes the SDK's init parameters (s_uuid, s_agent_type, s_domain_name, s_platform_code). */
    public static void setParameter(Parameter parameter) {
        sParameter = parameter;
    }

    @Resetter
    public static void reset() {
        sParameter = null;
        sDeviceFinger = null;
    }

    private static String param(String key) {
        return sParameter != null ? sParameter.getString(key, "") : "";
    }

    @Implementation
    protected String nativeGetDeviceIp() {
        return DeviceUtils.getIpAddress();
    }

    /** No account is signed in through the SDK's own login. */
    @Implementation
    protected int nativeGetLoginType() {
        return 0;
    }

    @Implementation
    protected boolean nativeIsOriginalAdSeekEnabled() {
        return false;
    }

    @Implementation
    protected String nativeSdkConfigGetAgentType() {
        return param("s_agent_type");
    }

    @Implementation
    protected String nativeSdkConfigGetDomainName() {
        return param("s_domain_name");
    }

    @Implementation
    protected String nativeSdkConfigGetPlatformId() {
        return param("s_platform_code");
    }

    @Implementation
    protected String nativeSdkConfigGetUUID() {
        return param("s_uuid");
    }

    @Implementation
    protected void nativeSetDeviceFinger(String deviceFinger) {
        sDeviceFinger = deviceFinger;
    }
}
