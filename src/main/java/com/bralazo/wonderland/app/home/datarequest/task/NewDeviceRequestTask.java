/*
 * Asks the server whether this TV counts as a new device, then stores the answer and its noAdDay
 * value in NewDevInfo. The request is sent only while NewDevInfo still reports the value unknow.
 * Any other value is turned into false, and the task returns without a network call.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import android.text.TextUtils;

import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.datamanager.NewDevInfo;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.NewDeviceData;

public class NewDeviceRequestTask extends RequestTask{

    @Override
    public void execute() {
        LogUtil.debug("Task/NewDeviceRequestTask", "invoke new device task");
        // Any value other than exactly "unknow" sets false and returns. This includes null,
        // because the literal is the receiver of equals, so a stored "true" also ends up as false
        // here.
        if(!"unknow".equals(NewDevInfo.getInstance().getNewDev())) {
            NewDevInfo.getInstance().setNewDev(false);
            return;
        }

        // The authorization value goes out as a request parameter together with prodNo and devNo
        // (the TV id), not as a header as in the other tasks.
        HttpFactory.post(ServerAddress.getBaseUrl() + "/api/isNewDev")
                .header("Content-Type", "application/json; charset=utf-8")
                .param("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("prodNo", "3133")
                .param("devNo", CommonDataProvider.getInstance().getTvId())
                .callbackThread(CallbackThread.IO)//回调的线程
                .execute(new CallBack<NewDeviceData>() {
                    @Override
                    public void onFailure(Throwable t) {
                        LogUtil.debug("Task/NewDeviceRequestTask", "http new device result error = " + t.toString());
                    }

                    @Override
                    public void onResponse(NewDeviceData result) {
                        onNewDeviceResult(result);
                    }

                    private void onNewDeviceResult(NewDeviceData result){
                        // A null reply is rejected, and so is any non-empty code other than "0". A
                        // code of "0", "" or null is accepted, so code "1" is logged and dropped,
                        // while a null code still updates NewDevInfo.
                        if(result == null || (!"0".equals(result.code) && !TextUtils.isEmpty(result.code))) {
                            LogUtil.debug("Task/NewDeviceRequestTask", "http new device result error = " + result);
                            return;
                        }
                        LogUtil.debug("Task/NewDeviceRequestTask", "http result = " + result.toString());

                        NewDevInfo.getInstance().setNewDev(result.isNewDev);
                        NewDevInfo.getInstance().setNoAdDay(result.noAdDay);
                    }
                });
    }

    @Override
    public void onFinish() {

    }
}
