/*
 * Builds request URLs by passing the base URL and the caller's arguments to buildUrl, with the
 * authId, and normally the version too, appended as trailing arguments; it supplies no extra
 * headers.
 */
package com.norlelor.tvapi.vrs.builder;

import com.norlelor.tvapi.BaseUrlBuilder;
import com.norlelor.tvapi.tv2.TVApi;

import java.util.List;

public final class AuthUrlBuilder extends BaseUrlBuilder {
    private String baseUrl = null;
    private boolean appendAuthId;
    private boolean appendVersion;

    /**
     * Both append flags start true and nothing here changes them, so build normally adds two
     * values.
     */
    public AuthUrlBuilder(String str) {
        this.baseUrl = str;
        this.appendVersion = true;
        this.appendAuthId = true;
    }

    @Override
    public final String build(String... strArr) {
        // With no arguments, only the authId is passed, whatever the flags say.
        if (strArr == null || strArr.length <= 0) {
            return buildUrl(this.baseUrl, TVApi.getTVApiProperty().getAuthId());
        }
        int length = strArr.length;
        if (this.appendAuthId) {
            length++;
        }
        if (this.appendVersion) {
            length++;
        }
        String[] strArr2 = new String[length];
        for (int i = 0; i < strArr.length; i++) {
            strArr2[i] = strArr[i];
        }
        // The number of extra slots picks the tail: one slot gets the authId, and two get the
        // version then the authId, so args {a,b} become {a,b,version,authId}.
        if (length - strArr.length == 1) {
            strArr2[strArr.length] = TVApi.getTVApiProperty().getAuthId();
        } else if (length - strArr.length == 2) {
            strArr2[strArr.length] = TVApi.getTVApiProperty().getVersion();
            strArr2[strArr.length + 1] = TVApi.getTVApiProperty().getAuthId();
        }
        return buildUrl(this.baseUrl, strArr2);
    }

    @Override
    public final List<String> header() {
        return null;
    }
}
