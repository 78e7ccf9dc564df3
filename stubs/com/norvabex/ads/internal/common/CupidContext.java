// Stand-in for the ad library's CupidContext (the maker's Cupid ad SDK, not available): a plain version that lets its callers run.
package com.norvabex.ads.internal.common;

/** The request an ad statistic belongs to. */
public class CupidContext {
    private final String mRequestId;

    public CupidContext(String requestId) {
        mRequestId = requestId;
    }

    public String getRequestId() {
        return mRequestId;
    }
}
