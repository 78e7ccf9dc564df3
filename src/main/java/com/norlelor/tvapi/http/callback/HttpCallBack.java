/*
 * Receives the result of an asynchronous call, together with the call itself.
 */
package com.norlelor.tvapi.http.callback;

import com.norlelor.tvapi.http.call.HttpCall;
import com.norlelor.tvapi.http.response.HttpResponse;

public interface HttpCallBack {
    void onResponse(HttpCall call, HttpResponse httpResponse);
}
