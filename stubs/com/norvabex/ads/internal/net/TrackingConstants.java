// Stand-in for the ad library's TrackingConstants (the maker's Cupid ad SDK, not available): the ad
// mixer server can't be had, so it has no address and ad requests find no ads.
package com.norvabex.ads.internal.net;

public class TrackingConstants {
    public static final String MIXER_SERVER_URL = "";
}
