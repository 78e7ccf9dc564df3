package com.bralazo.wonderland.lib.share.basic.exit;

import android.app.Activity;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

/**
 * Leaves the app by finishing the given activity and every activity of its task.
 */
public class ExitAppManager {
    private static final ExitAppManager INSTANCE = new ExitAppManager();

    private ExitAppManager() {
    }

    public static ExitAppManager getInstance() {
        return INSTANCE;
    }

    public void exitApp(Activity activity) {
        LogUtil.debug("ExitAppManager", "exit app.");
        // A null activity does nothing.
        if (activity != null) {
            // Finishes this activity and those below it in the task that share its affinity. The
            // process is not killed.
            activity.finishAffinity();
        }
    }
}
