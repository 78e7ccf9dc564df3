/*
 * Holds an optional IApiFilter and applies it to outgoing URLs and header lists for subclasses.
 */
package com.norlelor.video.api;

import java.util.List;

public class FilterableApi implements ApiFilterable {
    private IApiFilter filter;

    private IApiFilter getFilter() {
        return this.filter;
    }

    @Override
    public final void setFilter(IApiFilter filter) {
        this.filter = filter;
    }

    /**
     * With no filter the URL passes through unchanged; otherwise the filter's onCalling result
     * replaces it.
     */
    protected final String applyUrlFilter(String url) {
        return this.filter != null ? this.filter.onCalling(url) : url;
    }

    protected final List<String> applyHeaderFilter(List<String> header) {
        return this.filter != null ? this.filter.onHeader(header) : header;
    }
}
