/*
 * Requests the aggregate resource group whose id DynamicDataManager currently holds, through
 * CommonDataRequest. When the reply carries at least one entry, the whole ResGroupData goes to
 * AggregateResUpdater; a failure only logs the error code, and onFinish does nothing.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataRequest;
import com.bralazo.wonderland.lib.share.basic.datamanager.aggregate.AggregateResUpdater;
import com.bralazo.wonderland.lib.share.basic.datamanager.dynamic.DynamicDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.ResGroupData;

public class AggregateResGroupTask extends RequestTask{

    @Override
    public void execute() {
        LogUtil.debug("AggreResGroupRequestTask", "request AggregateRes data = "+ DynamicDataManager.getInstance().getAggregateResGroupId());

        CommonDataRequest.loadAggregateRes(DynamicDataManager.getInstance().getAggregateResGroupId(),
                new CommonDataRequest.ResGroupCallback() {
            @Override
            public void onSuccess6(ResGroupData resGroupData) {
                // A null reply, a null data list or an empty list all skip the update, so
                // AggregateResUpdater is only ever called with a non-empty group.
                if (resGroupData != null && resGroupData.data != null && resGroupData.data.size() > 0) {
                    AggregateResUpdater.update(resGroupData);
                }
            }

            @Override
            public void onFail6(String code) {
                LogUtil.debug("AggreResGroupRequestTask", "error code = "+ code);
            }
        });
    }

    @Override
    public void onFinish() {

    }
}
