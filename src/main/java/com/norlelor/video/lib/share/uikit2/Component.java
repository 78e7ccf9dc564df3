/*
 * Provides a lifecycle base for UI components. start, stop and destroy move one state field and
 * call the matching subclass hook only when the state actually changes. destroy stops a started
 * component first, and repeated destroy calls do nothing. A separate bit-flag field records
 * options such as skipping view scrap.
 */
package com.norlelor.video.lib.share.uikit2;

import android.view.KeyEvent;

public abstract class Component {
    private static final int STATE_DESTROY = 2;
    private static final int STATE_NONE = -1;
    private static final int STATE_START = 0;
    private static final int STATE_STOP = 1;
    /**
     * Bit set changed only through the flag helpers below; FLAG_SKIP_SCRAP is one bit of it.
     */
    private int mFlags = 0;//用于记录标志位
    private int mLine;
    protected abstract void onDestroy();

    protected abstract void onStart();

    protected abstract void onStop();

    /**
     * Starts as NONE, so a stop() before any start() does nothing.
     */
    private int mState = STATE_NONE;

    public Component() {
    }

    // 在子类中重写
    public void pageForceStop() {

    }

    public void start() {
        // Repeated start() calls run onStart once until some other call changes the state.
        if (mState != STATE_START) {
            mState = STATE_START;
            onStart();
        }
    }

    public void stop() {
        // Only a started component stops, so a new, stopped or destroyed component never gets
        // onStop here.
        if (mState == STATE_START) {
            mState = STATE_STOP;
            onStop();
        }
    }

    /**
     * stop() runs before the state becomes DESTROY, so a started component gets onStop first;
     * onDestroy runs at most once per destroy.
     */
    public void destroy() {
        if (mState != STATE_DESTROY) {
            this.stop();
            mState = STATE_DESTROY;
            onDestroy();
        }
    }

    public int getState() {
        return mState;
    }

    public boolean isStart() {
        return mState == STATE_START;
    }

    public boolean isDestroy() {
        return mState == STATE_DESTROY;
    }

    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public void setLine(int line) {
        mLine = line;
    }

    public int getLine() {
        return mLine;
    }

    public int getType() {
        return -1;
    }

    protected boolean hasFlags(int flag) {
        return (mFlags & flag) != 0;
    }

    protected void addFlags(int flag) {
        mFlags |= flag;
    }

    protected void clearFlags(int flag) {
        // Clears only the given bits; flags 0x101 cleared with 0x100 leave 0x001.
        mFlags &= ~flag;
    }

    public boolean shouldSkipScrap() {
        return hasFlags(IComponentFlag.FLAG_SKIP_SCRAP);
    }

    public void setSkipScrap(boolean skip) {
        if (skip) {
            addFlags(IComponentFlag.FLAG_SKIP_SCRAP);
        } else {
            clearFlags(IComponentFlag.FLAG_SKIP_SCRAP);
        }
    }
}
