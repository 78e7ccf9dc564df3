/*
 * Fetches page data through the shared dataHelper group with the page_data call and hands the raw
 * response to the callback as a PageInfoResult. Caller parameters are interleaved with configured
 * values (passport id, DRM flag, src and region) into a fixed positional list, so a caller value's
 * index in the sent list differs from its index in params. The HTTP code picks the outcome: 0 and
 * non-200 codes become exceptions that are also saved to the record log and passed to
 * handleUnauthorized, while 200 wraps the response without parsing it here.
 */
package com.norlelor.tvapi.tv3.api;

import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.log.TVApiRecordLog;
import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.PlatformManager;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.tvapi.tv3.result.PageInfoResult;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class PageDataApi<T extends ApiResult> extends Api<T> {
    public PageDataApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    protected final void doRequest(IApiCallback<T> callback, String... params) {
        int nextRequestId = nextRequestId();
        // At least 27 parameters are needed. With exactly 27 the list holds 31 entries: the 27
        // caller values plus passport id, DRM flag, src and region, which matches the vector
        // capacity.
        if (params != null && params.length >= 27) {
            JAPIGroup group = dataHelper.getGroup();
            Vector<String> vector = new Vector<>(31);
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
            vector.add(params[9]);
            vector.add(params[10]);
            vector.add(params[11]);
            vector.add(TVApiConfig.get().getSrc());
            vector.add(params[12]);
            vector.add(params[13]);
            vector.add(params[14]);
            // The region entry sits between params[14] and params[15] and is chosen by the
            // platform check.
            if (PlatformManager.isTWPlatform()) {
                vector.add("tw");
            } else {
                vector.add("cn");
            }
            vector.add(params[15]);
            vector.add(params[16]);
            vector.add(params[17]);
            vector.add(params[18]);
            vector.add(params[19]);
            vector.add(params[20]);
            vector.add(params[21]);
            vector.add(params[22]);
            vector.add(params[23]);
            vector.add(params[24]);
            vector.add(params[25]);
            vector.add(params[26]);
            // an optional extra parameter is taken from the end of the list
            if (params.length > 27) {
                // For example, with 30 params, params[29] is sent while params[27] and params[28]
                // are dropped, giving 32 entries.
                vector.add(params[params.length - 1]);
            }
            JAPIResult result = new JAPIResult();
            group.callSync("page_data", vector, result);
            logNetworkDetails("PageInfoApi", nextRequestId, result);
            int httpCode = result.getHttpCode();
            // A code of 0 is treated as a network failure and reported as -50.
            if (httpCode == 0) {
                TVApiRecordLog.saveLogs(result.getUrl(), result.getResponse(), String.valueOf(httpCode));
                callback.onException(new ApiException(-50, new Exception("network error!")));
                // handleUnauthorized receives the 0 code only after the callback has already been
                // told of the failure.
                handleUnauthorized(httpCode);
            } else if (httpCode == 200) {
                try {
                    // The response is stored unparsed and passed through a raw cast, so the
                    // callback receives a PageInfoResult whatever T is. A JSONException thrown in
                    // this block is reported with the HTTP code and the string code -100.
                    PageInfoResult pageInfoResult = new PageInfoResult();
                    pageInfoResult.result = result.getResponse();
                    ((IApiCallback) callback).onSuccess(pageInfoResult);
                } catch (JSONException e) {
                    TVApiRecordLog.saveLogs(result.getUrl(), result.getResponse(), String.valueOf(httpCode));
                    callback.onException(new ApiException(httpCode, "-100", new Exception("json parse error!")));
                }
            } else {
                // Any other code, for example 404, is logged in detail, saved to the record log,
                // reported with that code and then passed to handleUnauthorized.
                logResponseDetails("PageInfoApi", nextRequestId, result);
                TVApiRecordLog.saveLogs(result.getUrl(), result.getResponse(), String.valueOf(httpCode));
                callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
                handleUnauthorized(httpCode);
            }
        } else {
            callback.onException(new ApiException(0, new Exception("params are wrong")));
        }
    }
}
