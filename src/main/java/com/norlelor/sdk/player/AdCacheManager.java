package com.norlelor.sdk.player;

/** Caches the SDK's ads ahead of playback. */
public interface AdCacheManager {
}
