/*
 * Wires block detection together for the process. init builds a BlockProvider and a
 * FrozenFrameProvider from the report params and, for an Application context, attaches
 * AppSessionMonitor with this object as its listener. BlockLoopMonitor reads the sampling
 * switches, the threshold and the sampler through the package-private getters. Its providers call
 * back here with block and frozen-frame events, and each event is handed to the matching provider.
 * Background and foreground moves trigger backing up and posting the frame data. init must run
 * before any getter, because both providers are null until then.
 */
package com.qualafen.crashreporter.core.block;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.qualafen.crashreporter.generic.CrashReportParams;
import com.qualafen.crashreporter.utils.DebugLog;

public class BlockHandler implements BlockMonitorProvider.BlockListener, FrozenMonitorProvider.FrozenListener, IAppSessionListener {
    public static final String TAG = "BlockHandler";

    private boolean enable = true;

    private BlockProvider blockProvider;

    private FrozenFrameProvider frozenFrameProvider;

    @SuppressLint("StaticFieldLeak")
    private static BlockHandler sInstance;

    /**
     * Created on the first call. The default BlockLoopMonitor constructor uses this one instance
     * both as its block listener and as its frozen listener.
     */
    public static BlockHandler getInstance() {
        if (sInstance == null) {
            sInstance = new BlockHandler();
        }
        return sInstance;
    }

    private BlockHandler() {
    }

    /**
     * With a non-Application context the providers are still built, but session tracking is not
     * attached, so no foreground or background calls arrive here.
     */
    public void init(Context context, String processName, CrashReportParams params) {
        blockProvider = new BlockProvider(context, processName, params);
        frozenFrameProvider = new FrozenFrameProvider(context, processName, params);
        if (context instanceof Application) {
            AppSessionMonitor.getInstance().attach((Application)context);
            AppSessionMonitor.getInstance().setAppSessionListener(this);
        } else {
            DebugLog.e(TAG, "context is not application");
        }
    }

    BlockSampler getBlockSampler() {
        return blockProvider.getBlockSampler();
    }

    /**
     * 使能开关
     *
     * @param enable true：允许 false 不允许
     */
    public void setEnable(boolean enable) {
        // The flag is read only by isNeedSamplerBlock and isNeedSamplerFrozenFrame, and
        // BlockLoopMonitor calls those in its constructor. Changing the flag later does not affect
        // a monitor that is already built.
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    boolean isNeedSamplerBlock() {
        // True only when this handler is enabled and the block sampler strategy chose to sample.
        return enable && blockProvider.isNeedSampler();
    }

    boolean isNeedSamplerFrozenFrame() {
        return enable && frozenFrameProvider.isNeedSampler();
    }

    long getSampleDelay() {
        return blockProvider.getSampleDelay();
    }

    long getBlockThresholdMillis() {
        return blockProvider.getBlockThresholdMillis();
    }

    @Override
    public void onBlockEvent(long timeCost, long threadTimeCost) {
        DebugLog.w(TAG, "onBlockEvent timeCost = " + timeCost + " threadTimeCost = " + threadTimeCost);
        // BlockProvider.onBlockEvent declares the thread time first, so the arguments are passed
        // in that order.
        blockProvider.onBlockEvent(threadTimeCost, timeCost);
    }

    @Override
    public void onFrozenEvent(long timeCost, long threadTimeCost) {
        // Only the wall-clock cost reaches the frozen frame provider.
        frozenFrameProvider.updateData(timeCost);
    }

    @Override
    public void onFrozenLoopEvent(long realStartTime, long realTimeEnd) {
        logInfo("onFrozenLoopEvent");
        // Each loop event counts as one frame.
        frozenFrameProvider.addFrameCount();
    }

    @Override
    public void onForegroundToBackground(Activity activity) {
        logInfo("onForegroundToBackground");
        // Moving to the background backs up the frame data. A later return to the foreground posts
        // it together with the new-session flag.
        frozenFrameProvider.backupFrameData();
    }

    @Override
    public void onBackgroundToForeground(Activity activity, Boolean isNewSession) {
        logInfo("onBackgroundToForeground");
        frozenFrameProvider.postFrameData(isNewSession);
    }

    private void logInfo(String info) {
        DebugLog.log(TAG, TAG + ":" + info);
    }
}
