/*
 * Sets the user manager's login type to silence_login and writes log lines; it sends no request,
 * and onFinish only logs completion.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;

public class LoginRequestTask extends RequestTask {
    @Override
    public void execute() {
        LogUtil.debug("home/LoginRequestTask", "invoke login task");
        UserManager.getInstance().setLoginType("silence_login");
    }

    @Override
    public void onFinish() {
        LogUtil.debug("home/LoginRequestTask", "app start login task finished");
    }
}
