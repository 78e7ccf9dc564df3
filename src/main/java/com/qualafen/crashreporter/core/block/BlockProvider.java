/*
 * Owns the block sampler and uploads block reports. The constructor reads the switch, the
 * threshold and the sample rate from CrashReportParams, then builds a BlockSamplerStrategy and a
 * BlockSampler for the main looper's thread. onBlockEvent takes the JSON from the sampler's latest
 * sample, adds both timings and the public params, and posts it gzipped only on Wi-Fi or Ethernet.
 * getSampleDelay derives the sampling delay from the threshold.
 */
package com.qualafen.crashreporter.core.block;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.qualafen.crashreporter.CrashReporter;
import com.qualafen.crashreporter.bean.BlockStatistics;
import com.qualafen.crashreporter.generic.CrashReportParams;
import com.qualafen.crashreporter.utils.DebugLog;
import com.qualafen.crashreporter.utils.DeliverUtils;
import com.qualafen.crashreporter.utils.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class BlockProvider {
    private static final String TAG = "BlockProvider";

    private CrashReportParams mParams;

    private Context mContext;

    /**
     * The constructor always replaces this 500 ms default with the value from params.
     */
    private long mBlockThresholdMillis = 500;

    private BlockSampler mBlockSampler;

    BlockProvider(Context context, String processName, CrashReportParams params) {
        logInfo("init BlockProvider");
        mParams = params;
        if (context instanceof Application) {
            // Stores an application-level context, so the stored reference is never the caller's
            // activity.
            mContext = context;
        } else {
            mContext = context.getApplicationContext();
        }
        // Any nonzero switch value turns block sampling on.
        boolean isBlockSwitchOn = params.getBlockSwitch() == 0 ? false : true;
        mBlockThresholdMillis = params.getBlockThresholdMills();
        ISamplerStrategy samplerStrategy = new BlockSamplerStrategy(isBlockSwitchOn, params.getBlockSamplerRate());

        mBlockSampler = new BlockSampler(context, processName, Looper.getMainLooper().getThread(), params,
                samplerStrategy);
    }

    void onBlockEvent(long threadTimeCost, long timeCost) {
        logInfo("onBlockEvent");
        // Uses the JSON from the most recent doSample. It is null until a sample has been taken,
        // and in that case nothing is sent.
        JSONObject blockJson = getBlockSampler().getBlockJson();
        if (blockJson != null) {
            String pchv = CrashReporter.getInstance().getPatchVersion();
            String crpo = mParams.getCrpo();
            String crplg = mParams.getCrplg();
            BlockStatistics statistics = new BlockStatistics(crpo, crplg, "", pchv);

            String deliverUrl = DeliverUtils.constructUrl(mContext, statistics);

            try {
                blockJson.put("ttcost", threadTimeCost);
                blockJson.put("tcost", timeCost);
                DeliverUtils.addMirrorPublicParamsToBody(mContext, blockJson, statistics);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            boolean result = postData(blockJson, deliverUrl);
            logInfo("postBlockReport result: " + result);
        }
    }

    private boolean postData(JSONObject json, String urlStr) {
        boolean result = false;
        if (mContext == null) {
            logInfo("BlockHandler not initialized");
            return result;
        }
        // Reports go out only over Wi-Fi or Ethernet. Otherwise the event is dropped and false is
        // returned.
        if (!NetworkUtil.isWifiOrEthernetOn(mContext)) {
            logInfo("Send BlockReport: not in wifi or ethernet status");
            return result;
        }
        result = DeliverUtils.postWithGzip(json, urlStr);
        return result;
    }

    long getSampleDelay() {
        // Takes 80% of the threshold and truncates it: 500 ms gives 400, and 333 ms gives 266.
        final long sampleDelay = (long) (mBlockThresholdMillis * 0.8f);
        logInfo("getSampleDelay=" + sampleDelay);
        return sampleDelay;
    }

    long getBlockThresholdMillis() {
        logInfo("getBlockThresholdMillis=" + mBlockThresholdMillis);
        return mBlockThresholdMillis;
    }

    BlockSampler getBlockSampler() {
        return mBlockSampler;
    }

    private void logInfo(String info) {
        DebugLog.log(TAG, TAG + ":" + info);
    }

    boolean isNeedSampler() {
        // The strategy fixes this value when it is built, so it stays the same for the life of
        // this provider.
        return mBlockSampler.getSamplerStrategy().isNeedSampler();
    }
}
