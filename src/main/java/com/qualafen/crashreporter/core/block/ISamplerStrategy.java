package com.qualafen.crashreporter.core.block;

/**
 * Decides whether this run samples.
 */
public interface ISamplerStrategy {
    /**
     * FrozenFrameProvider asks its DefaultSamplerStrategy through this.
     */
    boolean isNeedSampler();

    boolean isSamplerOpen();
}
