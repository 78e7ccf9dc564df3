/*
 * Requests page detail through the ItvApiClient group with the pageinfo_detail call. Short
 * parameter arrays are rejected first. The method then builds a 21-entry positional list,
 * interleaving 17 caller values with the passport id, DRM flag, src and region. The HTTP outcome
 * is mapped to the callback as in the other page-info requests: 200 yields a PageInfoResult
 * holding the raw response, 0 yields code -50, and others yield the HTTP code.
 */
package com.norlelor.tvapi.tv3.api;

import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.PlatformManager;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.api2.ItvApiClient;
import com.norlelor.tvapi.tv3.api2.ServiceLocator;
import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.tvapi.tv3.result.PageInfoResult;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class PageInfoDetailApi<T extends ApiResult> extends Api<T> {
    public PageInfoDetailApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    protected final void doRequest(IApiCallback<T> callback, String... params) {
        // The guard returns early, so with null or fewer than 17 parameters no request id is drawn
        // and no call is made. Parameters past index 16 are ignored.
        if (params == null || params.length < 17) {
            callback.onException(new ApiException(0, new Exception("params are wrong")));
            return;
        }
        int nextRequestId = nextRequestId();
        JAPIGroup group = ((ItvApiClient) ServiceLocator.getInstance().getItvApiClient()).getGroup();
        Vector<String> vector = new Vector<>(21);
        vector.add(params[0]);
        vector.add(params[1]);
        vector.add(params[2]);
        vector.add(params[3]);
        vector.add(params[4]);
        vector.add(params[5]);
        vector.add(TVApiConfig.get().getPassportId());
        vector.add(params[6]);
        vector.add(params[7]);
        vector.add(String.valueOf(ApiDataCache.getRegisterDataCache().getDrmEnableFlag()));
        vector.add(params[8]);
        vector.add(TVApiConfig.get().getSrc());
        vector.add(params[9]);
        vector.add(params[10]);
        vector.add(params[11]);
        // The region entry lands at index 15 of the list, right after params[11]. It is tw on the
        // TW platform and cn otherwise.
        if (PlatformManager.isTWPlatform()) {
            vector.add("tw");
        } else {
            vector.add("cn");
        }
        vector.add(params[12]);
        vector.add(params[13]);
        vector.add(params[14]);
        vector.add(params[15]);
        vector.add(params[16]);
        JAPIResult result = new JAPIResult();
        group.callSync("pageinfo_detail", vector, result);
        logNetworkDetails("PageInfoDetailApi", nextRequestId, result);
        int httpCode = result.getHttpCode();
        if (httpCode == 0) {
            // A zero HTTP code is reported as a network error with code -50 rather than passed
            // through as the HTTP code.
            callback.onException(new ApiException(-50, new Exception("network error!")));
        } else if (httpCode == 200) {
            try {
                PageInfoResult pageInfoResult = new PageInfoResult();
                pageInfoResult.result = result.getResponse();
                ((IApiCallback) callback).onSuccess(pageInfoResult);
            } catch (JSONException e) {
                // Only fastjson's JSONException is caught; it is reported with the HTTP code and
                // the string code -100.
                callback.onException(new ApiException(httpCode, "-100", new Exception("json parse error!")));
            }
        } else {
            // Non-200 responses get the detailed response log before the callback is notified.
            logResponseDetails("PageInfoDetailApi", nextRequestId, result);
            callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
        }
    }
}
