/*
 * Single entry point for running a request and receiving its result through a typed CallBack.
 */
package com.norlelor.tvapi.http.request;

import com.norlelor.tvapi.retrofit.CallBack;

public interface ExecutableRequest {
    <T> void execute(CallBack<T> callBack);
}
