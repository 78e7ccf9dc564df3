// Stand-in for the ad library's TrackingProvider (the maker's Cupid ad SDK, not available): a plain version that lets its callers run.
package com.norvabex.ads.internal.thirdparty;

/** The third-party ad measurement services an ad's tracking can go to. */
public enum TrackingProvider {
    ADMASTER,
    MIAOZHEN,
    NIELSEN,
    CTR
}
