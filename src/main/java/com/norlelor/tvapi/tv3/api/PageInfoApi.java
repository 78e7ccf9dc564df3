/*
 * Sends the pageinfo call through the ItvApiClient group with eight caller values plus the
 * passport id and DRM flag. The HTTP outcome is then turned into a callback: 200 delivers the raw
 * response wrapped in a PageInfoResult, 0 becomes a network error with code -50, and any other
 * code becomes an error carrying that code.
 */
package com.norlelor.tvapi.tv3.api;

import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.api2.ItvApiClient;
import com.norlelor.tvapi.tv3.api2.ServiceLocator;
import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.tvapi.tv3.result.PageInfoResult;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class PageInfoApi<T extends ApiResult> extends Api<T> {
    public PageInfoApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    protected final void doRequest(IApiCallback<T> callback, String... params) {
        int nextRequestId = nextRequestId();
        // Eight or more parameters pass the check, but only params[0] to params[7] are sent; any
        // extras are ignored, so the list always has 10 entries.
        if (params != null && params.length >= 8) {
            JAPIGroup group = ((ItvApiClient) ServiceLocator.getInstance().getItvApiClient()).getGroup();
            Vector<String> vector = new Vector<>(10);
            vector.add(params[0]);
            vector.add(params[1]);
            vector.add(params[2]);
            vector.add(params[3]);
            vector.add(params[4]);
            vector.add(params[5]);
            // The passport id goes after the sixth caller value, and the DRM flag from the
            // register cache follows params[7].
            vector.add(TVApiConfig.get().getPassportId());
            vector.add(params[6]);
            vector.add(params[7]);
            vector.add(String.valueOf(ApiDataCache.getRegisterDataCache().getDrmEnableFlag()));
            JAPIResult result = new JAPIResult();
            group.callSync("pageinfo", vector, result);
            logNetworkDetails("PageInfoApi", nextRequestId, result);
            int httpCode = result.getHttpCode();
            if (httpCode == 0) {
                callback.onException(new ApiException(-50, new Exception("network error!")));
            } else if (httpCode == 200) {
                try {
                    PageInfoResult pageInfoResult = new PageInfoResult();
                    // The response string is not parsed here; the raw cast on the next line lets a
                    // PageInfoResult reach the callback whatever T is.
                    pageInfoResult.result = result.getResponse();
                    ((IApiCallback) callback).onSuccess(pageInfoResult);
                } catch (JSONException e) {
                    callback.onException(new ApiException(httpCode, "-100", new Exception("json parse error!")));
                }
            } else {
                // Unlike PageDataApi, failures here are neither saved to the record log nor passed
                // to handleUnauthorized.
                logResponseDetails("PageInfoApi", nextRequestId, result);
                callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
            }
        } else {
            callback.onException(new ApiException(0, new Exception("params are wrong")));
        }
    }
}
