// Stand-in for the ad library's CupidUtils (the maker's Cupid ad SDK, not available): string, date
// and URL helpers; it reads no device identifiers, so every id and location it reports is empty.
package com.norvabex.ads.internal.common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

public class CupidUtils {

    public static boolean isValidStr(String str) {
        return str != null && !str.trim().isEmpty();
    }

    /** Whether two times in milliseconds fall on the same local day. */
    public static boolean isSameday(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static String URLEncode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String getAdType(int adType) {
        return String.valueOf(adType);
    }

    public static String getVideoEventId() {
        return "";
    }

    public static String getScreenIndex() {
        return "";
    }

    public static String getIsVip() {
        return "0";
    }

    public static String getNetworkType() {
        return "";
    }

    public static String getPlayerId() {
        return "";
    }

    public static String getClientType() {
        return "";
    }

    public static String getImei() {
        return "";
    }

    public static String getAndroidId() {
        return "";
    }

    public static String getMac() {
        return "";
    }

    public static String getLongitude() {
        return "";
    }

    public static String getLatitude() {
        return "";
    }

    public static String getPassportId() {
        return "";
    }

    public static String getPassportCookie() {
        return "";
    }

    public static String getDfp() {
        return "";
    }

    public static String getResolution() {
        return "";
    }

    public static String getUserPartnerData() {
        return "";
    }
}
