/*
 * Fans activity lifecycle events out to registered ActivityLifecycle listeners: each dispatch
 * method calls the matching callback on every listener in the set.
 */
package com.bralazo.wonderland.lib.share.homepage;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ActivityLifecycleDispatcher {
    /**
     * Copy-on-write set, so each dispatch loop iterates a snapshot: listeners added or removed
     * during a callback take effect on the next dispatch, and adding the same listener twice keeps
     * one entry.
     */
    private Set<ActivityLifecycle> listeners = new CopyOnWriteArraySet<>();

    public synchronized void addListener(ActivityLifecycle listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(ActivityLifecycle listener) {
        listeners.remove(listener);
    }

    public void dispatchActivityStart() {
        // With no listeners the method returns before iterating; the other dispatch methods follow
        // the same pattern.
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (ActivityLifecycle l : listeners) {
            l.onActivityStart();
        }
    }

    public void dispatchActivityResume() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (ActivityLifecycle l : listeners) {
            l.onActivityResume();
        }
    }

    public void dispatchActivityPause() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (ActivityLifecycle l : listeners) {
            l.onActivityPause();
        }
    }

    public void dispatchActivityStop() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (ActivityLifecycle l : listeners) {
            l.onActivityStop();
        }
    }

    public void dispatchActivityDestroy() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (ActivityLifecycle l : listeners) {
            l.onActivityDestroy();
        }
    }
}
