package com.bralazo.wonderland.app.epg;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Keep;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

/**
 * Start-up of the epg module (detail, history, mine and search screens), run by the host's
 * ApplicationBinder after HomeApplication.
 */
@Keep
public class EpgApplication extends Application {
    private static final String TAG = "EpgApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        initialize(this);
    }

    /**
     * Only logs, so calling it more than once has no other effect.
     */
    public void initialize(Context context) {
        LogUtil.debug(TAG, "epg application create.");
    }
}
