/*
 * Process-wide registry of lifecycle delegates that wait for the dex install to finish.
 * startAppLifeCycleListening makes it the install listener. On onSuccess each registered
 * delegate's postLifeCycle runs in registration order, the list is emptied, and the process
 * component cache is posted.
 */
package com.bralazo.wonderland;

import android.support.annotation.Keep;
import android.util.Log;

import com.bralazo.wonderland.androidN.IAppLifeCycleManager;
import com.bralazo.wonderland.androidN.ILifeCycle;
import com.bralazo.wonderland.hook.DexInstallManager;
import com.bralazo.wonderland.hook.DexInstalledListener;
import com.bralazo.wonderland.hook.cache.ProcessCache;

import java.util.concurrent.CopyOnWriteArrayList;

@Keep
public class AppLifeCycleManager implements IAppLifeCycleManager, DexInstalledListener {
    private static final String TAG = "AppLifeCycle";

    /**
     * Holder idiom: the instance is created on the first getInstance call, guarded by JVM class
     * initialization.
     */
    private static class AppLifeCycleManagerHolder {
        private static AppLifeCycleManager instance = new AppLifeCycleManager();
    }

    public static AppLifeCycleManager getInstance() {
        return AppLifeCycleManagerHolder.instance;
    }

    /**
     * Copy-on-write list, so the loop in onSuccess iterates over a snapshot even if registrations
     * change it concurrently.
     */
    private CopyOnWriteArrayList<ILifeCycle> mILifeCycles = new CopyOnWriteArrayList<>();

    @Override
    public void startAppLifeCycleListening() {
        DexInstallManager.getInstance().setDexInstalledListener(this);
    }

    @Override
    public void registerLifeCycle(ILifeCycle iLifeCycle) {
        // A delegate equal to one already registered is not added again, so it is replayed only
        // once.
        if (!mILifeCycles.contains(iLifeCycle)) {
            mILifeCycles.add(iLifeCycle);
        }
    }

    @Override
    public void unRegisterLifeCycle(ILifeCycle iLifeCycle) {
        mILifeCycles.remove(iLifeCycle);
    }

    @Override
    public void onSuccess() {
        Log.d(TAG, "Dex install success, post app life cycle.");
        for (ILifeCycle iLifeCycle : mILifeCycles) {
            Log.d(TAG, "iLifeCycle -> " + iLifeCycle);
            iLifeCycle.postLifeCycle();
        }
        // Emptied after replay so no delegate is replayed twice by a later success callback.
        mILifeCycles.clear();

        ProcessCache.postComponentCache();
        Log.d(TAG, "post app life cycle done.");
    }
}
