/*
 * Implements the host-data-provider module as a lazily created singleton that the module
 * annotation registers under "HostDataProvider". getApkStartTime passes the value stored in
 * StartUpCostProvider through unchanged, so the module reports whatever was last set there.
 */
package com.bralazo.wonderland.InterfaceExternal;

import android.support.annotation.Keep;

import com.norlelor.annotation.module.Module;
import com.norlelor.annotation.module.SingletonMethod;
import com.bralazo.wonderland.app.stub.InterfaceExternal.IHostDataProvider;

@Keep
@Module(api = IHostDataProvider.class, v2 = true, value = "HostDataProvider")
public class HostDataProvider extends BaseHostDataProviderModule {
    private static final String TAG = "HostDataProvider";
    private static volatile HostDataProvider sInstance;

    private HostDataProvider() {
    }

    @SingletonMethod(false)
    public static HostDataProvider getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second check stops two threads that both saw null from each creating
        // one.
        if (sInstance == null) {
            synchronized (HostDataProvider.class) {
                if (sInstance == null) {
                    sInstance = new HostDataProvider();
                }
            }
        }
        return sInstance;
    }

    @Override
    public long getApkStartTime() {
        // Returns 0 until StartUpCostProvider.setApkStartTime has been called.
        return StartUpCostProvider.getApkStartTime();
    }
}
