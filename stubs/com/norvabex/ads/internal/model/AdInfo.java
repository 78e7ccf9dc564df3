// Stand-in for the ad library's AdInfo (the maker's Cupid ad SDK, not available): a plain version that lets its callers run.
package com.norvabex.ads.internal.model;

import java.util.Map;

/** One ad of a mixer answer: when its order starts and its creative (the picture or video). */
public class AdInfo {
    private final long mOrderStartTime;
    private final Map<String, Object> mCreativeObject;

    public AdInfo(long orderStartTime, Map<String, Object> creativeObject) {
        mOrderStartTime = orderStartTime;
        mCreativeObject = creativeObject;
    }

    public long getOrderStartTime() {
        return mOrderStartTime;
    }

    public Map<String, Object> getCreativeObject() {
        return mCreativeObject;
    }
}
