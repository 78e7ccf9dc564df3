/*
 * Refreshes the server-driven dynamic data with two independent GET requests that use the same
 * stored authorization. The funcs reply goes as a raw string to DynamicDataParser.parseFuncs, and
 * the image documents are mapped to DynamicImgData and passed to parseImgDocs. The second request
 * is sent whatever happens to the first, so a failure in either is only logged and does not stop
 * the other.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.dynamic.DynamicDataParser;
import com.bralazo.wonderland.lib.share.basic.model.http.DynamicImgData;

public class DynamicRequestTask extends RequestTask {

    private Handler mainHandler;

    public DynamicRequestTask(int mode){
        // Looper.getMainLooper() binds the handler to the main thread, so the constructor can run
        // on a thread that has no Looper of its own.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // mode is kept in the inherited RequestTask field; its value comes from
        // TaskFactory.createDynamicRequestTask.
        this.mode = mode;
    }

    @Override
    public void execute() {
        LogUtil.debug("task/DynamicRequestTask", "request dynamic data");

        HttpFactory.get(ServerAddress.getBaseUrl() + "/api/funcs")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .async(false)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<String>() {
                    @Override
                    public void onFailure(Throwable t) {
                        Log.d("task/DynamicRequestTask", "http funcs result error = " + t);

                    }

                    @Override
                    public void onResponse(String result) {
                        onFuncsResult(result);
                    }

                    private void onFuncsResult(String result) {
                        // A null body skips both the log line and parseFuncs.
                        if (result != null) {
                            Log.d("task/DynamicRequestTask", "http funcs result = " + result);
                            DynamicDataParser.parseFuncs(result);
                        }
                    }
                });

        LogUtil.debug("task/DynamicRequestTask", "request dynamic imgDocs data");

        // This is the only request in the task with async(true), which DeviceRegisterTask's note
        // marks as asynchronous, so its callback may arrive after execute has returned.
        HttpFactory.get(ServerAddress.getBaseUrl() + "/api/imgDocs")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .async(true)
                .callbackThread(CallbackThread.IO)
                .execute(new CallBack<DynamicImgData>() {
                    @Override
                    public void onFailure(Throwable t) {
                        Log.d("task/DynamicRequestTask", "http imgDocs result error = " + t);

                    }

                    @Override
                    public void onResponse(DynamicImgData result) {
                        onImgDocsResult(result);
                    }

                    private void onImgDocsResult(DynamicImgData result) {
                        // The reply and its imgDocs member must both be non-null before anything
                        // is logged or parsed; a reply without imgDocs is dropped without a log
                        // line.
                        if (result != null && result.imgDocs != null) {
                            Log.d("task/DynamicRequestTask", "http imgDocs result = " + result.imgDocs.toJSONString());
                            DynamicDataParser.parseImgDocs(result);
                        }
                    }
                });
    }

    @Override
    public void onFinish() {

    }
}
