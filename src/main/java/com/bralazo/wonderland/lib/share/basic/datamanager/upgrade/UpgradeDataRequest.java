/*
 * Fetches upgrade information over HTTP and hands the result to an UpgradeRequestCallback.
 * requestUpgradeInfo sends a GET to the server's /api/upgrade path, with the stored authorization
 * header and device details as query parameters. It parses the body as a JSON array of UpgradeData
 * and reports either the first element or an error message.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.upgrade;

import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.share.version.AppVersion;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.UpgradeData;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;

import java.util.List;

public class UpgradeDataRequest {

    public interface UpgradeRequestCallback {
        void onUpgradeData(UpgradeData upgradeData);

        void onUpgradeError(String str);
    }

    /**
     * The result arrives only through the callback, never as a return value.
     */
    public static void requestUpgradeInfo(final UpgradeRequestCallback callback) {
        LogUtils2.debugLog("UpgradeDataRequest", "getUpgradeInfo start. ");
        String url = ServerAddress.getBaseUrl() + "/api/upgrade";
        // The Authorization header is the value persisted by RegisterCache, or empty if none was
        // saved; callbacks are requested on CallbackThread.IO.
        HttpFactory.get(url).header("Content-Type", "application/json; charset=utf-8").header("Authorization", RegisterDataManager.getInstance().getAuthorization()).param("opVer", Build.VERSION.RELEASE).param("chip", DeviceUtils.getChip()).param("platformModel", DeviceUtils.getPlatformModel()).param("productModel", DeviceUtils.getProductModel()).param("sdkVer", "" + DeviceUtils.getSdkVersion()).param("mem", "" + DeviceUtils.getMemory()).param("apkVer", AppVersion.getFullVersion()).async(false).callbackThread(CallbackThread.IO).execute(new CallBack<String>() {
            public void handleResponse(String data) {
                Log.d("UpgradeDataRequest", "http funcs result = " + data);
                // A null body invokes neither callback, so the caller hears nothing back.
                if (data != null) {
                    UpgradeData upgradeData = null;
                    try {
                        // Only the first array element is used; an empty array or a body that
                        // fails to parse ends in onUpgradeError.
                        List<UpgradeData> dataList = JSON.parseArray(data, UpgradeData.class);
                        if (dataList != null && dataList.size() > 0) {
                            upgradeData = dataList.get(0);
                        }
                    } catch (Exception e) {
                        callback.onUpgradeError("upgradeData JSON parse error");
                    }
                    if (upgradeData != null) {
                        callback.onUpgradeData(upgradeData);
                    } else {
                        callback.onUpgradeError("upgradeData is null");
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.d("UpgradeDataRequest", "http funcs result error = " + error);
                // The error's toString text becomes the message passed to onUpgradeError.
                callback.onUpgradeError(error.toString());
            }

            @Override
            public void onResponse(String obj) {
                handleResponse((String) obj);
            }
        });
        LogUtils2.debugLog("UpgradeDataRequest", "getUpgradeInfo end. ");
    }
}
