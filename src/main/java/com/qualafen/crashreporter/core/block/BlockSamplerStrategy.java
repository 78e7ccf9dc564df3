/*
 * Decides once, at construction, whether block sampling is wanted. The switch must be on, and
 * SamplerUtils.isSampler must accept the rate and base parsed from the given string, which default
 * to 1 and 10000.
 */
package com.qualafen.crashreporter.core.block;

import com.qualafen.crashreporter.utils.DebugLog;
import com.qualafen.crashreporter.utils.SamplerUtils;

public class BlockSamplerStrategy implements ISamplerStrategy {
    private static final String TAG = "BlockSamplerStrategy";
    private int mBlockRate = 1;
    private int mBlockRateBase = 10000;
    private final boolean mIsNeedSampler;
    private final boolean mIsSamplerOpen;

    public BlockSamplerStrategy(boolean isBlockOpen, String blockSamplerRate){
        mIsSamplerOpen = isBlockOpen;
        try {
            int[] rates = SamplerUtils.analysisDecimal(blockSamplerRate);
            mBlockRate = rates[0];
            mBlockRateBase = rates[1];
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // mIsSamplerOpen is assigned before this call, so with the switch off the result is false
        // and isSampler is never called.
        mIsNeedSampler = isSamplerOpen() && SamplerUtils.isSampler(mBlockRate, mBlockRateBase);
        DebugLog.d(TAG, "IsNeedSampler = " + mIsNeedSampler);

    }

    @Override
    public boolean isNeedSampler() {
        return mIsNeedSampler;
    }

    @Override
    public boolean isSamplerOpen(){
        return mIsSamplerOpen;
    }
}
