/*
 * Hands the upgrade check to UpgradeDataManager in execute and logs completion in onFinish, using
 * taskName as the log tag for both messages.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.UpgradeDataManager;

public class AppUpgradeCheckTask extends RequestTask {

    private final String taskName = "AppUpgradeCheckNewTask";

    /**
     * Starts false and is reported in onFinish's log message.
     */
    private boolean needUpgrade = false;

    @Override
    public void execute() {
        LogUtil.debug(taskName, "UpgradeTask invoke");
        UpgradeDataManager.getInstance().checkUpgrade();
    }

    @Override
    public void onFinish() {
        LogUtil.debug(taskName, "UpgradeTask finished mNeedUpgrade: " + needUpgrade);
    }
}
