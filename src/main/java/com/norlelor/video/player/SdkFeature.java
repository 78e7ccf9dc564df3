/*
 * Exposes the player SDK through the plugin feature system as a lazily created process-wide
 * singleton, whose getPlayerSdkInstance hands back PlayerSdkImpl's own instance.
 */
package com.norlelor.video.player;

import android.content.Context;

import com.norlelor.sdk.player.ISdkFeature;
import com.norlelor.sdk.player.PlayerSdk;
import com.norlelor.sdk.plugin.AbsFeature;
import com.norlelor.sdk.plugin.AbsPluginProvider;

public class SdkFeature extends AbsFeature implements ISdkFeature {
    private static SdkFeature sInstance;

    private SdkFeature(Context context, AbsPluginProvider provider, int feature) {
        super(context, provider, feature);
    }

    /**
     * Only the first call builds the object; later calls return it and ignore their context,
     * provider and feature. The method lock and the inner block both hold the SdkFeature class
     * monitor.
     */
    public static synchronized SdkFeature instance(Context context, AbsPluginProvider provider, int feature) {
        SdkFeature sdkFeature;
        synchronized (SdkFeature.class) {
            if (sInstance == null) {
                sInstance = new SdkFeature(context, provider, feature);
            }
            sdkFeature = sInstance;
        }
        return sdkFeature;
    }

    @Override // com.norlelor.sdk.player.ISdkFeature
    public PlayerSdk getPlayerSdkInstance() {
        return PlayerSdkImpl.getInstance();
    }
}
