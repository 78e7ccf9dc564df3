/*
 * Ends the interceptor chain by running the request synchronously on the JAPIGroup the request
 * carries and turning the JAPIResult into an HttpResponse. It never calls chain.proceed, so any
 * interceptor placed after it would not run; RegisterUniversalInterceptor is what attaches the
 * group to the request before proceeding. The response keeps the engine's HTTP code, body, headers
 * and URL. It adds a cost time taken from the first network data item and translates the engine's
 * net code into the ApiCode of the same name.
 */
package com.norlelor.tvapi.http.intercepter.internal;

import com.norlelor.tvapi.api.ApiCode;
import com.norlelor.tvapi.http.intercepter.Interceptor;
import com.norlelor.tvapi.http.request.Request;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.utils.Logger;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIExcutionData;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPINetCode;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.io.IOException;
import java.util.Vector;

public final class CallServerInterceptor implements Interceptor {
    private static final String TAG = "CallServerInterceptor";

    @Override
    public HttpResponse intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        // Passed to callSync and read afterwards to build every field of the response.
        final JAPIResult japiResult = new JAPIResult();
        final Vector<String> params = request.httpUrl().getParameters();
        final JAPIGroup jApiGroup = request.japiGroup();
        // Only a non-empty parameter vector is handed to the engine; a null or empty one takes the
        // overload that needs just the request name.
        if (params != null && params.size() > 0) {
            Logger.d(TAG, "call withoutParams in " + Thread.currentThread().getName());
            jApiGroup.callSync(request.httpUrl().getRequestName(), params, japiResult);
        } else {
            Logger.d(TAG, "call withParams in " + Thread.currentThread().getName());
            jApiGroup.callSync(request.httpUrl().getRequestName(), japiResult);
        }
        // Stays -1 when the engine reports no execution data or no network items; otherwise the
        // first item's total_time_ms is used, e.g. items timed 120 and 40 ms give 120.
        long costTime = -1;
        final JAPIExcutionData japiExcutionData = japiResult.getExecutionData();
        if (japiExcutionData != null && japiExcutionData.networkDataItems != null &&
            japiExcutionData.networkDataItems.size() > 0) {
            costTime = japiExcutionData.networkDataItems.get(0).total_time_ms;
        }
        return new HttpResponse.Builder().httpCode(japiResult.getHttpCode())
                                         .content(japiResult.getResponse())
                                         .headers(japiResult.getRequestHeader())
                                         .url(japiResult.getUrl())
                                         .costTime(costTime)
                                         .apiCode(createApiCode(japiResult.getApiCode()))
                                         .build();
    }

    /**
     * Maps each of the fourteen listed engine codes to the ApiCode with the same name; a constant
     * not listed leaves apiCode null, and the built response then carries a null apiCode.
     */
    private ApiCode createApiCode(final JAPINetCode netCode) {
        ApiCode apiCode = null;
        switch (netCode) {
            case JAPI_NET_CODE_OK:
                apiCode = ApiCode.JAPI_NET_CODE_OK;
                break;
            case JAPI_NET_CODE_URL_ERROR:
                apiCode = ApiCode.JAPI_NET_CODE_URL_ERROR;
                break;
            case JAPI_NET_CODE_RESOLVE_FAILED:
                apiCode = ApiCode.JAPI_NET_CODE_RESOLVE_FAILED;
                break;
            case JAPI_NET_CODE_VERIFY_FAILED:
                apiCode = ApiCode.JAPI_NET_CODE_VERIFY_FAILED;
                break;
            case JAPI_NET_CODE_CERT_ERROR:
                apiCode = ApiCode.JAPI_NET_CODE_CERT_ERROR;
                break;
            case JAPI_NET_CODE_CONNECT_ERROR:
                apiCode = ApiCode.JAPI_NET_CODE_CONNECT_ERROR;
                break;
            case JAPI_NET_CODE_SERVER_ERROR:
                apiCode = ApiCode.JAPI_NET_CODE_SERVER_ERROR;
                break;
            case JAPI_NET_CODE_CURL_INIT_FAILED:
                apiCode = ApiCode.JAPI_NET_CODE_CURL_INIT_FAILED;
                break;
            case JAPI_NET_CODE_INVALID_PARAMETER:
                apiCode = ApiCode.JAPI_NET_CODE_INVALID_PARAMETER;
                break;
            case JAPI_NET_CODE_FREQUENT_REQUEST:
                apiCode = ApiCode.JAPI_NET_CODE_FREQUENT_REQUEST;
                break;
            case JAPI_NET_CODE_USER_CANCELED:
                apiCode = ApiCode.JAPI_NET_CODE_USER_CANCELED;
                break;
            case JAPI_NET_CODE_FILE_OPEN_FAILED:
                apiCode = ApiCode.JAPI_NET_CODE_FILE_OPEN_FAILED;
                break;
            case JAPI_NET_CODE_DOWNLOAD_HEADER_GET_FAILED:
                apiCode = ApiCode.JAPI_NET_CODE_DOWNLOAD_HEADER_GET_FAILED;
                break;
            case JAPI_NET_CODE_INVALID_TRY_COUNT:
                apiCode = ApiCode.JAPI_NET_CODE_INVALID_TRY_COUNT;
                break;
        }
        return apiCode;
    }
}
