/*
 * Keeps per-session counters of main-looper dispatches and of frozen ones with their summed time,
 * all guarded by the instance lock. backupFrameData copies the counters into private preferences.
 * On a new session, postFrameData reads the saved values, clears both stores and sends the values
 * on the job worker. Counts made after the last backup are lost at that reset.
 */
package com.qualafen.crashreporter.core.block;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualafen.crashreporter.CrashReporter;
import com.qualafen.crashreporter.bean.BlockStatistics;
import com.qualafen.crashreporter.generic.CrashReportParams;
import com.qualafen.crashreporter.utils.DeliverUtils;
import com.qualafen.crashreporter.utils.JobManager;
import com.qualafen.crashreporter.utils.NetworkUtil;

import org.json.JSONObject;

/**
 * Counts main-looper dispatches and the frozen ones (and their time) of a session; the counts are
 * saved when the app goes to the background and posted when a new session starts.
 */
final class FrozenFrameProvider {
    private static final String SP_NAME = "crash_reporter_frozen";
    private final Context mContext;
    private final String mProcessName;
    private final CrashReportParams mParams;
    private final ISamplerStrategy mStrategy = new DefaultSamplerStrategy();
    private long mFrameCount;
    private long mFrozenCount;
    private long mFrozenTime;

    FrozenFrameProvider(Context context, String processName, CrashReportParams params) {
        // The application context is used when there is one, so this long-lived object holds no
        // activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mProcessName = processName;
        mParams = params;
    }

    boolean isNeedSampler() {
        return mStrategy.isNeedSampler();
    }

    synchronized void updateData(long timeCost) {
        // Called once per frozen dispatch: costs of 700 and 900 leave frozen at 2 and frozenTime
        // at 1600.
        mFrozenCount++;
        mFrozenTime += timeCost;
    }

    synchronized void addFrameCount() {
        mFrameCount++;
    }

    synchronized void backupFrameData() {
        // apply writes asynchronously; the in-memory counts stay as they are until the next post.
        prefs().edit().putLong("frames", mFrameCount).putLong("frozen", mFrozenCount)
                .putLong("frozenTime", mFrozenTime).apply();
    }

    void postFrameData(Boolean isNewSession) {
        // Null and false both mean no new session, so nothing is read or reset.
        if (!Boolean.TRUE.equals(isNewSession)) {
            return;
        }
        final JSONObject json = new JSONObject();
        synchronized (this) {
            SharedPreferences sp = prefs();
            try {
                // A JSON failure is swallowed, so the body may lack the later fields and is still
                // sent.
                json.put("pname", mProcessName).put("frames", sp.getLong("frames", 0))
                        .put("frozen", sp.getLong("frozen", 0)).put("frozenTime", sp.getLong("frozenTime", 0))
                        .put("bv", mParams.getBuildVersion()).put("btype", 2);
            } catch (Exception ignored) {
            }
            // Clearing happens before the network check, so the counts of a session that ends off
            // Wi-Fi or Ethernet are not kept for a later send.
            sp.edit().clear().apply();
            mFrameCount = 0;
            mFrozenCount = 0;
            mFrozenTime = 0;
        }
        if (NetworkUtil.isWifiOrEthernetOn(mContext)) {
            JobManager.getInstance().postRunnable(new Runnable() {
                @Override
                public void run() {
                    // The plugin version goes out empty in URLs built here.
                    BlockStatistics s = new BlockStatistics(mParams.getCrpo(), mParams.getCrplg(), "",
                            CrashReporter.getInstance().getPatchVersion());
                    DeliverUtils.postWithGzip(json, DeliverUtils.constructUrl(mContext, s));
                }
            });
        }
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
