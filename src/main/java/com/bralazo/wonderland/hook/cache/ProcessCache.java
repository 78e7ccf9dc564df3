package com.bralazo.wonderland.hook.cache;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Component starts held while the dex was not installed; posted to the main thread once it is.
 */
public class ProcessCache {
    private static final List<Runnable> sComponents = new ArrayList<>();

    public static void postComponentCache() {
        List<Runnable> components;
        synchronized (sComponents) {
            components = new ArrayList<>(sComponents);
            sComponents.clear();
        }
        Handler handler = new Handler(Looper.getMainLooper());
        for (Runnable component : components) {
            handler.post(component);
        }
    }
}
