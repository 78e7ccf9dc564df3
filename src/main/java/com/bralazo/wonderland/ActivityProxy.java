/*
 * Activity delegate that forwards lifecycle and input callbacks to a binder chosen by type once
 * the dex install is reported done. Until then it falls back to the recording behaviour of
 * ActivityLifeCycle. The install flag is sampled only in attach, and every later callback follows
 * the branch chosen there until onDestroy clears it. When postLifeCycle replays the recorded
 * steps, the calls reach these overrides, so a delegate attached before installation can bring a
 * newly created binder up to the same step.
 */
package com.bralazo.wonderland;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.bralazo.wonderland.binder.IActivityBinder;
import com.bralazo.wonderland.hook.DexInstallManager;
import com.bralazo.wonderland.selector.Selector;

@Keep
public class ActivityProxy extends ActivityLifeCycle {
    private static final String TAG = "ActivityProxy";
    private IActivityBinder mBinder;
    /**
     * Key handed to Selector.select to pick the binder implementation.
     */
    private String mBinderType;
    /**
     * True only between an attach that saw the install finished and the following onDestroy;
     * mBinder is non-null exactly while it is true.
     */
    private boolean mInstalled = false;

    public ActivityProxy(String binderType) {
        this.mBinderType = binderType;
    }

    @Override
    public void attach(FragmentActivity context, FrameLayout rootView) {
        mInstalled = DexInstallManager.getInstance().getInstalled();
        Log.d(TAG, "attach, mInstalled -> " + mInstalled);
        if (mInstalled) {
            context.setTheme(R.style._0_AppTheme);
            // Wraps whatever Selector returns for this type and activity as an activity binder.
            mBinder = IActivityBinder.Wrapper.asInterface(Selector.select(mBinderType, context));
            mBinder.attach(context, rootView);

            // These references are read only by postLifeCycle replay, so they are released once
            // the binder owns the activity.
            mContext = null;
            mRootView = null;
        } else {
            super.attach(context, rootView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate, mInstalled -> " + mInstalled);
        if (mInstalled) {
            mBinder.onCreate(savedInstanceState);
            // The bundle is likewise not needed for replay once the binder has been created.
            mSavedInstanceState = null;
        } else {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart, mInstalled -> " + mInstalled);
        if (mInstalled) {
            mBinder.onStart();
        } else {
            super.onStart();
        }
    }

    @Override
    public void onRestart() {
        Log.d(TAG, "onRestart, mInstalled -> " + mInstalled);
        if (mInstalled) {
            mBinder.onRestart();
        } else {
            super.onRestart();
        }
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume, mInstalled -> " + mInstalled);
        if (mInstalled) {
            mBinder.onResume();
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause, mInstalled -> " + mInstalled);
        if (mInstalled) {
            mBinder.onPause();
        } else {
            super.onPause();
        }
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop, mInstalled -> " + mInstalled);
        if (mInstalled) {
            mBinder.onStop();
        } else {
            super.onStop();
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy, mInstalled -> " + mInstalled);
        if (mInstalled) {
            mBinder.onDestroy();
            // Drops the binder and reverts to the uninstalled path, so a later attach re-reads the
            // install flag and builds a new binder.
            mBinder = null;
            mInstalled = false;
        } else {
            super.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Before installation, back presses are ignored.
        if (mInstalled) {
            mBinder.onBackPressed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (mInstalled) {
            return mBinder.dispatchKeyEvent(keyEvent);
        }
        // Without a binder the key event is reported as handled (true) but nothing acts on it.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mInstalled) {
            mBinder.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mInstalled) {
            mBinder.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onNewIntent(Intent intent){
        if (mInstalled) {
            mBinder.onNewIntent(intent);
        }
    }
}
