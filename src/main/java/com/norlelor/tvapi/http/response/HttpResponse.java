/*
 * Carries the outcome of one HTTP request: status code, body, URL, headers, error text, elapsed
 * time and an ApiCode. Instances are assembled through the nested Builder, whose fields the
 * private constructor copies one for one. They are read back only through getters, since the class
 * has no setters.
 */
package com.norlelor.tvapi.http.response;

import com.norlelor.tvapi.api.ApiCode;

public final class HttpResponse {
    private int httpCode;//返回码
    private String content;//返回数据
    private String url;
    private String headers;// 保存接口返回的HTTP报文头
    /**
     * http 请求异常原因
     */
    private String error;

    /**
     * costtime
     */
    private long costTime;//耗时
    private ApiCode apiCode;//api错误码

    /**
     * 构造器
     */
    public HttpResponse() {

    }

    /**
     * Copies the builder's values at build time, so later calls on the same Builder don't change
     * this object and one Builder can yield several responses.
     */
    private HttpResponse(Builder builder) {
        this.httpCode = builder.httpCode;
        this.content = builder.content;
        this.url = builder.url;
        this.headers = builder.headers;
        this.error = builder.error;
        this.costTime = builder.costTime;
        this.apiCode = builder.apiCode;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getHeaders() {
        return headers;
    }

    public String getError() {
        return error;
    }

    public long getCostTime() {
        return costTime;
    }

    public ApiCode getApiCode() {
        return apiCode;
    }

    /**
     * 获取默认错误响应
     *
     * @param errorCode    错误码
     * @param errorMessage 错误消息
     * @return Http网络请求响应
     */
    public static HttpResponse getDefaultErrorResponse(int errorCode, String errorMessage) {
        // url, content and headers are set to empty strings rather than null, so callers can use
        // them without null checks; costTime stays 0 and apiCode stays null. Example:
        // getDefaultErrorResponse(-1, "timeout") gives httpCode -1 and error "timeout".
        return new Builder().httpCode(errorCode).url("").content("").headers("").error(errorMessage).build();
    }

    /**
     * Http 网络请求响应toString()
     *
     * @return Http网络请求响应toString()
     */
    @Override
    public String toString() {
        // Unset string fields print as null, and the headers field is labelled "header" in the
        // output.
        return "HttpResponse{" +
                "httpCode=" + httpCode +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", header='" + headers + '\'' +
                ", error='" + error + '\'' +
                ", costTime=" + costTime +
                ", apiCode=" + apiCode +
                '}';
    }

    /**
     * Builder
     */
    public static class Builder {
        /**
         * Mirrors the outer fields; any setter not called leaves 0 or null, which build passes
         * through unchanged.
         */
        private int httpCode;//返回码
        private String content;//返回数据
        private String url;
        private String headers;// 保存接口返回的HTTP报文头
        /**
         * http 请求异常原因
         */
        private String error;

        /**
         * costtime
         */
        private long costTime;//耗时
        private ApiCode apiCode;//api错误码

        /**
         * Each setter stores its value and returns this so calls chain; calling one twice keeps
         * the last value.
         */
        public Builder httpCode(int httpCode) {
            this.httpCode = httpCode;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder headers(String headers) {
            this.headers = headers;
            return this;
        }

        public Builder error(String error) {
            this.error = error;
            return this;
        }

        public Builder costTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public Builder apiCode(ApiCode apiCode) {
            this.apiCode = apiCode;
            return this;
        }

        public HttpResponse build() {
            return new HttpResponse(this);
        }
    }
}
