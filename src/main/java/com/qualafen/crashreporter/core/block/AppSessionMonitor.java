/*
 * Tracks whether the app is in the foreground by counting started activities, and reports each
 * foreground/background move to one IAppSessionListener. It also forwards each activity's
 * lifecycle steps to one shared ApmLifecycleObserver when the activity is a LifecycleOwner, and
 * registers that observer for fragment callbacks on FragmentActivity instances. attach must be
 * called with the Application before any move is seen. Whether a return to the foreground counts
 * as a new session depends on a flag that a delayed task on the timer handler sets back
 * SESSION_GAP after a move to the background.
 */
package com.qualafen.crashreporter.core.block;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.qualafen.crashreporter.core.ApmLifecycleObserver;
import com.qualafen.crashreporter.utils.DebugLog;

public class AppSessionMonitor {
    private static final String TAG = "AppSessionMonitor";
    private static final long SESSION_GAP = 30 * 1000;//30s
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no lazy
     * setup.
     */
    private static volatile AppSessionMonitor sInstance = new AppSessionMonitor();
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    /**
     * Starts true. It is cleared on each move to the background and set again by a task posted to
     * the timer handler. It is volatile because that task writes it while the lifecycle callbacks
     * read it.
     */
    private volatile boolean mIsNewSession = true;
    private IAppSessionListener mAppLifecycleListener;
    private ApmLifecycleObserver mApmLifecycleObserver;

    public static AppSessionMonitor getInstance(){
        return sInstance;
    }

    private AppSessionMonitor(){
        mApmLifecycleObserver = new ApmLifecycleObserver();
    }

    /**
     * Notifies the listener before clearing the flag. A return that happens while the flag is
     * still false is reported as the same session.
     */
    private void onForegroundToBackground(Activity activity){
        DebugLog.d(TAG,activity.getClass().getSimpleName() + ":前台->后台");
        if(mAppLifecycleListener != null){
            mAppLifecycleListener.onForegroundToBackground(activity);
        }

        mIsNewSession = false;
        HandlerThreadFactory.getTimerThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsNewSession = true;
            }
        },SESSION_GAP);
    }

    /**
     * Passes the current flag value as isNewSession and leaves the flag as it is.
     */
    private void onBackgroundToForeground(Activity activity){
        DebugLog.d(TAG,activity.getClass().getSimpleName() + ":后台->前台");
        if(mAppLifecycleListener != null){
            mAppLifecycleListener.onBackgroundToForeground(activity,mIsNewSession);
        }
    }

    public ApmLifecycleObserver getApmLifecycleObserver(){
       return mApmLifecycleObserver;
    }

    /**
     * Builds the callbacks object only on the first call and reuses it after that. The start count
     * and the foreground state live inside that object, so they are kept across detach and a later
     * attach.
     */
    public void attach(Application application) {
        if(activityLifecycleCallbacks == null){
            activityLifecycleCallbacks = new  Application.ActivityLifecycleCallbacks() {
                // Number of activities between onActivityStarted and onActivityStopped. Zero means
                // that no activity is started.
                private int mStartCount = 0;
                // Starts true, so the first activity start after attach does not report a
                // background-to-foreground move.
                private boolean mIsForeground = true;

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // Only activities that are LifecycleOwners are forwarded to the observer, but
                    // every activity still counts toward the foreground state.
                    if(activity instanceof LifecycleOwner){
                        mApmLifecycleObserver.onCreate((LifecycleOwner) activity);
                    }
                    // The true argument makes the observer see nested fragments too. The
                    // registration is undone in onActivityDestroyed.
                    if(activity instanceof FragmentActivity) {
                        ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(mApmLifecycleObserver,true);
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // Only a start that follows a drop to zero flips the state. Starts of other
                    // activities while the app is already in the foreground only raise the count.
                    mStartCount ++;
                    if(!mIsForeground){
                        mIsForeground = true;
                        onBackgroundToForeground(activity);
                    }
                    if(activity instanceof LifecycleOwner){
                        mApmLifecycleObserver.onStart((LifecycleOwner) activity);
                    }

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if(activity instanceof LifecycleOwner){
                        mApmLifecycleObserver.onResume((LifecycleOwner) activity);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if(activity instanceof LifecycleOwner){
                        mApmLifecycleObserver.onPause((LifecycleOwner) activity);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // The move to the background is reported only when the last started activity
                    // stops. For example, opening B over A starts B before A stops, so the count
                    // goes 1, 2, 1 and no move is reported.
                    mStartCount --;
                    if(mStartCount == 0){
                        mIsForeground = false;
                        onForegroundToBackground(activity);
                    }
                    if(activity instanceof LifecycleOwner){
                        mApmLifecycleObserver.onStop((LifecycleOwner) activity);
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if(activity instanceof LifecycleOwner){
                        mApmLifecycleObserver.onDestroy((LifecycleOwner) activity);
                    }
                    if(activity instanceof FragmentActivity) {
                        ((FragmentActivity)activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(mApmLifecycleObserver);
                    }
                }
            };
        }
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public void setAppSessionListener(IAppSessionListener listener) {
        mAppLifecycleListener = listener;
    }

    /**
     * Unregisters only if attach has created the callbacks. The callbacks object and its counters
     * are kept.
     */
    public void detach(Application application) {
        if(activityLifecycleCallbacks != null){
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

}
