/*
 * Records activity and fragment lifecycle events in a bounded list, oldest first. Activity events
 * arrive through the public LifecycleOwner methods and fragment events through the FragmentManager
 * callbacks. Both go through add, which holds the same lock as getLifeCycleTrace.
 */
package com.qualafen.crashreporter.core;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.LinkedList;

/**
 * Keeps the last lifecycle events of activities and fragments; crash and block reports carry them
 * as LifeCycleTrace and LastPage.
 */
public class ApmLifecycleObserver extends FragmentManager.FragmentLifecycleCallbacks {
    private static final int MAX_TRACE = 30;
    private final LinkedList<LifeCycleTraceLog> mTrace = new LinkedList<>();

    /**
     * These carry no annotations here, so they record only when something calls them with the
     * owner.
     */
    public void onCreate(LifecycleOwner owner) { add(owner, "onCreate"); }
    public void onStart(LifecycleOwner owner) { add(owner, "onStart"); }
    public void onResume(LifecycleOwner owner) { add(owner, "onResume"); }
    public void onPause(LifecycleOwner owner) { add(owner, "onPause"); }
    public void onStop(LifecycleOwner owner) { add(owner, "onStop"); }
    public void onDestroy(LifecycleOwner owner) { add(owner, "onDestroy"); }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) { add(f, "onCreate"); }
    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) { add(f, "onResume"); }
    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) { add(f, "onPause"); }
    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) { add(f, "onDestroy"); }

    /**
     * A copy, oldest first.
     */
    public synchronized LinkedList<LifeCycleTraceLog> getLifeCycleTrace() {
        // Returning a copy lets callers walk the list without the lock while add keeps changing
        // it.
        return new LinkedList<>(mTrace);
    }

    private synchronized void add(Object owner, String event) {
        // Each entry stores the runtime class name and wall-clock millis, which toString joins as
        // name:event@time.
        mTrace.add(new LifeCycleTraceLog(owner.getClass().getName(), event, System.currentTimeMillis()));
        // With 30 entries held, the 31st add drops the oldest one.
        while (mTrace.size() > MAX_TRACE) {
            mTrace.removeFirst();
        }
    }

    public static class LifeCycleTraceLog {
        private final String className;
        private final String event;
        private final long time;

        LifeCycleTraceLog(String className, String event, long time) {
            this.className = className;
            this.event = event;
            this.time = time;
        }

        public String getClassName() {
            return className;
        }

        @Override
        public String toString() {
            return className + ":" + event + "@" + time;
        }
    }
}
