/*
 * Asks for a page refresh by posting the refresh_page event on EventBus2; it sends no request
 * itself, and the two log lines only surround the post.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;

public class FocusPageRefreshTask extends RequestTask {
    @Override
    public void execute() {
        LogUtil.debug("FocusPageRefreshTask", "tab data request start. ");
        EventBus2.getInstance().post("refresh_page");
        LogUtil.debug("FocusPageRefreshTask", "tab data request end. ");
    }

    @Override
    public void onFinish() {

    }
}
