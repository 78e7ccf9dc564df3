/*
 * Immutable description of one HTTP call: its URL, method, headers, form or string body, and the
 * related API group, config, tag, call id and print flag. Instances are made only through Builder,
 * whose build() copies every builder field into the final fields. newBuilder() goes the other way,
 * seeding a Builder from an existing Request so that a modified copy can be built. The accessors
 * return the stored references directly.
 */
package com.norlelor.tvapi.http.request;

import com.norlelor.tvapi.http.headers.HttpHeaders;
import com.norlelor.tvapi.http.url.HttpUrl;
import com.norlelor.tvapi.params.ApiItemConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;

public final class Request {
    /**
     * Builder has no setter for this, so it is 0 from a new Builder and is otherwise only carried
     * over from an existing Request by newBuilder().
     */
    private final int requestId;
    private final String url;
    private final String method;
    private final HttpHeaders headers;
    /**
     * Either body or bodyString may be set; nothing in this class keeps them exclusive.
     */
    private final FormBody body;
    private final String bodyString;

    public String url() {
        return this.url;
    }

    public String method() {
        return this.method;
    }

    /**
     * May be null if the builder never received headers() or addHeader().
     */
    public HttpHeaders headers() {
        return this.headers;
    }

    public FormBody body() {
        return this.body;
    }

    public String bodyString() {
        return this.bodyString;
    }

    public HttpUrl httpUrl() {
        return this.httpUrl;
    }

    public JAPIGroup japiGroup() {
        return this.japiGroup;
    }

    public ApiItemConfig apiItemConfig() {
        return this.apiItemConfig;
    }

    public String getTag() {
        return this.tag;
    }

    public int getCallId() {
        return this.callId;
    }

    public boolean isFullPrint() {
        return this.fullPrint;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        // bodyString, callId and fullPrint do not appear in this text.
        return "Request{requestId=" + this.requestId + ", url=\'" + this.url + '\'' + ", method=\'" + this.method + '\'' + ", header=" + this.headers + ", body=" + this.body + ", httpUrl=" + this.httpUrl + ", japiGroup=" + this.japiGroup + ", apiItemConfig=" + this.apiItemConfig + ", tag=\'" + this.tag + '\'' + '}';
    }

    private final JAPIGroup japiGroup;
    private final HttpUrl httpUrl;
    private final ApiItemConfig apiItemConfig;
    private final String tag;
    private final int callId;
    private final boolean fullPrint;

    /**
     * Private, so Builder.build() is the only way to create a Request; the fields are copied once
     * and never reassigned.
     */
    private Request(Builder builder) {
        this.requestId = builder.requestId;
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers;
        this.body = builder.formBody;
        this.bodyString = builder.bodyString;
        this.japiGroup = builder.japiGroup;
        this.httpUrl = builder.httpUrl;
        this.apiItemConfig = builder.apiItemConfig;
        this.tag = builder.tag;
        this.callId = builder.callId;
        this.fullPrint = builder.fullPrint;
    }

    public static final class Builder {
        private int requestId;
        private String url;
        private String method;
        private HttpHeaders headers;
        private JAPIGroup japiGroup;
        private HttpUrl httpUrl;
        private ApiItemConfig apiItemConfig;
        private String tag;
        private int callId;
        private FormBody formBody;
        private String bodyString;
        private boolean fullPrint;

        public Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder headers(HttpHeaders headers) {
            this.headers = headers;
            return this;
        }

        public Builder jApiGroup(JAPIGroup japiGroup) {
            this.japiGroup = japiGroup;
            return this;
        }

        /**
         * Creates the HttpHeaders lazily on first use, so headers() stays null for a request built
         * without any header.
         */
        public Builder addHeader(String key, String value) {
            if(this.headers == null) {
                this.headers = new HttpHeaders();
            }

            this.headers.put(key, value);
            return this;
        }

        public Builder fullPrint(boolean fullPrint) {
            this.fullPrint = fullPrint;
            return this;
        }

        public Builder bodyString(String bodyString) {
            this.bodyString = bodyString;
            return this;
        }

        public Builder formBody(FormBody formBody) {
            this.formBody = formBody;
            return this;
        }

        public Builder httpUrl(HttpUrl httpUrl) {
            this.httpUrl = httpUrl;
            return this;
        }

        public Builder itemConfig(ApiItemConfig apiItemConfig) {
            this.apiItemConfig = apiItemConfig;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder callId(int callId) {
            this.callId = callId;
            return this;
        }

        /**
         * Copies the fields one by one; headers and formBody are the same objects as in the source
         * Request, so addHeader() on this builder also changes the headers that the source Request
         * returns.
         */
        public Builder(Request request) {
            this.requestId = request.requestId;
            this.url = request.url;
            this.method = request.method;
            this.headers = request.headers;
            this.japiGroup = request.japiGroup;
            this.httpUrl = request.httpUrl;
            this.apiItemConfig = request.apiItemConfig;
            this.tag = request.tag;
            this.callId = request.callId;
            this.formBody = request.body;
            this.bodyString = request.bodyString;
            this.fullPrint = request.fullPrint;
        }

        /**
         * Each call makes a new Request, and later builder changes do not reassign fields of
         * Requests already built, though the header and form body objects stay shared with them.
         */
        public Request build() {
            return new Request(this);
        }
    }
}
