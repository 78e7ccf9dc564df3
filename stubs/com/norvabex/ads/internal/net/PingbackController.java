// Stand-in for the ad library's PingbackController (the maker's Cupid ad SDK, not available): ad
// statistics are kept in memory and sent nowhere.
package com.norvabex.ads.internal.net;

import com.norvabex.ads.internal.common.CupidContext;
import com.norvabex.ads.internal.common.Logger;
import com.norvabex.ads.internal.model.AdInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PingbackController {
    private final List<String> mSent = new ArrayList<String>();

    public void addStatisticsPingback(String name, AdInfo adInfo, CupidContext cupidContext, Map<String, String> ext) {
        Logger.d("addStatisticsPingback(): " + name + ", ext: " + ext);
        mSent.add(name);
    }

    public List<String> getStatisticsPingbacks() {
        return mSent;
    }
}
