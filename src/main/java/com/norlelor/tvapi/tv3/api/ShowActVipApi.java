/*
 * Issues the tv_show request through the VipUniversalApi group with five caller values and
 * configured identity data, then passes the result to the standard handler. The eleven-entry list
 * starts with the first two caller values. These are followed by passport id, APK version, a
 * locale and region pair chosen by platform, UUID and the cached manId, with the last three caller
 * values at the end.
 */
package com.norlelor.tvapi.tv3.api;

import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.PlatformManager;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.api2.ServiceLocator;
import com.norlelor.tvapi.tv3.api2.VipUniversalApi;
import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class ShowActVipApi<T extends ApiResult> extends Api<T> {
    public ShowActVipApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    protected final void doRequest(IApiCallback<T> callback, String... params) {
        // Exactly five parameters are required; any other count, or null, reports code 0 with no
        // request.
        if (params != null && params.length == 5) {
            int nextRequestId = nextRequestId();
            JAPIGroup group = ((VipUniversalApi) ServiceLocator.getInstance().getVipUniversalApi()).getGroup();
            TVApiConfig config = TVApiConfig.get();
            Vector<String> vector = new Vector<>(8);
            vector.add(params[0]);
            vector.add(params[1]);
            vector.add(config.getPassportId());
            vector.add(config.getApkVersion());
            // Locale and region are chosen together: zh_TW and tw on the TW platform, zh_CN and cn
            // elsewhere.
            if (PlatformManager.isTWPlatform()) {
                vector.add("zh_TW");
                vector.add("tw");
            } else {
                vector.add("zh_CN");
                vector.add("cn");
            }
            vector.add(config.getUuid());
            // manId is read from the register cache at call time and sent as its string form.
            vector.add(String.valueOf(ApiDataCache.getRegisterDataCache().getManId()));
            vector.add(params[2]);
            vector.add(params[3]);
            vector.add(params[4]);
            JAPIResult result = new JAPIResult();
            group.callSync("tv_show", vector, result);
            logResult("TVShowActVipApi", nextRequestId, result);
            handleStandardResult(result, callback);
            return;
        }
        callback.onException(new ApiException(0, new Exception("params length should be one")));
    }
}
