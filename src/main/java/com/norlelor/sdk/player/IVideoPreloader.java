/*
 * A preload queue of VideoInfo: push at the back or front with a boolean result, delete one entry
 * or all, cap the count, or switch preloading off.
 */
package com.norlelor.sdk.player;

/** Loads videos ahead of their playback. */
public interface IVideoPreloader {
    boolean pushPreloadVideoBack(VideoInfo params);

    boolean pushPreloadVideoFront(VideoInfo params);

    void deletePreloadVideo(VideoInfo params);

    void deleteAllPreloadVideo();

    void setPreloadVideoMax(int count);

    void setUsePreload(boolean isUsePreload);
}
