/*
 * Watches the main thread from a daemon thread. Each round posts a tick to the main looper, sleeps
 * for the timeout, then checks whether the tick ran. A missed tick sends one report with the main
 * thread's stack, and no more are sent until a later tick runs. start and stop are synchronized on
 * the single instance and share mRunning with the loop.
 */
package com.qualafen.crashreporter.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qualafen.crashreporter.CrashReporter;
import com.qualafen.crashreporter.bean.BlockStatistics;
import com.qualafen.crashreporter.generic.CrashReportParams;
import com.qualafen.crashreporter.generic.ICrashCallback;
import com.qualafen.crashreporter.utils.DebugLog;
import com.qualafen.crashreporter.utils.DeliverUtils;
import com.qualafen.crashreporter.utils.NetworkUtil;
import com.qualafen.crashreporter.utils.SamplerUtils;

import org.json.JSONObject;

/**
 * Watchdog of the main thread: when a posted tick has not run within the timeout, the main stack
 * is reported once as an ANR, until the main thread answers again.
 */
public final class ANRHandler {
    private static final String TAG = "ANRHandler";
    private static final long TIMEOUT_MS = 5000;
    private static final ANRHandler sInstance = new ANRHandler();

    private volatile boolean mRunning;
    /**
     * Written by ticks on the main thread and read by the watchdog; it is volatile so the watchdog
     * sees that write.
     */
    private volatile long mTick;
    private Thread mWatchdog;

    private ANRHandler() {
    }

    public static ANRHandler getInstance() {
        return sInstance;
    }

    public synchronized void start(final Context context, final CrashReportParams params) {
        if (mRunning) {
            return;
        }
        mRunning = true;
        final Handler main = new Handler(Looper.getMainLooper());
        mWatchdog = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean reported = false;
                while (mRunning) {
                    // With mTick at 7, sent is 8; if mTick is still below 8 after 5000 ms, the
                    // tick has not run.
                    final long sent = mTick + 1;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            mTick = sent;
                        }
                    });
                    try {
                        Thread.sleep(TIMEOUT_MS);
                    } catch (InterruptedException e) {
                        // stop interrupts this sleep, which ends the thread here.
                        return;
                    }
                    if (mTick < sent) {
                        // reported keeps one long stall to one report; mRunning is checked again
                        // so a stop during the sleep sends nothing.
                        if (!reported && mRunning) {
                            reported = true;
                            report(context, params);
                        }
                    } else {
                        // Any tick that ran re-arms reporting for the next stall.
                        reported = false;
                    }
                }
            }
        }, "CrashReporter ANR watchdog");
        mWatchdog.setDaemon(true);
        mWatchdog.start();
    }

    public synchronized void stop() {
        mRunning = false;
        if (mWatchdog != null) {
            mWatchdog.interrupt();
            mWatchdog = null;
        }
    }

    private void report(Context context, CrashReportParams params) {
        StringBuilder sb = new StringBuilder("\"main\" ANR\n");
        // This is read from the watchdog thread, so it shows where the main thread is at this
        // moment.
        for (StackTraceElement e : Looper.getMainLooper().getThread().getStackTrace()) {
            sb.append("at ").append(e).append('\n');
        }
        DebugLog.w(TAG, "main thread not responding");
        // The warning is logged either way, but nothing is sent unless the device is on Wi-Fi or
        // Ethernet.
        if (!NetworkUtil.isWifiOrEthernetOn(context)) {
            return;
        }
        JSONObject json = SamplerUtils.constructCommonLog(context, sb.toString(), params.getProcessName(), params,
                ICrashCallback.CRASH_ANR);
        BlockStatistics s = new BlockStatistics(params.getCrpo(), params.getCrplg(), params.getCrplgv(),
                CrashReporter.getInstance().getPatchVersion());
        // This runs on the watchdog thread, so the next tick waits until this post returns.
        DeliverUtils.postWithGzip(json, DeliverUtils.constructUrl(context, s));
    }
}
