/*
 * Helpers for sampling crash reports and building their common JSON body. analysisDecimal turns a
 * rate string into a {fraction, base} pair, and isSampler draws a random number against that pair.
 * constructCommonLog collects the build version, traces, both logcat buffers, the thread list,
 * timestamps and device info, then notifies the callback. It then attaches the callback's app
 * data, which insertLifeCycleTrace enriches with the lifecycle trace and the last page chosen by
 * getLastPageString.
 */
package com.qualafen.crashreporter.utils;

import android.content.Context;

import com.qualafen.crashreporter.core.ApmLifecycleObserver;
import com.qualafen.crashreporter.core.block.AppSessionMonitor;
import com.qualafen.crashreporter.generic.CrashReportParams;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SamplerUtils {
    private static final String TAG = "SamplerUtils";
    public static final String CHAR_SET = "UTF-8";
    public static final String SEPARATOR = "/r/n";
    public static final SimpleDateFormat TIME_FORMATTER =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());

    /**
     * Set once when this class is initialized; constructCommonLog reports it as "sttm".
     */
    private static final long START_APP_TIME = System.currentTimeMillis(); // the start time of App

    /**
     * True with probability fraction/base, because nextInt(base) is uniform over 0..base-1; for
     * example, fraction 25 and base 100 pass about 25 draws in 100. base must be positive or
     * nextInt throws.
     */
    public static boolean isSampler(int fraction, int base) {
        Random random = new Random();
        int rand = random.nextInt(base);
        return rand < fraction;
    }

    /**
     * Returns {fraction, base} for isSampler; it falls back to {0, 100} (never sample) on any
     * parse failure, including a null string.
     */
    public static int[] analysisDecimal(String decStr) {
        int[] res = new int[]{0, 100};
        try {
            double dec = Double.parseDouble(decStr);
            // Clamp to [0, 1] so that out-of-range rates such as "1.5" become always-sample.
            if (dec > 1.0) {
                dec = 1.0;
            } else if (dec < 0) {
                dec = 0;
            }
            // Epsilon compares treat values at 1 and 0 exactly, giving {100, 100} and {0, 100}.
            if (Math.abs(dec - 1.0)  < 0.0000001) {
                res[0] = 100;
                res[1] = 100;
            } else if (Math.abs(dec) < 0.0000001) {
                res[0] = 0;
                res[1] = 100;
            } else {
                // The base is 10 raised to the count of digits after the dot; for example, "0.25"
                // has its dot at index 1 and length 4, which gives 2 places, base 100 and fraction
                // 25.
                int integerPlaces = decStr.indexOf(".");
                int decimalPlaces = decStr.length() - integerPlaces - 1;
                if (decimalPlaces <= 0) {
                    res[0] = 0;
                    res[1] = 100;
                } else {
                    res[1] = (int) Math.pow(10.0, decimalPlaces);
                    res[0] = (int) (res[1] * dec);
                }
            }
        } catch (Exception e) {
            res[0] = 0;
            res[1] = 100;
        }
        return res;
    }

    /**
     * the common info of a crash report
     */
    public static JSONObject constructCommonLog(Context context, String traces, String threadName, CrashReportParams reportParams, int type) {
        // Every step shares one try block, so a failure returns the fields filled so far and skips
        // the callbacks.
        JSONObject blockJson = new JSONObject();
        try {

            // fill build version
            blockJson.put("bv", reportParams.getBuildVersion());
            // fill traces
            blockJson.put("traces", traces);
            DebugLog.d(TAG, "fill logcat");
            // Dumps (-d) the last getLogSize lines of the main log at Debug and above in
            // threadtime format, with stderr merged, then URL-encodes the text as UTF-8.
            Process process = new ProcessBuilder()
                    .command("/system/bin/logcat", "-v", "threadtime"
                            , "-t", String.valueOf(reportParams.getLogSize()), "-d", "*:D")
                    .redirectErrorStream(true).start();
            blockJson.put("log", URLEncoder.encode(CommonUtils.inputStreamToString(process.getInputStream()), CHAR_SET));

            // Same line count, read from the events buffer.
            Process process1 = new ProcessBuilder()
                    .command("/system/bin/logcat", "-v",
                            "threadtime", "-b", "events",
                            "-t", String.valueOf(reportParams.getLogSize()), "-d")
                    .redirectErrorStream(true).start();
            String result = CommonUtils.inputStreamToString(process1.getInputStream());
            blockJson.put("events", URLEncoder.encode(result, CHAR_SET));

            String pid = String.valueOf(android.os.Process.myPid());
            // Thread list for this pid; unlike the logs, it is stored without URL encoding.
            Process process3 = new ProcessBuilder().command("ps", "-t", pid).redirectErrorStream(true).start();
            result = CommonUtils.inputStreamToString(process3.getInputStream());
            blockJson.put("threads", result);
            String appSt = TIME_FORMATTER.format(START_APP_TIME);
            blockJson.put("sttm", appSt);
            String cts = TIME_FORMATTER.format(new Date());
            blockJson.put("crtm", cts);
            // Device info is filled before onCrash, so the callback sees every common field except
            // AppData.
            CommonUtils.fillDeviceinfoForANR(context, blockJson);
            reportParams.getCallback().onCrash(blockJson, type, "");
            // fill app data
            JSONObject userData = reportParams.getCallback().getAppData(threadName, true, type);
            userData = insertLifeCycleTrace(userData);
            // A null from getAppData makes put remove the key, so the report then has no AppData.
            blockJson.put("AppData", userData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return blockJson;
    }

    /**
     * adds the life cycle trace data to the app data
     */
    public static JSONObject insertLifeCycleTrace(JSONObject appData) {
        // Mutates and returns the same object; null passes through without a trace.
        if (appData != null) {
            LinkedList<ApmLifecycleObserver.LifeCycleTraceLog> lifeCycleTrace = AppSessionMonitor.getInstance().getApmLifecycleObserver().getLifeCycleTrace();
            try {
                // With an empty trace, both keys get "no_trace"; otherwise LifeCycleTrace is the
                // list's toString, i.e. "[a, b]" built from each entry's toString.
                if (lifeCycleTrace.size() <= 0) {
                    appData.put("LastPage", "no_trace");
                    appData.put("LifeCycleTrace", "no_trace");
                } else {
                    String lastPage = getLastPageString(lifeCycleTrace);
                    String lifeCycleTraceString = lifeCycleTrace.toString();
                    appData.put("LastPage", lastPage);
                    appData.put("LifeCycleTrace", lifeCycleTraceString);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return appData;
    }

    /**
     * Picks the last trace entry's class name. If that name lacks "activity" (case-insensitive),
     * it scans backwards for the nearest activity and joins the two. For example,
     * [com.x.MainActivity, com.x.HomeFragment] gives "com.x.MainActivity-HomeFragment". With no
     * activity anywhere, the last name is used as is.
     */
    private static String getLastPageString(LinkedList<ApmLifecycleObserver.LifeCycleTraceLog> lifeCycleTrace) {
        String lastPage;
        if (lifeCycleTrace == null || lifeCycleTrace.size() <= 0) {
            lastPage = "no_trace";
        } else {
            lastPage = lifeCycleTrace.getLast().getClassName();
            if (lastPage == null) {
                lastPage = "no_trace";
            } else {
                String activity = null;
                if (!lastPage.toLowerCase().contains("activity")) {
                    for (int i = lifeCycleTrace.size() - 1; i >= 0; i--) {
                        ApmLifecycleObserver.LifeCycleTraceLog log = lifeCycleTrace.get(i);
                        if (log.getClassName().toLowerCase().contains("activity")) {
                            activity = log.getClassName();
                            break;
                        }
                    }
                    if (activity == null) {
                        activity = lastPage;
                    } else {
                        // split drops trailing empty strings, so names is empty only when lastPage
                        // is all dots; in that case the whole name is appended instead of its last
                        // segment.
                        String[] names = lastPage.split("\\.");
                        if (names != null && names.length > 0) {
                            activity = activity + "-" + names[names.length - 1];
                        } else if (names != null && names.length == 0) {
                            activity = activity + "-" + lastPage;
                        } else {
                            activity = lastPage;
                        }
                    }
                    lastPage = activity;
                }
            }
        }
        return lastPage;
    }
}
