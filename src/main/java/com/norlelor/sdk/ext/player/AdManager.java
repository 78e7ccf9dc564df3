/*
 * A lazily created process-wide singleton with no state of its own. Its public calls pass their
 * arguments unchanged to native methods, so what a request or a pingback does is decided in native
 * code.
 */
package com.norlelor.sdk.ext.player;

/** The SDK's ad engine: requests ads for the overlay and sends their pingbacks. */
public class AdManager {
    private static AdManager sInstance;

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized AdManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdManager();
        }
        return sInstance;
    }

    private AdManager() {
    }

    public void requestAd(int adType) {
        native_requestAd(adType);
    }

    public void sendAdPingback(int adType, int adId, String adVersion, int action) {
        native_sendAdPingback(adType, adId, adVersion, action);
    }

    private native void native_requestAd(int adType);

    private native void native_sendAdPingback(int adType, int adId, String adVersion, int action);
}
