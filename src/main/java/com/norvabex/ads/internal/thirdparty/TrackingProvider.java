package com.norvabex.ads.internal.thirdparty;

/** The third-party ad measurement services an ad's tracking can go to. */
public enum TrackingProvider {
    ADMASTER,
    MIAOZHEN,
    NIELSEN,
    CTR
}
