/*
 * POST variant of BaseRequest: after build(), it sends bodyString as the raw body when that is
 * set, and otherwise sends params as form fields.
 */
package com.norlelor.tvapi.http.request;

import com.norlelor.tvapi.http.response.HttpResponse;

import io.reactivex.Observable;

public class PostRequest extends BaseRequest {
    public PostRequest(String url) {
        super(url);
    }

    public Observable<HttpResponse> createObservable() {
        if(this.internalService == null) {
            throw new RuntimeException("you must call build() before");
        } else {
            // Any non-null bodyString, even an empty one, takes precedence, and params are then
            // not sent.
            return this.bodyString != null?this.internalService.post(this.headers, this.url, this.bodyString, this.printFullResponse, this.requestName):this.internalService.post(this.headers, this.url, this.params, this.printFullResponse, this.requestName);
        }
    }
}
