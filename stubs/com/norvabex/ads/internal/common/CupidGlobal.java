// Stand-in for the ad library's CupidGlobal (the maker's Cupid ad SDK, not available): a plain version that lets its callers run.
package com.norvabex.ads.internal.common;

/** What the host tells the ad library about itself and its user. */
public class CupidGlobal {
    private final String mAppVersion;
    private final String mSdkVersion;
    private final String mMobileKey;
    private final String mCupidUserId;
    private final String mUaaUserId;

    public CupidGlobal(String appVersion, String sdkVersion, String mobileKey, String cupidUserId, String uaaUserId) {
        mAppVersion = appVersion;
        mSdkVersion = sdkVersion;
        mMobileKey = mobileKey;
        mCupidUserId = cupidUserId;
        mUaaUserId = uaaUserId;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getSdkVersion() {
        return mSdkVersion;
    }

    public String getMobileKey() {
        return mMobileKey;
    }

    public String getCupidUserId() {
        return mCupidUserId;
    }

    public String getUaaUserId() {
        return mUaaUserId;
    }
}
