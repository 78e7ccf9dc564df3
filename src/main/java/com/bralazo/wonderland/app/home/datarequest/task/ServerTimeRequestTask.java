/*
 * Fetches the server clock and hands it to DeviceUtils.setServerTime. The reply's time is
 * multiplied by 1000 before it is stored, and a negative product falls back to the device's own
 * current time. A failure is only logged, so setServerTime is not called.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import android.util.Log;

import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.model.http.ServerTimeData;

/**
 * request server time data.
 */
public class ServerTimeRequestTask extends RequestTask {
    /**
     * getName gives the fully qualified class name, which is the log tag for every message here.
     */
    private static final String tag = ServerTimeRequestTask.class.getName();

    public ServerTimeRequestTask() {
    }


    public void execute() {
        LogUtil.debug(tag, "perform system time request");
        HttpFactory.get(ServerAddress.getBaseUrl() + "api/time")
                .param("mode", "0")
                .async(false)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<ServerTimeData>() {
                    @Override
                    public void onFailure(Throwable t) {
                        Log.d(tag, "http ServerTimeRequest result error = " + t);
                    }

                    @Override
                    public void onResponse(ServerTimeData result) {
                        onServerTimeResult(result);
                    }

                    private void onServerTimeResult(ServerTimeData result) {
                        Log.d(tag, "http result = " + result.time);

                        // The 1000l literal makes this long arithmetic, so time 5 gives 5000,
                        // while a negative time such as -1 gives -1000 and the ternary below uses
                        // System.currentTimeMillis() instead.
                        long serverTime = result.time * 1000l;

                        //服务器返回的时间是秒，系统使用毫秒时间
                        DeviceUtils.setServerTime(serverTime >= 0l ? serverTime : System.currentTimeMillis());
                    }
                });

    }

    public void onFinish() {
        LogUtil.debug(tag, "request server time task finished");

    }
}
