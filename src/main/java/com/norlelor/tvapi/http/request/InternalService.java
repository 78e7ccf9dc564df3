/*
 * Declares the calls that BaseRequest hands to ProxyManager.createProxy, one group per HTTP verb.
 * Each takes the full URL on every call, plus a header map and the print and name options, passed
 * straight through. POST and PUT each have two overloads that differ only in the third parameter:
 * a Map sends form fields, and a String sends a raw body. PostRequest and PutRequest pick the
 * overload by whether bodyString is null.
 */
package com.norlelor.tvapi.http.request;

import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.retrofit.http.BodyString;
import com.norlelor.tvapi.retrofit.http.FieldMap;
import com.norlelor.tvapi.retrofit.http.FormUrlEncoded;
import com.norlelor.tvapi.retrofit.http.FullPrint;
import com.norlelor.tvapi.retrofit.http.GET;
import com.norlelor.tvapi.retrofit.http.HeaderMap;
import com.norlelor.tvapi.retrofit.http.POST;
import com.norlelor.tvapi.retrofit.http.PUT;
import com.norlelor.tvapi.retrofit.http.QueryMap;
import com.norlelor.tvapi.retrofit.http.RequestName;
import com.norlelor.tvapi.retrofit.http.Url;

import io.reactivex.Observable;

import java.util.Map;

public interface InternalService {
    @GET
    Observable<HttpResponse> get(@HeaderMap Map<String, String> headers, @Url String url, @QueryMap Map<String, String> params, @FullPrint boolean fullPrint, @RequestName String requestName);

    @FormUrlEncoded
    @POST
    Observable<HttpResponse> post(@HeaderMap Map<String, String> headers, @Url String url, @FieldMap Map<String, String> fields, @FullPrint boolean fullPrint, @RequestName String requestName);

    /**
     * Shares its name with the field-map version; Java resolves the overload from the static type
     * of the third argument.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResponse> post(@HeaderMap Map<String, String> headers, @Url String url, @BodyString String bodyString, @FullPrint boolean fullPrint, @RequestName String requestName);

    @FormUrlEncoded
    @PUT
    Observable<HttpResponse> put(@HeaderMap Map<String, String> headers, @Url String url, @FieldMap Map<String, String> fields, @FullPrint boolean fullPrint, @RequestName String requestName);

    @FormUrlEncoded
    @PUT
    Observable<HttpResponse> put(@HeaderMap Map<String, String> headers, @Url String url, @BodyString String bodyString, @FullPrint boolean fullPrint, @RequestName String requestName);
}
