// Stand-in for the native player SDK behind UniPlayerSdk: a Robolectric shadow that starts at once
// (reporting INIT_OK through postEventFromNative) and answers the SDK-wide queries.
package com.norlelor.sdk.player;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;

@Implements(value = UniPlayerSdk.class, isInAndroidSdk = false)
public class ShadowUniPlayerSdk {

    @Implementation
    protected static void native_init() {
    }

    @Implementation
    protected void native_setup(Object object) {
    }

    @Implementation
    protected void native_release() {
    }

    @Implementation
    protected void native_initialize(Object weakRef, Context context, Parameter parameter) {
        try {
            Method method = UniPlayerSdk.class.getDeclaredMethod("postEventFromNative",
                    Object.class, int.class, SdkError.class);
            method.setAccessible(true);
            method.invoke(null, weakRef, UniPlayerSdk.INIT_OK, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void native_invokeParams(Parameter parameter) {
    }

    @Implementation
    protected String native_getVersion() {
        return Build.getVersion();
    }

    @Implementation
    protected IMedia native_correctMedia(IMedia media) {
        return media;
    }

    @Implementation
    protected MediaProfile native_getMediaProfile() {
        return new MediaProfile();
    }

    @Implementation
    protected String native_getCurrentEventId() {
        return "";
    }

    @Implementation
    protected String native_getLog(int type) {
        return "";
    }

    @Implementation
    protected String native_getBuildJsParams() {
        return "";
    }
}
