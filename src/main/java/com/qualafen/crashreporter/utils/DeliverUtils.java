/*
 * Builds crash and block report URLs and sends block reports. Both URL builders start from a fixed
 * base, add the host's common query fields from the reporter's current params, then add the
 * statistics fields. addMirrorPublicParamsToBody copies similar fields into a JSON body.
 * postWithGzip blocks until the server answers; the callers shown run it on the watchdog thread or
 * the job worker.
 */
package com.qualafen.crashreporter.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.qualafen.crashreporter.CrashReporter;
import com.qualafen.crashreporter.bean.BlockStatistics;
import com.qualafen.crashreporter.bean.NativeCrashStatistics;
import com.qualafen.crashreporter.generic.CrashReportParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.zip.GZIPOutputStream;

/**
 * Builds the report URLs with the host's common fields and posts block reports.
 */
public final class DeliverUtils {
    public static final String CRASH_URL = "http://crash.service.example/crash";
    public static final String BLOCK_URL = "http://crash.service.example/block";

    private DeliverUtils() {
    }

    /**
     * Unlike the block URL, the v value here comes from the caller rather than from the params.
     */
    public static String constructUrl(Context context, NativeCrashStatistics s, String v) {
        Uri.Builder b = common(Uri.parse(CRASH_URL).buildUpon(), context, v);
        b.appendQueryParameter("t", s.t).appendQueryParameter("ct", s.ct)
                .appendQueryParameter("crpo", s.crpo).appendQueryParameter("crtp", s.crtp)
                .appendQueryParameter("crplg", s.crplg).appendQueryParameter("crplgid", s.crplgid)
                .appendQueryParameter("crplgv", s.crplgv).appendQueryParameter("pchv", s.pchv);
        return b.build().toString();
    }

    public static String constructUrl(Context context, BlockStatistics s) {
        CrashReportParams p = CrashReporter.getInstance().getParams();
        // With no params set yet, v is empty and common leaves out the host fields.
        Uri.Builder b = common(Uri.parse(BLOCK_URL).buildUpon(), context, p != null ? p.getV() : "");
        b.appendQueryParameter("crpo", s.crpo).appendQueryParameter("crplg", s.crplg)
                .appendQueryParameter("crplgv", s.crplgv).appendQueryParameter("pchv", s.pchv);
        return b.build().toString();
    }

    private static Uri.Builder common(Uri.Builder b, Context context, String v) {
        CrashReportParams p = CrashReporter.getInstance().getParams();
        // Without params, only v, os, ua and pkg are sent; Uri.Builder percent-encodes each value.
        if (p != null) {
            b.appendQueryParameter("p", p.getP()).appendQueryParameter("p1", p.getP1())
                    .appendQueryParameter("pf", p.getPf()).appendQueryParameter("pu", p.getPu())
                    .appendQueryParameter("mkey", p.getMkey()).appendQueryParameter("bv", p.getBuildVersion());
        }
        // A null version becomes empty, so the v field is always present.
        return b.appendQueryParameter("v", v != null ? v : "")
                .appendQueryParameter("os", Build.VERSION.RELEASE)
                .appendQueryParameter("ua", Build.MODEL)
                .appendQueryParameter("pkg", context.getPackageName());
    }

    /**
     * URL-encodes a report body for the form field msg.
     */
    public static String encoding(String body) {
        try {
            // Any failure returns an empty string instead of throwing.
            return URLEncoder.encode(body, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static void addMirrorPublicParamsToBody(Context context, JSONObject json, BlockStatistics s) throws JSONException {
        CrashReportParams p = CrashReporter.getInstance().getParams();
        if (p != null) {
            // Unlike the URL's common fields, the body carries v but not bv.
            json.put("p", p.getP()).put("p1", p.getP1()).put("pf", p.getPf()).put("pu", p.getPu())
                    .put("mkey", p.getMkey()).put("v", p.getV());
        }
        json.put("crpo", s.crpo).put("crplg", s.crplg).put("crplgv", s.crplgv).put("pchv", s.pchv);
    }

    /**
     * Posts the JSON gzip-compressed; true on HTTP 200.
     */
    public static boolean postWithGzip(JSONObject json, String urlStr) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(urlStr).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Content-Encoding", "gzip");
            // Closing the gzip stream writes its trailer before the response is read; without the
            // close, the server would get an incomplete body.
            try (OutputStream os = new GZIPOutputStream(conn.getOutputStream())) {
                os.write(json.toString().getBytes("UTF-8"));
            }
            // Any other status, such as 204, counts as failure, and so does any exception.
            return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (conn != null) {
                // The connection is released on success and on failure alike.
                conn.disconnect();
            }
        }
    }
}
