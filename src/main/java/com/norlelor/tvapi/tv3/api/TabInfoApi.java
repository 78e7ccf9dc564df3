/*
 * Fetches tab information through the dataHelper group with the tabinfo call. Each request sends
 * the server time recorded after the previous one. The result goes to handleResultWithLogging, and
 * only then is lastServerTime updated from the time cache.
 */
package com.norlelor.tvapi.tv3.api;

import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class TabInfoApi<T extends ApiResult> extends Api<T> {
    // server time in seconds at the end of the previous request, 0 before the first one
    private long lastServerTime = 0;

    public TabInfoApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    protected final void doRequest(IApiCallback<T> callback, String... params) {
        int nextRequestId = nextRequestId();
        JAPIGroup group = dataHelper.getGroup();
        JAPIResult result = new JAPIResult();
        Vector<String> vector = new Vector<>(5);
        // With exactly four parameters, they fill the list around the time slot. Any other input,
        // including null, falls back to the configured passport id, two empty strings and "0".
        if (params != null && params.length == 4) {
            vector.add(params[0]);
            vector.add(params[1]);
            vector.add(params[2]);
            // Zero, the value before the first request, is sent as an empty string instead of "0".
            vector.add(this.lastServerTime == 0 ? "" : String.valueOf(this.lastServerTime));
            vector.add(params[3]);
        } else {
            vector.add(TVApiConfig.get().getPassportId());
            vector.add("");
            vector.add("");
            vector.add(this.lastServerTime == 0 ? "" : String.valueOf(this.lastServerTime));
            vector.add("0");
        }
        group.callSync("tabinfo", vector, result);
        logResult("TabInfoApi", nextRequestId, result);
        handleResultWithLogging(result, callback);
        // The cache's milliseconds are divided by 1000, so 12345678 ms becomes 12345. Because it
        // is set after the result is handled, it serves the next request rather than this one.
        this.lastServerTime = ApiDataCache.getTimeDataCache().getServerTimeMillisecond() / 1000;
    }
}
