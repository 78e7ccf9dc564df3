/*
 * Builds the feedback page address. addCommonParams writes device fields into the caller's map,
 * overwriting those keys if present. build then appends every entry of that map to the fixed page
 * address.
 */
package com.bralazo.wonderland.lib.share.logrecord;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;

import java.util.Map;

/**
 * The address of the feedback page a phone opens from the QR code of an accepted feedback.
 */
public final class FeedbackUrlBuilder {
    static final String FEEDBACK_PAGE = "http://api-feedback.service.example/feedback/page";

    private FeedbackUrlBuilder() {
    }

    public static void addCommonParams(Map<String, String> params, Context context) {
        params.put("deviceId", DeviceUtils.getDeviceId());
        params.put("mac", DeviceUtils.getMacAddress());
        params.put("model", Build.MODEL);
        params.put("pkg", context.getPackageName());
    }

    public static String build(Map<String, String> params) {
        Uri.Builder b = Uri.parse(FEEDBACK_PAGE).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Uri.Builder encodes each value. A null value becomes an empty parameter, as in
            // deviceId=, and parameters follow the map's iteration order.
            b.appendQueryParameter(e.getKey(), e.getValue() != null ? e.getValue() : "");
        }
        return b.build().toString();
    }
}
