/*
 * Provides the concrete Home module as a lazily created process-wide singleton registered for
 * HomeModuleApi. Mode queries read from ModeManager, tab updates are handed to HomeDataLoader, and
 * incoming strings are only logged.
 */
package com.bralazo.wonderland.app.home.external;

import android.support.annotation.Keep;
import android.util.Log;

import com.norlelor.annotation.module.Module;
import com.norlelor.annotation.module.SingletonMethod;
import com.bralazo.wonderland.app.home.ModeManager;
import com.bralazo.wonderland.app.home.datarequest.loader.HomeDataLoader;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;

/**
 * 首页Module: 包含数据、事件的通信等能力
 */
@Module(api = HomeModuleApi.class, value = "Home", v2 = true)
@Keep
public class HomeModule extends BaseHomeModule {

    private static volatile HomeModule sInstance;
    public static final String TAG = "HomeModule";

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * constructed instance, and the lock ensures that only one instance is ever created.
     */
    @SingletonMethod(false)
    public static HomeModule getInstance() {
        if (sInstance == null) {
            synchronized (HomeModule.class) {
                if (sInstance == null) {
                    sInstance = new HomeModule();
                }
            }
        }
        return sInstance;
    }

    @Override
    public int getMode() {
        return ModeManager.getInstance().getMode();
    }

    @Override
    public void setStringToHome(String test) {
        Log.d(TAG, "input string = " + test);
    }

    /**
     * Reached through action 2 of sendDataToModule.
     */
    @Override
    public void updateTabInfo() {
        Log.d(TAG, "update tabinfo");
        HomeDataLoader.updateTabInfo();
    }
}
