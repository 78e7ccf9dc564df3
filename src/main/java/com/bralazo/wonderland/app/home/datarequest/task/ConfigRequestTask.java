package com.bralazo.wonderland.app.home.datarequest.task;

import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

/**
 * Config request task of the given mode; the tree names no config to fetch, so it only logs.
 */
public class ConfigRequestTask extends RequestTask {
    /**
     * mode is kept only for the log line in execute.
     */
    public ConfigRequestTask(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute() {
        LogUtil.debug("home/ConfigRequestTask", "invoke config task, mode = " + mode);
    }

    @Override
    public void onFinish() {
    }
}
