/*
 * Runs one HTTP call through the caller's client, sending the caller's own headers plus an
 * optional extra header set. The static helpers build "name:value" header strings from the shared
 * TVApi property. execute() takes a new request id, has the caller wrap the callback with that id
 * and the start time, then makes a sync or async call.
 */
package com.norlelor.tvapi.tv2;

import android.os.SystemClock;

import com.norlelor.tvapi.TVApiHeader;
import com.norlelor.tvapi.crypto.RequestIds;
import com.norlelor.tvapi.tv2.base.ApiTask;
import com.norlelor.video.api.ApiException;
import com.norlelor.video.api.IApiCallback;
import com.norlelor.video.api.http.IHttpCallback;

import java.util.LinkedList;
import java.util.List;

/**
 * The API Request that sends the request with additional Headers
 */
public final class HeaderApiRequest implements ApiTask {
    /**
     * Each call returns a new list, so callers can append to it without touching other results.
     */
    public static List<String> baseHeaders() {
        List<String> headers = new LinkedList<>();
        headers.add(qyidHeader + TVApi.getTVApiProperty().getPassportDeviceId());
        headers.add(ovHeader + TVApi.getTVApiProperty().getOSVersion());
        headers.add(apkVerHeader + TVApi.getTVApiProperty().getVersion());
        return headers;
    }
    
    /**
     * Adds the api key to the three base entries, giving four entries.
     */
    public static List<String> headersWithApiKey() {
        List<String> header = baseHeaders();
        header.add(apiKeyHeader + TVApi.getTVApiProperty().getApiKey());
        return header;
    }
    /**
     * The oversea entry is added only in oversea mode, giving five entries; otherwise there are
     * four.
     */
    private static List<String> allHeaders(){
    	List<String> header = headersWithApiKey();
    	if(TVApi.getTVApiProperty().isOpenOverSea()){
    		header.add(overseaHeader + TVApi.getTVApiProperty().getHideString());
    	}
    	return header;
    }

    private ApiCaller request;
    private IApiCallback callback;
    private String url;
    /**
     * Extra headers that go after the caller's own headers; null is allowed and adds nothing.
     */
    private TVApiHeader header;
    private boolean sync;

    private final static String qyidHeader = "qyid:";
    private final static String ovHeader = "ov:";
    private final static String apkVerHeader = "apkVer:";
    private final static String overseaHeader = "oversea:";
    private static String apiKeyHeader = "apiKey:";

    public HeaderApiRequest() {
    }

    HeaderApiRequest(ApiCaller request, IApiCallback callback, String url, TVApiHeader header, boolean sync) {
        this.request = request;
        this.callback = callback;
        this.url = url;
        this.header = header;
        this.sync = sync;

    }

    @Override
    public final void execute() {
        RequestIds.generate();
        int requestId = RequestIds.nextId();

        // The start time comes from elapsedRealtime, which changes to the wall clock do not
        // affect.
        IHttpCallback wrapper = request.createCallback(callback, url, requestId, SystemClock.elapsedRealtime());
        List<String> headers = new LinkedList<String>();
        // A null or empty header list from the caller adds nothing. The caller's headers always
        // come before the extra headers.
        if (request.headerSource.header() != null && request.headerSource.header().size() > 0) {
            headers.addAll(request.headerSource.header());
        }
        if (header != null && header.getHeaders().size() > 0) {
            headers.addAll(header.getHeaders());
        }
        if (sync)
            request.httpClient.callSync(url, headers, wrapper, request.priority, request.cacheable);
        else
            request.httpClient.call(url, headers, wrapper, request.priority, request.cacheable);
    }

    @Override
    public final void handleException(ApiException t) {
        // Passes the exception to the callback unchanged.
        callback.onException(t);
    }
}
