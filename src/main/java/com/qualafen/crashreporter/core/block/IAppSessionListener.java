package com.qualafen.crashreporter.core.block;

import android.app.Activity;

/**
 * Told when the app goes to the background and comes back.
 */
public interface IAppSessionListener {
    void onForegroundToBackground(Activity activity);

    /**
     * isNewSession may be null; FrozenFrameProvider treats null as false.
     */
    void onBackgroundToForeground(Activity activity, Boolean isNewSession);
}
