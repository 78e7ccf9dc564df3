/*
 * Base for controllable requests that parse responses into resultClass with fastjson, as Api does,
 * but keep a per-instance request counter instead of a shared static one. Its static initializer
 * loads the native universal library with the last two loader flags false, where Api passes true.
 * The private logging helpers print the URL, the request header when present and, in
 * logExecutionDetails, per-attempt timings.
 */
package com.norlelor.tvapi.tv3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.universal.loader.juniversalloader.JUniversalLoader;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIExcutionData;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

public abstract class ControllableApi<T extends ApiResult> implements IControllableApi {
    private int requestCounter;
    private Class<T> resultClass;

    /**
     * Ids go from 1 to Integer.MAX_VALUE and wrap back to 1; each instance counts separately.
     */
    protected final int nextRequestId() {
        if (requestCounter == java.lang.Integer.MAX_VALUE) {
            requestCounter = 0;
        }
        requestCounter++;
        return requestCounter;
    }

    protected final T parseResult(String result) throws JSONException {
        T apiResult = JSON.parseObject(result, resultClass);
        return apiResult;
    }

    public ControllableApi(Class<T> cls) {
        resultClass = cls;
    }

    private static void logUrlAndHeader(String tag, int id, JAPIResult result) {
        ApiLog.log(tag + " id=" + id, "url-" + result.getUrl());
        if (result.getRequestHeader() != null) {
            ApiLog.log(tag + " id=" + id, "header-" + result.getRequestHeader());
        }
    }

    private static void logExecutionDetails(String tag, int id,
            JAPIResult result) {
        ApiLog.log(tag + " id=" + id, "url-" + result.getUrl());

        if (result.getRequestHeader() != null) {
            ApiLog.log(tag + " id=" + id, "header-" + result.getRequestHeader());
        }

        if (result.getExecutionData() != null) {
            JAPIExcutionData executionData = result.getExecutionData();
            // The loop count comes from network_try_count, not from the size of networkDataItems,
            // and each line repeats the final response rather than a per-attempt one.
            int size = executionData.network_try_count;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    ApiLog.log(
                            tag + " id=" + id + ", httpcode="
                                    + result.getHttpCode(),
                            "time-"
                                    + i
                                    + "-"
                                    + executionData.networkDataItems.get(i)
                                            .total_time_ms + "ms"
                                    + ", response-" + result.getResponse());
                }
            }
        } else {
            ApiLog.log(tag + " id=" + id + ", httpcode=" + result.getHttpCode(),
                    "response-" + result.getResponse());
        }
    }

    static {
        JUniversalLoader.LoadUniversalLibrary(TVApiConfig.get().getContext(),
                true, true, false, false);
    }

}
