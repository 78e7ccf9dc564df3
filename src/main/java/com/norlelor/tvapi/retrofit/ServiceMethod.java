/*
 * Built once per service Method by Retrofit and cached there. The constructor resolves the call
 * adapter, response converter, verb, form flag, ItemConfig and one role per parameter, and fails
 * fast with IllegalArgumentException. toRequest maps each argument by its role into headers, url,
 * query, form or body. toResponse hands the HttpResponse to the chosen converter, and adapt lets
 * the adapter make the method's return value.
 */
package com.norlelor.tvapi.retrofit;

import com.norlelor.tvapi.anntation.ItemConfig;
import com.norlelor.tvapi.http.headers.HttpHeaders;
import com.norlelor.tvapi.http.request.FormBody;
import com.norlelor.tvapi.http.request.Request;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.http.url.HttpUrl;
import com.norlelor.tvapi.params.ApiItemConfig;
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

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One service method: its verb and parameter roles, read from the annotations, turn the arguments
 * into a Request. The HttpUrl parameters are laid out as the engine's item callbacks read them:
 * [query values..., body or "null_body", relative url]; the body slot's key is the last query key,
 * which HttpUrl leaves out of the url.
 */
final class ServiceMethod<R, T> {
    static final String BODY_KEY = "body";
    /**
     * Shared by all service methods; each toRequest takes the next id, starting at 1.
     */
    private static final AtomicInteger CALL_IDS = new AtomicInteger();

    private final CallAdapter<R, T> callAdapter;
    private final Converter<HttpResponse, R> responseConverter;
    private final String httpMethod;
    private final boolean formEncoded;
    private final ApiItemConfig itemConfig;
    private final Class<?>[] roles;

    @SuppressWarnings("unchecked")
    ServiceMethod(Retrofit retrofit, Method method) {
        Annotation[] methodAnnotations = method.getAnnotations();
        // The adapter comes first because its responseType decides the converter: for
        // Observable<Foo> it is Foo, which then selects the converter.
        callAdapter = (CallAdapter<R, T>) retrofit.callAdapter(method.getGenericReturnType(), methodAnnotations);
        Type responseType = callAdapter.responseType();
        responseConverter = (Converter<HttpResponse, R>) retrofit.responseConverter(responseType, methodAnnotations);
        String verb = null;
        boolean form = false;
        // Default engine options, replaced only when the method carries @ItemConfig.
        ApiItemConfig config = ApiItemConfig.defaultConfig();
        // If several verb annotations are present, the one seen last wins.
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof GET) {
                verb = "GET";
            } else if (annotation instanceof POST) {
                verb = "POST";
            } else if (annotation instanceof PUT) {
                verb = "PUT";
            } else if (annotation instanceof FormUrlEncoded) {
                form = true;
            } else if (annotation instanceof ItemConfig) {
                config = new ApiItemConfig((ItemConfig) annotation);
            }
        }
        // Without GET, POST or PUT the method is rejected, either in create() under eager
        // validation or at its first call.
        if (verb == null) {
            throw new IllegalArgumentException("HTTP method annotation is required on " + method);
        }
        httpMethod = verb;
        formEncoded = form;
        itemConfig = config;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        roles = new Class<?>[parameterAnnotations.length];
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                // With several annotations on one parameter, the last one's type becomes its role;
                // any annotation counts, even one toRequest ignores.
                roles[i] = annotation.annotationType();
            }
            // A parameter without any annotation has no role, so the method is rejected.
            if (roles[i] == null) {
                throw new IllegalArgumentException("no annotation on parameter " + i + " of " + method);
            }
        }
    }

    T adapt(Call<R> call) {
        return callAdapter.adapt(call);
    }

    @SuppressWarnings("unchecked")
    Request toRequest(Object[] args) throws IOException {
        HttpHeaders headers = new HttpHeaders();
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        FormBody formBody = null;
        String bodyString = null;
        String url = null;
        boolean fullPrint = false;
        // Arguments map by position to the roles; a method without parameters skips the loop and
        // fails below for lack of a url.
        for (int i = 0; i < roles.length; i++) {
            Object arg = args[i];
            // A null map argument is skipped for headers, queries and fields alike.
            if (roles[i] == HeaderMap.class && arg != null) {
                for (Map.Entry<String, String> e : ((Map<String, String>) arg).entrySet()) {
                    headers.put(e.getKey(), e.getValue());
                }
            } else if (roles[i] == Url.class) {
                // A later @Url argument replaces an earlier one.
                url = (String) arg;
                urlBuilder.url(url);
            } else if (roles[i] == QueryMap.class && arg != null) {
                for (Map.Entry<String, String> e : ((Map<String, String>) arg).entrySet()) {
                    // A null query value is sent as an empty string, so its key is still present.
                    urlBuilder.addQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
            } else if (roles[i] == FieldMap.class && arg != null) {
                // Each @FieldMap argument starts a new FormBody, so with two such parameters only
                // the last map is kept.
                formBody = new FormBody();
                for (Map.Entry<String, String> e : ((Map<String, String>) arg).entrySet()) {
                    formBody.put(e.getKey(), e.getValue());
                }
            } else if (roles[i] == BodyString.class) {
                bodyString = (String) arg;
            } else if (roles[i] == FullPrint.class) {
                // A null Boolean counts as false.
                fullPrint = arg != null && (Boolean) arg;
            } else if (roles[i] == RequestName.class) {
                urlBuilder.requestName((String) arg);
            }
        }
        if (url == null) {
            throw new IOException("@Url is required");
        }
        // A @BodyString wins. Otherwise the form is sent as JSON only on @FormUrlEncoded methods.
        // Example: a POST with @FieldMap but no @FormUrlEncoded gets "null_body" here, though the
        // FormBody still goes into the Request.
        String body = bodyString != null ? bodyString : formBody != null && formEncoded ? formBody.toJsonString() : null;
        // Must follow the loop so the body slot comes after every query value, as the engine's
        // layout needs.
        urlBuilder.addQueryParameter(BODY_KEY, body == null ? "null_body" : body);
        // Built only after the body slot is added, so the full url and tag include every
        // parameter.
        HttpUrl httpUrl = urlBuilder.build();
        return new Request.Builder()
                .url(httpUrl.getFullUrl())
                .method(httpMethod)
                .headers(headers)
                .httpUrl(httpUrl)
                .formBody(formBody)
                .bodyString(bodyString)
                .itemConfig(itemConfig)
                .tag(httpUrl.getTag())
                .callId(CALL_IDS.incrementAndGet())
                .fullPrint(fullPrint)
                .build();
    }

    /**
     * Uses the converter chosen in the constructor for the adapter's response type.
     */
    R toResponse(HttpResponse response) throws IOException {
        return responseConverter.convert(response);
    }
}
