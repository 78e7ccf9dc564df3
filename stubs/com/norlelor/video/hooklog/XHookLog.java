// Stand-in for the native "xhook" log hook, which redirects the native libraries' log output into the
// log file: no native library writes here, so there is nothing to redirect and each call only
// keeps its state.
package com.norlelor.video.hooklog;

import android.content.Context;

public final class XHookLog {
    private static final XHookLog INSTANCE = new XHookLog();
    private boolean registered;

    private XHookLog() {
    }

    public static XHookLog getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void register() {
        registered = true;
    }

    public void enableDebug(boolean enable) {
    }

    public void enableSigSegvProtection(boolean enable) {
    }

    public void refresh(boolean async) {
    }

    public void stopWriteLog() {
        registered = false;
    }
}
