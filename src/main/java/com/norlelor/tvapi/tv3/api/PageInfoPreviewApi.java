/*
 * Requests a page preview through the ItvApiClient group with the pageinfo_preview call. It needs
 * 33 caller values and interleaves them with the passport id, DRM flag, src and region into a
 * 37-entry positional list. The synchronous result is then reported to the callback: HTTP 200
 * delivers the unparsed response as a PageInfoResult, 0 becomes a -50 network error, and other
 * codes become errors carrying that code.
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

public final class PageInfoPreviewApi<T extends ApiResult> extends Api<T> {
    private String resultType;

    public PageInfoPreviewApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    protected final void doRequest(IApiCallback<T> callback, String... params) {
        // Parameters beyond index 32 are accepted but not sent. Fewer than 33, or null, skip the
        // request and report code 0.
        if (params != null && params.length >= 33) {
            int nextRequestId = nextRequestId();
            JAPIGroup group = ((ItvApiClient) ServiceLocator.getInstance().getItvApiClient()).getGroup();
            Vector<String> vector = new Vector<>(36);
            vector.add(params[0]);
            vector.add(params[1]);
            vector.add(params[2]);
            vector.add(params[3]);
            vector.add(params[4]);
            vector.add(params[5]);
            // The first 15 entries use the same layout as PageDataApi: six caller values, passport
            // id, two caller values, DRM flag, four caller values, then src.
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
            // Region goes after params[14]; everything after it is params[15] to params[32] in
            // order.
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
            vector.add(params[27]);
            vector.add(params[28]);
            vector.add(params[29]);
            vector.add(params[30]);
            vector.add(params[31]);
            vector.add(params[32]);
            JAPIResult result = new JAPIResult();
            group.callSync("pageinfo_preview", vector, result);
            logNetworkDetails("PageInfoPreviewApi", nextRequestId, result);
            int httpCode = result.getHttpCode();
            // A code of 0 is treated as having no HTTP response and is mapped to -50.
            if (httpCode == 0) {
                callback.onException(new ApiException(-50, new Exception("network error!")));
            } else if (httpCode == 200) {
                try {
                    PageInfoResult pageInfoResult = new PageInfoResult();
                    // The raw response is wrapped without parsing. A JSONException thrown in this
                    // block becomes code -100 with the HTTP code kept.
                    pageInfoResult.result = result.getResponse();
                    ((IApiCallback) callback).onSuccess(pageInfoResult);
                } catch (JSONException e) {
                    callback.onException(new ApiException(httpCode, "-100", new Exception("json parse error!")));
                }
            } else {
                // Non-200 responses get the detailed response log before the callback is notified.
                logResponseDetails("PageInfoPreviewApi", nextRequestId, result);
                callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
            }
        } else {
            callback.onException(new ApiException(0, new Exception("params are wrong")));
        }
    }
}
