/*
 * A single shared accessor that stores and reads the app context and default user id through
 * AppContext, so this class keeps no state of its own. getApplicationContext returns whatever
 * AppContext makes of the context that init passed in. The user id setter and getter likewise go
 * straight to AppContext.
 */
package com.norlelor.video.lib.framework.core.env;

import android.content.Context;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

/** The video library's view of the app's runtime values, kept in {@link AppContext}. */
public final class AppRuntimeEnv {
    private static final AppRuntimeEnv INSTANCE = new AppRuntimeEnv();

    private AppRuntimeEnv() {
    }

    public static AppRuntimeEnv get() {
        return INSTANCE;
    }

    public void init(Context context) {
        AppContext.getInstance().setContext(context);
    }

    public Context getApplicationContext() {
        return AppContext.getInstance().getApplicationContext();
    }

    public void setDefaultUserId(String userId) {
        AppContext.getInstance().setDefaultUserId(userId);
    }

    public String getDefaultUserId() {
        return AppContext.getInstance().getDefaultUserId();
    }
}
