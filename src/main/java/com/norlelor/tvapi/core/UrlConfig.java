/*
 * Immutable record of one registered endpoint: its host as registered, the JAPIGroup configured
 * for it, and whether its requests need an authorization signature. The constructor is
 * package-private, so only classes in this package can create entries.
 */
package com.norlelor.tvapi.core;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;

public class UrlConfig{

    public final String baseUrl;
    public final JAPIGroup japiGroup;
    public final boolean fillAuthorization;

    UrlConfig(String baseUrl,JAPIGroup japiGroup, boolean fillAuthorization) {
        this.baseUrl = baseUrl;
        this.japiGroup = japiGroup;
        this.fillAuthorization = fillAuthorization;
    }

    @Override
    public String toString() {
        return "UrlConfig{" +
                "baseUrl='" + baseUrl + '\'' +
                ", japiGroup=" + japiGroup +
                ", fillAuthorization=" + fillAuthorization +
                '}';
    }
}
