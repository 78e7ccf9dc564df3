/*
 * A strategy whose switch is always on and whose rate is fixed at 1 in 10000. The choice is made
 * once in the constructor and then returned unchanged.
 */
package com.qualafen.crashreporter.core.block;

import com.qualafen.crashreporter.utils.SamplerUtils;

public final class DefaultSamplerStrategy implements ISamplerStrategy {

    //固定1/10000的采样频率
    private static final int SAMPLER_RATE = 1;
    private static final int SAMPLER_RATE_BASE = 10000;
    private final boolean mIsNeedStrategy;

    DefaultSamplerStrategy() {
        // isSamplerOpen always returns true, so the result depends only on SamplerUtils.isSampler.
        mIsNeedStrategy = isSamplerOpen() && SamplerUtils.isSampler(SAMPLER_RATE, SAMPLER_RATE_BASE);
    }

    @Override
    public boolean isNeedSampler() {
        return mIsNeedStrategy;
    }

    @Override
    public boolean isSamplerOpen() {
        // 返回true以采样默认日志
        return true;
    }
}
