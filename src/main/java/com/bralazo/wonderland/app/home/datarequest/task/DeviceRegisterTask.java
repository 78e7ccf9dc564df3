/*
 * Registers the device with the server and then decides whether the task chain may go on. execute
 * posts the channel id, child uuid and MAC address as JSON, and a successful reply goes to
 * RegisterDataHandler. onFinish then asks RegisterDataManager: when the device is authorized it
 * posts the sticky device_reg_finish_event that HomePageInitTask listens for. Otherwise it calls
 * TaskManager.stopAllTasks and sets the inherited mode field to -1.
 */
package com.bralazo.wonderland.app.home.datarequest.task;

import android.util.Log;

import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.bralazo.wonderland.app.home.datarequest.RequestTask;
import com.bralazo.wonderland.app.home.datarequest.TaskManager;
import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.RsaUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataHandler;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.RegisterData;

import org.json.JSONObject;

public class DeviceRegisterTask extends RequestTask {
    @Override
    public void execute() {
        LogUtil.debug("Task/DeviceRegisterTask", "invoke device check task");
        // The value sent under the apkVer key comes from getChannelId.
        String apkVer = CommonDataProvider.getInstance().getChannelId();
        String uuid = CommonDataProvider.getInstance().getChildUuid();
        String macAddr = DeviceUtils.getMacAddress();
        // The uuid and the MAC are joined with no separator, so uuid "ab" and MAC "cd" give
        // "abcd".
        String baseStr = uuid + macAddr;
        Log.d("Task/DeviceRegisterTask", "baseStr = " + baseStr);
        String sign = RsaUtil.encryptRsa(baseStr,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDh9Yd2kkExR2Lsokwv4YSnTs18i9DadThVshRSdc7Kk95rh/xerYQNmSf2e1GNWwZnKMRD8u7Gu3mfWw8X1C/mvF1m3MP14fwe88UpLyB3jJxdhuO5ygQX3Gsd2AYdSfwgedp0EtWVM5qOtQ1+P0Prm213iMUTa3POb6kIjGXdMQIDAQAB");
        if (sign != null) {
            sign.toLowerCase();
        }
        JSONObject value = new JSONObject();
        // org.json's put removes the key when the value is null, so a null uuid or MAC gives a
        // body without that field. A thrown JSONException is only printed, and the request is
        // still sent with whatever keys were added before it.
        try {
            value.put("apkVer", apkVer);
            value.put("uuid", uuid);
            value.put("macAddr", macAddr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registration is a POST whose success status is set to 201, while the GET tasks keep the
        // library's default success code.
        HttpFactory.post(ServerAddress.getBaseUrl() + "/api/v2/register")
                .header("Content-Type", "application/json; charset=utf-8")
                .bodyString(value.toString())
                .successCode(201)
                .async(false)//false表示同步，true表示异步
                .callbackThread(CallbackThread.IO)//回调的线程
                .execute(new CallBack<RegisterData>() {
                    @Override
                    public void onFailure(Throwable t) {
                        //请求错误
                        Log.d("Task/DeviceRegisterTask", "http DeviceRegisterTask result error = " + t.toString());
                    }

                    @Override
                    public void onResponse(RegisterData result) {
                        //onLoadSuccess
                        onRegisterSuccess(result);
                    }

                    private void onRegisterSuccess(RegisterData result){
                        // The log records only whether a token arrived, so the token itself never
                        // appears in it.
                        Log.d("Task/DeviceRegisterTask", "http result, token received = " + (result.token != null));
                        RegisterDataHandler.applyRegisterData(result);
                    }
                });
    }

    @Override
    public void onFinish() {
        if (RegisterDataManager.getInstance().isAuthorized()) {
            LogUtil.debug("Task/DeviceRegisterTask", "Authorization is valid.");
            EventBus2.getInstance().postSticky("device_reg_finish_event");
        } else {
            // On this branch the sticky event is not posted, so a HomePageInitTask subscribed to
            // device_reg_finish_event keeps waiting.
            LogUtil.debug("Task/DeviceRegisterTask", "Authorization is invalid and exit.");
            TaskManager.getInstance().stopAllTasks();
            mode = -1;
        }
    }
}
