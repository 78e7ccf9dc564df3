package com.bralazo.wonderland.lib.share.host;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bralazo.wonderland.app.stub.IActivityLifeCycle;

/**
 * Base of a screen that the host activity drives through IActivityLifeCycle: the screen's views
 * live in the host's root layout. The callbacks do nothing here; key and back handling never call
 * back into the host activity, which forwards them to this proxy in the first place.
 */
public abstract class AbstractActivityProxy implements IActivityLifeCycle {

    protected FragmentActivity mContext;
    protected FrameLayout mRootView;

    /**
     * Must run before setContentView, findViewById or finish, which use the activity and layout
     * kept here.
     */
    @Override
    public void attach(@NonNull FragmentActivity activity, @NonNull FrameLayout contentView) {
        mContext = activity;
        mRootView = contentView;
    }

    /** Inflates the layout into the host's root layout, in place of what it held. */
    public void setContentView(int layoutResId) {
        // Clearing first makes a second call replace the layout instead of stacking the new one
        // beside the old.
        mRootView.removeAllViews();
        LayoutInflater.from(mContext).inflate(layoutResId, mRootView, true);
    }

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public void finish() {
        mContext.finish();
    }

    @Override
    public void onCreate(Bundle savedState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * false reports the key as not handled by this screen; a subclass returns true to consume it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }
}
