/*
 * Loads the content list for the current aggregate tab page and publishes it on EventBus2 as a
 * TabContentHolder. The GET carries the stored authorization, the device id, the user uid and a
 * fixed vipType of 0. Only the first tab's tconts in the reply are used, copied into a new list. A
 * failure or an empty reply posts no holder.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import android.util.Log;

import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.holder.TabContentHolder;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;

import java.util.ArrayList;
import java.util.List;

public class TabInfoRequestTask extends RequestTask {
    public TabInfoRequestTask(int mode) {
        // mode is kept in the inherited RequestTask field and set from
        // TaskFactory.createTabInfoRequestTask.
        this.mode = mode;
    }

    @Override
    public void execute() {
        LogUtil.debug("TabInfoRequestTask", "tab data request start. ");

        HttpFactory.get(ServerAddress.getBaseUrl() + "/api/tabinfo")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("deviceId", CommonDataProvider.getInstance().getDeviceId())
                .param("passportId", UserManager.getInstance().getUid())
                .param("vipType", "0")
                .async(false)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<TabInfoData>() {
                    @Override
                    public void onFailure(Throwable t) {
                        //请求错误
                        Log.d("TabInfoRequestTask", "tab data result error = " + t);
                    }

                    @Override
                    public void onResponse(TabInfoData result) {
                        //onLoadSuccess
                        onTabInfoResult(result);
                    }

                    private void onTabInfoResult(TabInfoData homeData) {
                        // A null reply, null data or an empty data list posts nothing; otherwise a
                        // holder is always posted, even when its list ends up empty.
                        if (homeData != null && homeData.data != null && homeData.data.size() > 0) {
                            Log.d("TabInfoRequestTask", "tab data result = " + homeData);

                            List<TabInfoData.TabData.TCont> tconts = new ArrayList<>();
                            // Only data.get(0) is read. With two tabs where the first has three
                            // tconts, the holder gets those three and the second tab is ignored; a
                            // first tab with null or no tconts gives an empty list.
                            if(homeData.data.get(0).tconts != null && homeData.data.get(0).tconts.size() > 0) {
                                LogUtil.debug("TabInfoRequestTask", "size = "+ homeData.data.get(0).tconts.size());
                                for (com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData.TabData.TCont c : homeData.data.get(0).tconts ) {
                                    tconts.add(c);
                                }
                            }
                            // 设置当前聚合页栏目内容信息
                            EventBus2.getInstance().postEvent(new TabContentHolder(tconts));
                        }
                    }
                });

        // With async(false), which DeviceRegisterTask's note marks as synchronous, this end line
        // is expected to come after the callback, not before it.
        LogUtil.debug("TabInfoRequestTask", "tab data request end. ");
    }

    @Override
    public void onFinish() {

    }
}
