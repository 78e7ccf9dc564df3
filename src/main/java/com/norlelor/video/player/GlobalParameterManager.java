/*
 * Holds one process-wide Parameter: initialize stores it and getParameter returns it, null until
 * initialize has run. getInstance creates the single instance lazily while holding the class lock,
 * so concurrent first calls share one object.
 */
package com.norlelor.video.player;

import com.norlelor.sdk.player.Parameter;

public class GlobalParameterManager {
    private static GlobalParameterManager sInstance;
    private Parameter mParameter;

    private GlobalParameterManager() {
    }

    public static synchronized GlobalParameterManager getInstance() {
        GlobalParameterManager globalParameterManager;
        synchronized (GlobalParameterManager.class) {
            if (sInstance == null) {
                sInstance = new GlobalParameterManager();
            }
            globalParameterManager = sInstance;
        }
        return globalParameterManager;
    }

    public void initialize(Parameter parameter) {
        this.mParameter = parameter;
    }

    public Parameter getParameter() {
        return this.mParameter;
    }
}
