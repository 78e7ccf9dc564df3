/*
 * Turns an HttpResponse into a CallbackResponse that holds either a parsed body or a Throwable. A
 * response counts as success on HTTP 200 or on the caller's successCode. On success, the raw
 * HttpResponse is returned when that type is requested; otherwise the content is parsed as JSON by
 * fastjson into returnType. For any other code, the error text, then the content, then the bare
 * code becomes the Throwable message.
 */
package com.norlelor.tvapi.utils;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.http.response.HttpResponse;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

/**
 * description: parse http response
 */
public class ResponseUtils {
    private final static String TAG = "ResponseUtils";

    /**
     * At most one of body and throwable is set; both stay null only if fastjson returns null for
     * the content.
     */
    public static <T> CallbackResponse<T> parseResponse(HttpResponse httpResponse, Type returnType, int successCode) {
        T parsedObject = null;
        Throwable exception = null;
        if (httpResponse == null) {
            exception = new Throwable("httpResponse is null");
        } else {
            int httpCode = httpResponse.getHttpCode();
            String content = httpResponse.getContent();
            // For example, with successCode 201 both 200 and 201 count as success; passing 200
            // adds nothing.
            if (httpCode == HttpURLConnection.HTTP_OK || httpCode == successCode) {
                if (returnType == HttpResponse.class) {
                    // This unchecked cast holds only because returnType is HttpResponse.class,
                    // which makes T equal HttpResponse.
                    parsedObject = (T) httpResponse;
                } else {
                    if (!StringUtils.isEmpty(content)) {
                        try {
                            Logger.d(TAG, "execute returnType: " + returnType);
                            parsedObject = JSON.parseObject(content, returnType);
                        } catch (Exception parseException) {
                            Logger.d(TAG, "parseException: " + parseException);
                            exception = new Throwable(parseException);
                        }
                    } else {
                        // Also reached for empty content, whatever StringUtils.isEmpty treats as
                        // empty.
                        exception = new Throwable("httpResponse content is null");
                    }
                }
            } else {
                // Example: code 500 with an empty error and non-empty content gives a Throwable
                // carrying the content; with both empty, the message is "httpCode is 500".
                String error = httpResponse.getError();
                if (!StringUtils.isEmpty(error)) {
                    exception = new Throwable(error);
                } else if (!StringUtils.isEmpty(content)) {
                    exception = new Throwable(content);
                } else {
                    exception = new Throwable("httpCode is " + httpCode);
                }
            }
        }
        Logger.d(TAG, "parsedObject success? " + (parsedObject != null));
        return new CallbackResponse<T>(parsedObject, exception);
    }

    /**
     * Result holder; callers read throwable to tell failure from success.
     */
    public static class CallbackResponse<T> {
        public final T body;
        public final Throwable throwable;

        /**
         * Package-private, so only code in this package creates results.
         */
        CallbackResponse(T body, Throwable throwable) {
            this.body = body;
            this.throwable = throwable;
        }
    }
}
