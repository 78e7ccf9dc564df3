/*
 * Declares the contract for running one HTTP request, either blocking or callback-based.
 */
package com.norlelor.tvapi.http.call;

import com.norlelor.tvapi.http.callback.HttpCallBack;
import com.norlelor.tvapi.http.response.HttpResponse;

public interface HttpCall {
    //同步方式
    HttpResponse execute();
    //异步方式回调
    void enqueue(HttpCallBack callBack);
}
