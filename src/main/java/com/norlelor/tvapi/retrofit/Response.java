/*
 * Carries the result of one API call: the HTTP or local error code, API code, headers, timing,
 * URL, raw text, parsed body and an error message. The fail and success factories fill these
 * fields, and isSuccessful reads only the code and the error. Body and error stay mutable while
 * the rest is final.
 */
package com.norlelor.tvapi.retrofit;

import com.norlelor.tvapi.api.ApiCode;
import com.norlelor.tvapi.utils.StringUtils;

import java.io.Serializable;

public final class Response<T> implements Serializable {

    // 自定义的错误码
    public static final int UNDEFINED_ERROR = -1;

    /**
     * Local codes are negative so they cannot clash with real HTTP status codes, which are
     * positive.
     */
    public static final int ALREADY_EXECUTED_ERROR = -2;

    public static final int CREATE_CALL_ERROR = -3;

    public static final int RESPONSE_PARSE_ERROR = -4;

    public static final int CALL_CANCELED_ERROR = -5;

    public static final int HTTP_OK = 200;

    /**
     * http 状态码
     * 如果网络请求异常,例如404或者本地生成,例如网络异常无法连接
     * 自定义 ALREADY_EXECUTED_ERROR/CREATE_CALL_ERROR/RESPONSE_PARSE_ERROR/CALL_CANCELED
     */
    private final int responseCode;

    /**
     * 接口返回码的封装对象
     */
    private final ApiCode apiCode;

    /**
     * 接口请求成功时的响应头数据
     */
    private final String headers;

    /**
     * 接口请求耗时
     */
    private final long costTime;

    // 接口请求的URL地址
    private final String url;

    // 接口返回的资源文件
    private final String rawResponse;

    // 接口返回的资源文件解析后的对象对象
    private T body;

    // 接口请求出错的错误信息, 如果没有错误就是""空
    private String error;

    static <T> Response<T> fail(int errorCode, String url, String rawResponse, T bodyObj, String error) {
        // Failed results carry JAPI_NET_CODE_OK, empty headers and Long.MAX_VALUE as cost time, so
        // these fields say nothing about the failure; read responseCode and error instead.
        return new Response<T>(errorCode, ApiCode.JAPI_NET_CODE_OK, "", Long.MAX_VALUE, url,
                rawResponse, bodyObj, error);
    }

    static <T> Response<T> fail(int errorCode, T bodyObj, String error) {
        // Used for failures built locally where no request was sent, so URL and raw response are
        // empty strings.
        return Response.fail(errorCode, "", "", bodyObj, error);
    }

    static <T> Response<T> success(int responseCode, ApiCode apiCode, String headers, long costTime,
                                   String url, T bodyObj, String rawResponse) {
        // The error is set to an empty string, so success here depends only on responseCode being
        // 200.
        return new Response<T>(responseCode, apiCode, headers, costTime, url, rawResponse, bodyObj, "");
    }

    public Response(int responseCode, ApiCode apiCode, String headers, long costTime, String url,
                    String rawResponse, T body, String error) {
        this.responseCode = responseCode;
        this.apiCode = apiCode;
        this.headers = headers;
        this.costTime = costTime;
        this.url = url;
        this.rawResponse = rawResponse;
        this.body = body;
        this.error = error;
    }

    public boolean isSuccessful() {
        // Both must hold: for example, code 200 with error "bad json" is not successful, nor is
        // code 404 with an empty error.
        return responseCode == HTTP_OK && StringUtils.isEmpty(error);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public ApiCode getApiCode() {
        return apiCode;
    }

    public String getHeaders() {
        return headers;
    }

    public long getCostTime() {
        return costTime;
    }

    public String getUrl() {
        return url;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public T getBody() {
        return body;
    }

    public String getError() {
        return error;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Response{" +
                "responseCode=" + responseCode +
                ", apiCode=" + apiCode +
                ", header='" + headers + '\'' +
                ", costTime=" + costTime +
                ", url='" + url + '\'' +
                ", rawResponse='" + rawResponse + '\'' +
                ", body=" + body +
                ", error='" + error + '\'' +
                '}';
    }
}
