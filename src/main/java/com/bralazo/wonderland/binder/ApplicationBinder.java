/*
 * Application-level binder that records a start time when it is constructed. In onCreate it
 * reflectively initializes two named application classes with the stored Application. attach must
 * run before onCreate, because the Application it stores is what each initialize call receives.
 * attachBaseContext does nothing.
 */
package com.bralazo.wonderland.binder;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.bralazo.wonderland.utils.Reflector;

public class ApplicationBinder extends IApplicationBinder.Wrapper {

    private Application application;

    public ApplicationBinder() {
        Log.d("ApplicationBinder", "constructor");
        // This runs in the constructor, so the time is taken before attach or onCreate.
        reportStartTime();
    }

    @Override
    public void onCreate() {
        Log.d("ApplicationBinder", "onCreate");

        initializeApplication(application, "com.bralazo.wonderland.app.home.HomeApplication");
        initializeApplication(application, "com.bralazo.wonderland.app.epg.EpgApplication");

    }

    @Override
    public void attach(Application context) {
         application = context;
    }

    @Override
    public void attachBaseContext(Context context) {
    }


    private void initializeApplication(Context context, String  className) {
        try {
            // Each class is built with its no-argument constructor and then has
            // initialize(Context) called on it. A failure is printed, and the next class is still
            // tried.
            Reflector.with(Reflector.on(className).constructor().newInstance())
                    .method("initialize", Context.class).call(context);
        } catch (Reflector.ReflectedException e) {
            e.printStackTrace();
        }
    }

    private static void reportStartTime() {
        // Passes SystemClock.elapsedRealtime, in milliseconds since boot, to setApkStartTime(long)
        // on a class found by name.
        Reflector.QuietReflector.on("com.bralazo.wonderland.InterfaceExternal.StartUpCostProvider")
                .method("setApkStartTime", long.class)
                .call(SystemClock.elapsedRealtime());
    }

}
