/*
 * Serializable holder pairing a request URL with its response text; both start as empty strings
 * rather than null, though the setters accept null.
 */
package com.norlelor.tvapi.log;

import java.io.Serializable;

public class TVApiLogModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url = "";
    private String response = "";

    public void setUrl(String url) {
        this.url = url;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getUrl() {
        return url;
    }

    public String getResponse() {
        return response;
    }
}
