// Stand-in for the native network-diagnosis library behind JNDMgr: a plain stand-in that lets the
// code run. The manager gets a handle and reports the wrapper's published version; the diagnoses
// themselves (ping, lookup, player checks) are not rebuilt, so their native calls do nothing.
package com.norlelor.universalnd.wrapper.javawrapperforandroid;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicLong;

@Implements(value = JNDMgr.class, isInAndroidSdk = false)
public class ShadowJNDMgr {
    private static final AtomicLong HANDLES = new AtomicLong();

    @Implementation
    protected long nativeCreateMgr(int domainType, int minThreadNum, int maxThreadNum, long keepAliveTime,
                                   String platformId) {
        return HANDLES.incrementAndGet();
    }

    @Implementation
    protected static String nativeGetNDVersion() {
        return VersionConfig.PUB_VERSION_NUMBER;
    }
}
