package com.bralazo.wonderland.app.stub;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * Kept from shrinking so the host activity can drive this contract by its member names.
 */
@Keep
public interface IActivityLifeCycle {
    /**
     * Lifecycle states of the host activity.
     */
    int UNDEF = 0;
    /**
     * ATTACH through RESUME are single bits: 1, 2, 4, 8.
     */
    int ATTACH = 1;
    int CREATE = ATTACH << 1;
    int START = CREATE << 1;
    int RESUME = START << 1;

    /**
     * PAUSE, STOP and DESTROY are not powers of two (22, 50, 100), so these states must be
     * compared by value, not combined or masked as flags.
     */
    int PAUSE = 22;
    int STOP = 50;
    int DESTROY = STOP << 1;

    /**
     * Attaches to the host activity.
     *
     * @param act    the host activity.
     * @param parent the container for the content view.
     */
    void attach(FragmentActivity act, FrameLayout parent);

    /**
     * savedState may be null on a fresh start, as with Activity.onCreate.
     */
    void onCreate(Bundle savedState);

    void onStart();

    void onResume();

    /**
     * Callback when {@link #attach(FragmentActivity, FrameLayout)}'s activity onNewIntent.
     *
     * @param intent the new intent.
     * @see android.app.Activity#onNewIntent
     */
    void onNewIntent(Intent intent);

    /**
     * Handles the back key.
     */
    void onBackPressed();

    /**
     * Callback when {@link #attach(FragmentActivity, FrameLayout)}'s activity onPause.
     */
    void onPause();

    /**
     * Callback when {@link #attach(FragmentActivity, FrameLayout)}'s activity onStop.
     */
    void onStop();

    /**
     * Callback when {@link #attach(FragmentActivity, FrameLayout)}'s activity onWindowFocusChanged.
     */
    void onWindowFocusChanged(boolean hasFocus);

    /**
     * Callback when {@link #attach(FragmentActivity, FrameLayout)}'s activity onRestart.
     */
    void onRestart();

    /**
     * Callback when {@link #attach(FragmentActivity, FrameLayout)}'s activity onDestroy.
     */
    void onDestroy();

    /**
     * Callback when {@link #attach(FragmentActivity, FrameLayout)}'s activity onActivityResult.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Callback when {@link #attach(FragmentActivity, FrameLayout)}'s activity dispatchKeyEvent.
     *
     * @param event Description of the key event.
     * @return similar {@link android.app.Activity#dispatchKeyEvent}
     */
    boolean dispatchKeyEvent(KeyEvent event);
}
