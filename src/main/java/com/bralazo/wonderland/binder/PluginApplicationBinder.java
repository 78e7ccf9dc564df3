/*
 * Application binder that only logs its calls and stores the Application and base context it is
 * given. onCreate does nothing beyond logging.
 */
package com.bralazo.wonderland.binder;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class PluginApplicationBinder extends IApplicationBinder.Wrapper {

    private Application application;
    private Context baseContext;

    public PluginApplicationBinder() {
        Log.d("PluginAppBinder", "constructor");
    }

    @Override
    public void onCreate() {
        Log.d("PluginAppBinder", "onCreate");
    }


    @Override
    public void attach(Application context) {
        Log.d("PluginAppBinder", "proxyApplication = " + context);
        application = context;
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        // Each call replaces the stored context, so the last one passed in is kept.
        Log.d("PluginAppBinder", "attach base context = " + baseContext);
        this.baseContext = baseContext;
    }
}
