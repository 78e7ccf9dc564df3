/*
 * Identity converter that returns the given HttpResponse unchanged, so raw responses can pass
 * through the converter chain as they are.
 */
package com.norlelor.tvapi.converter.httpresponse;

import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.retrofit.Converter;

import java.io.IOException;

public class HttpResponseConverter implements Converter<HttpResponse, HttpResponse> {

    @Override
    public HttpResponse convert(HttpResponse value) throws IOException {
        return value;
    }
}
