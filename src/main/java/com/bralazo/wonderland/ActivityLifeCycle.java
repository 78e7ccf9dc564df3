/*
 * Records the last lifecycle step an activity delegate reached and can later replay the steps up
 * to that point in order. Each callback only stores a status code, and attach and onCreate also
 * keep the context, root view and saved state they were given. postLifeCycle re-invokes attach,
 * onCreate and the callbacks after it up to the recorded step, so a subclass that overrides them
 * receives the replayed calls. After replay the status returns to UNDEF.
 */
package com.bralazo.wonderland;

import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.FrameLayout;

import com.bralazo.wonderland.androidN.ILifeCycle;
import com.bralazo.wonderland.binder.IActivityBinder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public abstract class ActivityLifeCycle extends IActivityBinder.Wrapper implements ILifeCycle {
    protected static final String TAG = "ActivityLifeCycle";

    /**
     * ATTACH through RESUME are single bits while PAUSE, STOP and DESTROY are larger plain values;
     * the code only compares codes for equality in switches, so only their distinctness matters.
     */
    protected static final int UNDEF = 0;
    protected static final int ATTACH = 1 << 0;
    protected static final int CREATE = 1 << 1;
    protected static final int START = 1 << 2;
    protected static final int RESUME = 1 << 3;
    protected static final int PAUSE = 22;
    protected static final int STOP = 50;
    protected static final int DESTROY = 100;

    @android.support.annotation.IntDef({UNDEF, ATTACH, CREATE, START, RESUME, PAUSE, STOP, DESTROY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status{}

    protected FragmentActivity mContext;
    protected FrameLayout mRootView;
    protected Bundle mSavedInstanceState;
    /**
     * Last recorded step. attach resets it to UNDEF rather than setting ATTACH, so this class
     * itself never stores ATTACH and a bare attach is not replayed.
     */
    @Status protected int mStatus = UNDEF;

    @Override
    public void attach(FragmentActivity context, FrameLayout rootView) {
        mStatus = UNDEF;
        this.mContext = context;
        this.mRootView = rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mStatus = CREATE;
        // Kept so that postLifeCycle can pass the same bundle to the replayed onCreate.
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onStart() {
        mStatus = START;
    }

    /**
     * Restart is stored as START, so replay calls onStart, not onRestart, for a restarted
     * activity.
     */
    @Override
    public void onRestart() {
        mStatus = START;
    }

    @Override
    public void onResume() {
        mStatus = RESUME;
    }

    @Override
    public void onPause() {
        mStatus = PAUSE;
    }

    @Override
    public void onStop() {
        mStatus = STOP;
    }

    @Override
    public void onDestroy() {
        mStatus = DESTROY;
    }

    @Override
    public void postLifeCycle() {
        Log.d(TAG, "postLifeCycle: mStatus -> " + codeToString(mStatus));
        // Replays the chain from attach up to and including the recorded step. For example, after
        // onCreate and then onStart, mStatus is START, so attach, onCreate and onStart run again
        // with the stored context, root view and bundle. The calls reassign mStatus as they go,
        // but the switch has already branched on the value read before replay. UNDEF and unknown
        // codes replay nothing.
        switch (mStatus) {
            case DESTROY:
                attach(mContext, mRootView);
                onCreate(mSavedInstanceState);
                onStart();
                onResume();
                onPause();
                onStop();
                onDestroy();
                break;
            case STOP:
                attach(mContext, mRootView);
                onCreate(mSavedInstanceState);
                onStart();
                onResume();
                onPause();
                onStop();
                break;
            case PAUSE:
                attach(mContext, mRootView);
                onCreate(mSavedInstanceState);
                onStart();
                onResume();
                onPause();
                break;
            case RESUME:
                attach(mContext, mRootView);
                onCreate(mSavedInstanceState);
                onStart();
                onResume();
                break;
            case START:
                attach(mContext, mRootView);
                onCreate(mSavedInstanceState);
                onStart();
                break;
            case CREATE:
                attach(mContext, mRootView);
                onCreate(mSavedInstanceState);
                break;
            case ATTACH:
                attach(mContext, mRootView);
                break;
        }
        // Clearing the status means a second postLifeCycle call does not repeat the same replay.
        mStatus = UNDEF;
    }

    /**
     * Codes outside the known set fall through to their decimal form, so 7 yields "7".
     */
    protected String codeToString(@Status int status) {
        switch (status) {
            case DESTROY:
                return "DESTROY";

            case STOP:
                return "STOP";

            case PAUSE:
                return "PAUSE";

            case RESUME:
                return "RESUME";

            case START:
                return "START";

            case CREATE:
                return "CREATE";

            case ATTACH:
                return "ATTACH";

            case UNDEF:
                return "UNDEF";
        }
        return Integer.toString(status);
    }
}
