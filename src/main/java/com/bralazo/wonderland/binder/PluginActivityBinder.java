/*
 * Activity lifecycle that either delegates to an ActivityBinder built from a class name or falls
 * back to the inherited ActivityLifeCycle behaviour. attach chooses the path once and records it
 * in usingBinder, and later callbacks branch on that flag, so attach must run before any other
 * call. Because shouldUseBinder returns true, the ActivityBinder path is the one taken.
 */
package com.bralazo.wonderland.binder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.bralazo.wonderland.ActivityLifeCycle;
import com.bralazo.wonderland.androidN.ILifeCycle;

public class PluginActivityBinder extends ActivityLifeCycle implements ILifeCycle  {

    private ActivityBinder activityBinder;
    private String className;
    /**
     * Defaults to false, so lifecycle callbacks that arrive before attach take the superclass
     * branch.
     */
    private boolean usingBinder = false;

    public PluginActivityBinder(String className) {
        this.className = className;
    }

    @Override
    public void attach(FragmentActivity mContext, FrameLayout mRootView) {
        // mContext and mRootView are inherited fields. They are set before the branch so that both
        // paths have them.
        this.mContext = mContext;
        this.mRootView = mRootView;

        usingBinder = shouldUseBinder();

        if (usingBinder) {
            // The binder is created only here, inside attach on the binder path, so it stays null
            // until attach runs with usingBinder true.
            activityBinder = new ActivityBinder(className);
            activityBinder.attach(mContext, mRootView);
        } else {
            super.attach(mContext, mRootView);
            initPlugin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (usingBinder) {
            activityBinder.onCreate(savedInstanceState);
        } else {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        if (usingBinder) {
            activityBinder.onStart();
        } else {
            super.onStart();
        }
    }

    @Override
    public void onResume() {
        if (usingBinder) {
            activityBinder.onResume();
        } else {
            super.onResume();
        }
    }

    @Override
    public void onRestart() {
        if (usingBinder) {
            activityBinder.onRestart();
        } else {
            super.onRestart();
        }
    }

    @Override
    public void onPause() {
        if (usingBinder) {
            activityBinder.onPause();

        } else {
            super.onPause();
        }
    }

    @Override
    public void onStop() {
        if (usingBinder) {
            activityBinder.onStop();
        } else {
            super.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (usingBinder) {
            activityBinder.onDestroy();
        } else {
            super.onDestroy();
        }
    }

    /**
     * Only the binder path handles back presses, key, focus and new-intent events. Without the
     * binder these events are dropped, and the superclass is not called.
     */
    @Override
    public void onBackPressed() {
        if (usingBinder) {
            activityBinder.onBackPressed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (usingBinder) {
            return activityBinder.dispatchKeyEvent(event);
        }
        // Without the binder, every key event is reported as handled.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (usingBinder) {
            activityBinder.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (usingBinder) {
            activityBinder.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This checks the binder instance instead of usingBinder. The two agree, because the
        // binder is only created when usingBinder is set.
        if (activityBinder != null) {
            activityBinder.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initPlugin() {

    }

    /**
     * Decides the delegation path for attach, and it returns true on every call.
     */
    private boolean shouldUseBinder() {
        return true;
    }

}
