/*
 * Checks playback through the ItvApiClient group by sending one caller value with the DRM flag as
 * play_check. Unlike the page requests, a 200 response is parsed into T and also checked for a
 * business code. Success needs a non-null result whose code is null, empty or "0". Each branch
 * writes to TVApiRecordLog, with the network-failure branch using a different logging call from
 * the rest.
 */
package com.norlelor.tvapi.tv3.api;

import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.log.TVApiRecordLog;
import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.api2.ItvApiClient;
import com.norlelor.tvapi.tv3.api2.ServiceLocator;
import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class PlayCheckApi<T extends ApiResult> extends Api<T> {
    public PlayCheckApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    protected final void doRequest(IApiCallback<T> callback, String... params) {
        // Exactly one parameter is required; anything else reports code 0 without a request.
        if (params != null && params.length == 1) {
            int nextRequestId = nextRequestId();
            Vector<String> vector = new Vector<>(2);
            vector.add(params[0]);
            vector.add(String.valueOf(ApiDataCache.getRegisterDataCache().getDrmEnableFlag()));
            JAPIGroup group = ((ItvApiClient) ServiceLocator.getInstance().getItvApiClient()).getGroup();
            JAPIResult result = new JAPIResult();
            group.callSync("play_check", vector, result);
            logResult("PlayCheckApi", nextRequestId, result);
            int httpCode = result.getHttpCode();
            if (httpCode == 0) {
                TVApiRecordLog.addTVApiLogRecordLog(result.getUrl(), result.getResponse());
                callback.onException(new ApiException(-50, new Exception("network error!")));
            } else if (httpCode == 200) {
                try {
                    T parseResult = parseResult(result.getResponse());
                    // For example, a parsed code of "0" or "" counts as success. Any other code,
                    // or a null parse result, is reported as an exception carrying HTTP code 200
                    // and that code, or an empty code if nothing was parsed.
                    if (parseResult != null && (parseResult.code == null || parseResult.code.isEmpty() || parseResult.code.equals("0"))) {
                        callback.onSuccess(parseResult);
                        // On success the record is saved after onSuccess returns, whereas the
                        // failure branches save before notifying the callback.
                        TVApiRecordLog.saveLogs(result.getUrl(), result.getResponse(), parseResult.code);
                    } else {
                        TVApiRecordLog.saveLogs(result.getUrl(), result.getResponse(), parseResult != null ? parseResult.code : "");
                        callback.onException(new ApiException(httpCode, parseResult != null ? parseResult.code : "", new Exception("http code = " + httpCode)));
                    }
                } catch (JSONException e) {
                    // A JSONException thrown in this block, whether from parseResult or the
                    // callback, is logged with an empty code and reported as -100.
                    TVApiRecordLog.saveLogs(result.getUrl(), result.getResponse(), "");
                    callback.onException(new ApiException(httpCode, "-100", new Exception("json parse error!")));
                }
            } else {
                // Other HTTP codes are recorded with the code itself, then reported as exceptions
                // carrying it.
                TVApiRecordLog.saveLogs(result.getUrl(), result.getResponse(), String.valueOf(httpCode));
                callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
            }
        } else {
            callback.onException(new ApiException(0, new Exception("params list size should be 2")));
        }
    }
}
