/*
 * Supplies the converter for service methods whose response type is HttpResponse itself, so
 * callers get the raw response.
 */
package com.norlelor.tvapi.converter.httpresponse;

import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.retrofit.Converter;
import com.norlelor.tvapi.retrofit.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Hands back the raw HttpResponse for service methods that return it.
 */
public final class HttpResponseConverterFactory extends Converter.Factory {
    public static HttpResponseConverterFactory create() {
        return new HttpResponseConverterFactory();
    }

    @Override
    public Converter<HttpResponse, ?> responseConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the HttpResponse class itself matches. Any other type, including a parameterized
        // one, gets null, so Retrofit.responseConverter moves on to the next factory.
        return type == HttpResponse.class ? new HttpResponseConverter() : null;
    }
}
