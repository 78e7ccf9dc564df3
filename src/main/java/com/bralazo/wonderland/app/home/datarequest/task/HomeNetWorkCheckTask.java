/*
 * Performs no network check of its own: the constructor and execute only write debug log lines,
 * and onFinish is empty.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

/**
 * Home network check task defined.
 */
public class HomeNetWorkCheckTask extends RequestTask {
    public HomeNetWorkCheckTask() {
        LogUtil.debug("home/HomeNetWorkCheckTask", "home network check task");
    }

    public void execute() {
        LogUtil.debug("home/HomeNetWorkCheckTask", "invoke network check task");
    }

    public void onFinish() {
    }
}
