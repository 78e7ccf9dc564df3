/*
 * GET variant of BaseRequest: it sends headers and params as a query map to the URL through
 * InternalService.get. build() must have set internalService first, and bodyString is ignored.
 */
package com.norlelor.tvapi.http.request;

import com.norlelor.tvapi.http.response.HttpResponse;

import io.reactivex.Observable;

public class GetRequest extends BaseRequest {
    public GetRequest(String url) {
        super(url);
    }

    public Observable<HttpResponse> createObservable() {
        if(this.internalService == null) {
            throw new RuntimeException("you must call build() before");
        } else {
            return this.internalService.get(this.headers, this.url, this.params, this.printFullResponse, this.requestName);
        }
    }
}
