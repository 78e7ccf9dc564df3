// Stand-in for the native SDK's configuration (WhiteList): it holds no values, so every key reads
// as the default its caller gives.
package com.norlelor.sdk.player;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = WhiteList.class, isInAndroidSdk = false)
public class ShadowWhiteList {

    @Implementation
    protected boolean native_getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    @Implementation
    protected int native_getInt32(String key, int defaultValue) {
        return defaultValue;
    }

    @Implementation
    protected String native_getString(String key, String defaultValue) {
        return defaultValue;
    }
}
