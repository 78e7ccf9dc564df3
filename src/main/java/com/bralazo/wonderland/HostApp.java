/*
 * Application entry class that boots the framework during attachBaseContext. It patches WebView
 * assets and the class loader, installs multidex on pre-Lollipop devices, then obtains framework
 * singletons by class name through reflection and wires them together. The dex install manager is
 * told that install succeeded, along with how long it took. The application proxy is then
 * registered with the lifecycle manager and receives onAttachBaseContext; onCreate is forwarded to
 * it as well. Each helper is optional: if its class cannot be loaded or its instance obtained, the
 * field stays null and the steps that use it are skipped.
 */
package com.bralazo.wonderland;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.SystemClock;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.bralazo.wonderland.androidN.AndroidNPatcher;
import com.bralazo.wonderland.androidN.ApplicationLifeCycle;
import com.bralazo.wonderland.androidN.IAppLifeCycleManager;
import com.bralazo.wonderland.androidN.IDexInstallManager;
import com.bralazo.wonderland.androidN.IHostAppHelper;
import com.bralazo.wonderland.androidN.WebViewPatcher;

import dalvik.system.PathClassLoader;

import java.lang.reflect.InvocationTargetException;

public class HostApp extends Application {
    private static final String TAG = "HostApp";
    /**
     * ApplicationProxy singleton obtained reflectively; null if creation failed, in which case
     * onCreate forwards nothing.
     */
    private ApplicationLifeCycle mHostApplicationManager;
    private IDexInstallManager mDexInstallManager;
    private IHostAppHelper mHostAppHelper;
    private IAppLifeCycleManager mAppLifeCycleManager;

    public HostApp() {
        Log.d(TAG, "[start performance], HostApp");
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "on create");
        super.onCreate();
        if (mHostApplicationManager != null) {
            mHostApplicationManager.onCreate();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs on the incoming base context before it is attached to this application.
        new WebViewPatcher().addWebViewAssetPath(base);
        super.attachBaseContext(base);
        // The class loader is replaced only when it is a PathClassLoader.
        if (this.getClassLoader() instanceof PathClassLoader) {
            AndroidNPatcher.replaceClassloader(this, (PathClassLoader) this.getClassLoader());
        }
        Log.d(TAG, "SDK_INT -> " + Build.VERSION.SDK_INT
                + ", SUPPORT_ASYNC_MULTI_DEX -> " + BuildConfig.SUPPORT_ASYNC_MULTI_DEX);
        // On Lollipop and later the runtime loads secondary dex files itself, so no MultiDex
        // install runs and an elapsed time of 0 is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            createHostAppHelper(base);
            createDexInstallManager();
            if (mDexInstallManager != null) {
                mDexInstallManager.onDexInstalledSuccess(base, 0L);
            }
        } else {
            // Below Lollipop the MultiDex.install call is timed with elapsedRealtime; for example,
            // a start of 1000 ms and an end of 1350 ms reports 350.
            long startTime = SystemClock.elapsedRealtime();
            Log.d(TAG, "start time = " + startTime);
            MultiDex.install(this);
            long elapsedTime = SystemClock.elapsedRealtime() - startTime;
            createHostAppHelper(base);
            createDexInstallManager();
            if (mDexInstallManager != null) {
                mDexInstallManager.onDexInstalledSuccess(base, elapsedTime);
            }
        }
        // The proxy and lifecycle manager are created only after install success has been
        // reported.
        createHostApplicationManager();
        createAppLifeCycleManager();
        Log.d(TAG, "mAppLifeCycleManager -> " + mAppLifeCycleManager);
        if (mAppLifeCycleManager != null) {
            // Registration happens before onAttachBaseContext, so the proxy is already on the
            // replay list when it decides which path to take.
            mAppLifeCycleManager.registerLifeCycle(mHostApplicationManager);
        }
        if (mHostApplicationManager != null) {
            mHostApplicationManager.onAttachBaseContext(base, this);
        }
    }

    private void dexInstall(Context base) {
        // init must run before install on the same context.
        mDexInstallManager.init(base);
        mDexInstallManager.install(base);
    }

    /**
     * Unwraps one level: if the stored base is itself a ContextWrapper, its own base context is
     * returned instead.
     */
    @Override
    public Context getBaseContext() {
        Log.d(TAG, "get base context");
        Context context = super.getBaseContext();
        return  context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : context;
    }

    private boolean isMainProcess(Context base) {
        // Without a helper, the process counts as the main one and as not a first start.
        return mHostAppHelper != null ? mHostAppHelper.isMainProcess(base) : true;
    }

    private boolean isFirstStart(Context base) {
        return mHostAppHelper != null ? mHostAppHelper.isFirstStart(base) : false;
    }

    private void createHostApplicationManager() {
        Log.d(TAG, "createHostApplicationManager");
        Object object = createObject("com.bralazo.wonderland.ApplicationProxy");
        if (object != null && object instanceof ApplicationLifeCycle) {
            mHostApplicationManager = (ApplicationLifeCycle) object;
        }
    }

    private void createDexInstallManager() {
        Log.d(TAG, "createDexInstallManager");
        Object object = createObject("com.bralazo.wonderland.hook.DexInstallManager");
        if (object != null && object instanceof IDexInstallManager) {
            mDexInstallManager = (IDexInstallManager) object;
        }
    }

    private void createHostAppHelper(Context base) {
        Log.d(TAG, "createHostAppHelper");
        Object object = createObject("com.bralazo.wonderland.helper.HostAppHelper");
        if (object != null && object instanceof IHostAppHelper) {
            mHostAppHelper = (IHostAppHelper) object;
            mHostAppHelper.initialize(base);
        }
    }

    private void createAppLifeCycleManager() {
        Log.d(TAG, "createAppLifeCycleManager");
        Object object = createObject("com.bralazo.wonderland.AppLifeCycleManager");
        if (object != null && object instanceof IAppLifeCycleManager) {
            mAppLifeCycleManager = (IAppLifeCycleManager) object;
        }
    }

    /**
     * Loads the class through this application's class loader without initializing it, then calls
     * its no-argument static getInstance; invoking the method initializes the class. Each listed
     * reflective failure prints its stack trace and leads to null.
     */
    private Object createObject(String className) {
        try {
            Log.d(TAG, "classloader is " + getClassLoader());
            Class<?> clazz = Class.forName(className, false, getClassLoader());
            return clazz.getMethod("getInstance").invoke(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }
}
