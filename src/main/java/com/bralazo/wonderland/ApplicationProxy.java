/*
 * Singleton application delegate with two paths chosen by the install flag. Once the dex install
 * is done, it creates an application binder and forwards attachBaseContext and onCreate to it.
 * Before that it defers to ApplicationLifeCycle and starts AppLifeCycleManager listening, so the
 * callbacks can be replayed when install succeeds. onCreate follows the choice made by the last
 * onAttachBaseContext.
 */
package com.bralazo.wonderland;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Keep;
import android.util.Log;

import com.bralazo.wonderland.androidN.ApplicationLifeCycle;
import com.bralazo.wonderland.binder.IApplicationBinder;
import com.bralazo.wonderland.hook.DexInstallManager;
import com.bralazo.wonderland.selector.Selector;

@Keep
public class ApplicationProxy extends ApplicationLifeCycle {
    private static final String TAG = "ApplicationProxy";
    private IApplicationBinder mApplication = null;
    private boolean mInstalled = false;

    private static class ApplicationProxyHolder {
        private static ApplicationProxy instance = new ApplicationProxy();
    }

    public static ApplicationProxy getInstance() {
        return ApplicationProxyHolder.instance;
    }

    @Override
    public void onAttachBaseContext(Context baseContext, Application hostApp) {
        mInstalled = DexInstallManager.getInstance().getInstalled();
        Log.d(TAG, "onAttachBaseContext, mInstalled -> " + mInstalled);
        if (mInstalled) {
            // The module framework is initialised for the host app before the binder is selected.
            ModuleManagerHelper.init(hostApp);
            // The binder is created once per proxy; a replayed onAttachBaseContext reuses it and
            // only repeats attachBaseContext.
            if (mApplication == null) {
                mApplication = IApplicationBinder.Wrapper.asInterface(Selector.select("application", hostApp));
                mApplication.attach(hostApp);
            }
            if (mApplication != null) {
                mApplication.attachBaseContext(baseContext);
            }
            // Clears the inherited references once the binder holds the application.
            mContext = null;
            mHostApp = null;
        } else {
            super.onAttachBaseContext(baseContext, hostApp);
            // Listening starts only on the uninstalled path, so install success later triggers
            // postLifeCycle on the registered delegates.
            AppLifeCycleManager.getInstance().startAppLifeCycleListening();
        }
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate, mInstalled -> " + mInstalled);
        if (mInstalled) {
            if (mApplication != null) {
                mApplication.onCreate();
            }
        } else {
            super.onCreate();
        }
    }
}
