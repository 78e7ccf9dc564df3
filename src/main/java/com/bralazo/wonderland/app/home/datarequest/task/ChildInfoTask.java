/*
 * Fetches the account information for this device with a GET to the account endpoint, authorized
 * by the value RegisterDataManager holds, and passes the raw response string to
 * BabyInfoParser.parse. Callbacks arrive on the IO thread. A failure is only logged, so
 * BabyInfoParser is not called.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import android.util.Log;

import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo.BabyInfoParser;

public class ChildInfoTask extends RequestTask {
    @Override
    public void execute() {
        // Uses async(false), the same setting that DeviceRegisterTask's note marks as synchronous,
        // so the callback is expected to run before execute returns.
        HttpFactory.get(ServerAddress.getBaseUrl() + "/api/v2/account")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization()).async(false)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<String>() {
                    @Override
                    public void onFailure(Throwable t) {
                        Log.d("Task/ChildInfoRequest", "http ChildInfoRequest result error = " + t);
                    }

                    @Override
                    public void onResponse(String result) {
                        onChildInfoResult(result);
                    }

                    private void onChildInfoResult(String result) {
                        Log.d("Task/ChildInfoRequest", "http ChildInfoRequest result = " + result);
                        BabyInfoParser.parse(result);
                    }
                });
    }

    @Override
    public void onFinish() {

    }
}
