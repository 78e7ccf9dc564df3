/*
 * Serves the host's build values through the HostBuild module API. Version name and code come from
 * BuildConfig, and the other values come from a new HostInfo made on each call. One lazily created
 * instance is shared, and load only stores the context.
 */
package com.bralazo.wonderland.InterfaceExternal;

import android.content.Context;
import android.support.annotation.Keep;

import com.bralazo.wonderland.BuildConfig;
import com.bralazo.wonderland.app.stub.InterfaceExternal.IHostBuild;
import com.bralazo.wonderland.lib.share.host.HostInfo;
import com.norlelor.annotation.module.Module;
import com.norlelor.annotation.module.SingletonMethod;

/**
 * The "HostBuild" module: the host's build values, as HostInfo holds them.
 */
@Keep
@Module(api = IHostBuild.class, v2 = true, value = "HostBuild")
public class HostBuildImpl extends BaseHostBuildModule {
    /**
     * volatile makes the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile HostBuildImpl sInstance;

    private HostBuildImpl() {
    }

    @SingletonMethod(false)
    public static HostBuildImpl getInstance() {
        if (sInstance == null) {
            synchronized (HostBuildImpl.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (sInstance == null) {
                    sInstance = new HostBuildImpl();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void load(Context context) {
        mContext = context;
    }

    @Override
    public String getUUID() {
        // A new HostInfo is made on every call, and no value is cached in this class.
        return new HostInfo().getUuid();
    }

    @Override
    public String getApkVersion() {
        return new HostInfo().getApkVersion();
    }

    @Override
    public String getPackageName() {
        return new HostInfo().getPackageName();
    }

    @Override
    public String getPingbackP2() {
        return new HostInfo().getPingbackP2();
    }

    @Override
    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getVersionCode() {
        // VERSION_CODE is an int, so it is turned into its decimal text to fit the String-typed
        // API.
        return String.valueOf(BuildConfig.VERSION_CODE);
    }

    @Override
    public String getHostVersion() {
        return new HostInfo().getHostVersion();
    }
}
