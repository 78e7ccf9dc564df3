/*
 * Loads an activity lifecycle implementation by class name through reflection and forwards each
 * IActivityBinder callback to it unchanged. The constructor builds the instance once. Every later
 * call, starting with attach, goes straight to that object, so the binder holds no state of its
 * own beyond it.
 */
package com.bralazo.wonderland.binder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.bralazo.wonderland.app.stub.IActivityLifeCycle;
import com.bralazo.wonderland.utils.Reflector;

public class ActivityBinder extends IActivityBinder.Wrapper {
    private IActivityLifeCycle lifeCycle;

    public ActivityBinder(@NonNull String className) {
        try {
            // Reflector selects the named class's no-argument constructor, and the new instance
            // becomes the target of every forwarded call.
            lifeCycle = Reflector.on(className).constructor().newInstance();
        } catch (Reflector.ReflectedException e) {
            // After a reflection failure the error is only printed and lifeCycle stays null, so
            // the first forwarded call, normally attach, throws NullPointerException.
            e.printStackTrace();
        }
    }

    @Override
    public void attach(FragmentActivity mContext, FrameLayout mRootView) {
        lifeCycle.attach(mContext, mRootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lifeCycle.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        lifeCycle.onStart();
    }

    @Override
    public void onRestart() {
        lifeCycle.onRestart();
    }

    @Override
    public void onResume() {
        lifeCycle.onResume();
    }

    @Override
    public void onPause() {
        lifeCycle.onPause();
    }

    @Override
    public void onStop() {
        lifeCycle.onStop();
    }

    @Override
    public void onDestroy() {
        lifeCycle.onDestroy();
    }

    @Override
    public void onBackPressed() {
        lifeCycle.onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The result comes entirely from the loaded lifecycle's own key handling.
        return lifeCycle.dispatchKeyEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        lifeCycle.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onNewIntent(Intent intent) {
        lifeCycle.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        lifeCycle.onActivityResult(requestCode, resultCode, data);
    }
}
