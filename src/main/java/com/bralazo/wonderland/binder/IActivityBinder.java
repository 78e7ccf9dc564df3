/*
 * Contract for an object that receives an activity's lifecycle, key, focus, intent and result
 * callbacks, beginning with attach to a FragmentActivity and its root FrameLayout. The nested
 * Wrapper supplies getInterface and a checked cast helper for implementations.
 */
package com.bralazo.wonderland.binder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public interface IActivityBinder extends IBinderWrapper {

    public abstract static class Wrapper implements IActivityBinder {
        /**
         * Returns the wrapper itself, so the object serves as its own interface.
         */
        public Object getInterface() {
            return this;
        }

        /**
         * Casts obj when it implements IActivityBinder. It returns null for null or any other type
         * rather than throwing ClassCastException.
         */
        public static IActivityBinder asInterface(Object obj) {
            if (obj == null) {
                return null;
            }
            if (obj instanceof IActivityBinder) {
                return (IActivityBinder) obj;
            }
            return null;
        }

    }

    void attach(FragmentActivity mActivity, FrameLayout rootView);

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onBackPressed();

    boolean dispatchKeyEvent(KeyEvent event);

    void onWindowFocusChanged(boolean hasFocus);

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
