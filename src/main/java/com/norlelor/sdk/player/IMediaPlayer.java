/*
 * A player contract with no logic of its own. A caller supplies the current IMedia, optionally a
 * next one, and a render target, then drives playback with prepareAsync, start, pause, seekTo,
 * stop, sleep, wakeUp and release. The is- and get- methods report state and position. Events come
 * back through the nested listener interfaces, each with one set method, and most callbacks
 * receive both the player and the IMedia concerned.
 */
package com.norlelor.sdk.player;

import android.view.Surface;

import java.util.List;

/**
 * A player of the SDK: one video at a time (with an optional next one), driven by the calls below,
 * reporting its progress through the nested listeners.
 */
public interface IMediaPlayer {
    void setDataSource(IMedia media);

    void setNextDataSource(IMedia media);

    IMedia getDataSource();

    IMedia getNextDataSource();

    /**
     * The two display overloads differ in what they hand over: an IVideoOverlay carries a
     * VideoSurfaceView and its ScreenMode, while a bare Surface carries neither.
     */
    void setDisplay(IVideoOverlay overlay);

    void setDisplay(Surface surface);

    void prepareAsync();

    void start();

    void pause();

    /**
     * The target is a long named in milliseconds, while getCurrentPosition, getDuration and
     * getStoppedPosition return int. A position read back can be passed to seekTo without a cast,
     * but a long target cannot go the other way without one.
     */
    void seekTo(long milliSec);

    void stop();

    void release();

    void sleep();

    void wakeUp();

    boolean isPlaying();

    boolean isPaused();

    /**
     * isAdPlaying and getAdCountDownTime describe the ad in progress; skipAd takes the same int ad
     * type that onAdStarted and onAdEnd report.
     */
    boolean isAdPlaying();

    boolean isSleeping();

    int getCurrentPosition();

    int getDuration();

    int getCachePercent();

    int getAdCountDownTime();

    int getStoppedPosition();

    int getPlayerType();

    String getPlayerMode();

    /**
     * Returns an int result at once; the switch itself is reported through
     * OnBitStreamChangedListener, whose OnBitStreamChanging carries the old and new BitStream and
     * an int reason.
     */
    int switchBitStream(BitStream bitStream);

    void cancelBitStreamAutoDegrade();

    void setSkipHeadAndTail(boolean isSkip);

    void setVideoRatio(int ratio);

    void setJustCareStarId(String id);

    void skipAd(int adType, int adId);

    int getRate();

    /**
     * The returned IPlayRateInfo can give an unsupported-type code and a BitStream under which the
     * rate would be supported. OnPlayRateSupportedListener reports fast and slow rate support
     * separately.
     */
    IPlayRateInfo setRate(int rate);

    /**
     * A generic call keyed by an int type. Its arguments travel as the typed keys of a Parameter
     * and are read back with the defaults Parameter defines.
     */
    void invokeOperation(int type, Parameter parameter);

    IAdController getAdController();

    void setSeekPreviewStatus(String tvId);

    /**
     * Each listener kind has one set method and no add or remove method.
     */
    void setOnAdInfoListener(OnAdInfoListener l);

    void setOnAdaptiveStreamListener(OnAdaptiveStreamListener l);

    void setOnBitStreamChangedListener(OnBitStreamChangedListener l);

    void setOnBitStreamInfoListener(OnBitStreamInfoListener l);

    void setOnBufferChangedListener(OnBufferChangedListener l);

    void setOnHeaderTailerInfoListener(OnHeaderTailerInfoListener l);

    void setOnInfoListener(OnInfoListener l);

    void setOnPlayNextListener(OnPlayNextListener l);

    void setOnPlayRateSupportedListener(OnPlayRateSupportedListener l);

    void setOnPreviewInfoListener(OnPreviewInfoListener l);

    void setOnSeekChangedListener(OnSeekChangedListener l);

    void setOnSeekPreviewListener(OnSeekPreviewListener l);

    void setOnStarValuePointsInfoListener(OnStarValuePointsInfoListener l);

    void setOnStarsCutPlaybackStateChangedListener(OnStarsCutPlaybackStateChangedListener l);

    void setOnStateChangedListener(OnStateChangedListener l);

    void setOnSubtitleUpdateListener(OnSubtitleUpdateListener l);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);

    void setOnVideoStartRenderingListener(OnVideoStartRenderingListener l);

    interface OnStateChangedListener {
        void onPreparing(IMediaPlayer mp, IMedia video);

        void onPrepared(IMediaPlayer mp, IMedia video);

        void onAdStarted(IMediaPlayer mp, IMedia video, int adType, boolean isOutAd);

        void onAdEnd(IMediaPlayer mp, IMedia video, int adType);

        void onStarted(IMediaPlayer mp, IMedia video, boolean isFirstInCloud);

        void onPaused(IMediaPlayer mp, IMedia video);

        void onSleeped(IMediaPlayer mp, IMedia video);

        void onWakeuped(IMediaPlayer mp, IMedia video);

        void onCompleted(IMediaPlayer mp, IMedia video);

        void onStopping(IMediaPlayer mp, IMedia video);

        void onStopped(IMediaPlayer mp, IMedia video);

        /**
         * The one state callback with a return value, a boolean, given alongside the ISdkError
         * that describes the failure.
         */
        boolean onError(IMediaPlayer mp, IMedia video, ISdkError error);
    }

    interface OnInfoListener {
        void onInfo(IMediaPlayer mp, IMedia video, int what, Object arg);
    }

    interface OnAdInfoListener {
        void onAdInfo(IMediaPlayer mp, int what, Object arg);

        /**
         * Answers with a String for the same what and arg pair that onAdInfo receives; it is the
         * only listener method that returns a String.
         */
        String getAdInfo(IMediaPlayer mp, int what, Object arg);
    }

    interface OnBitStreamChangedListener {
        void OnBitStreamChanging(IMediaPlayer mp, IMedia video, BitStream from, BitStream to, int reason);

        void OnBitStreamChanged(IMediaPlayer mp, IMedia video, BitStream bitStream);
    }

    interface OnBitStreamInfoListener {
        void onBitStreamListUpdated(IMediaPlayer mp, IMedia video, List<BitStream> bitStreams);

        void onBitStreamSelected(IMediaPlayer mp, IMedia video, BitStream bitStream);
    }

    interface OnBufferChangedListener {
        void onBufferStarted(IMediaPlayer mp, IMedia video);

        void onBufferEnd(IMediaPlayer mp, IMedia video);
    }

    interface OnHeaderTailerInfoListener {
        void onHeaderTailerInfoReady(IMediaPlayer mp, IMedia video, int headerMs, int tailerMs);
    }

    interface OnPlayNextListener {
        void onPlayNext(IMediaPlayer mp, IMedia video);
    }

    interface OnPlayRateSupportedListener {
        void onPlayRateSupported(IMediaPlayer mp, boolean isQuickPlayRateSupported, boolean isSlowPlayRateSupported);
    }

    interface OnPreviewInfoListener {
        void onPreviewInfoReady(IMediaPlayer mp, IMedia video, int previewType, int previewTimeMs);
    }

    interface OnSeekChangedListener {
        void onSeekStarted(IMediaPlayer mp, IMedia video, int seekPos);

        void onSeekCompleted(IMediaPlayer mp, IMedia video, int seekPos);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, IMedia video, int width, int height);
    }

    interface OnVideoStartRenderingListener {
        void onVideoStartRendering(IMediaPlayer mp, IMedia video);
    }

    interface OnStarValuePointsInfoListener {
        void onStarValuePointsInfoReady(IMediaPlayer mp, IMedia video, List<IStarValuePoint> points);
    }

    interface OnStarsCutPlaybackStateChangedListener {
        /**
         * Each stars-cut callback carries a String id, of the kind setJustCareStarId takes, and a
         * long time.
         */
        void onStarted(IMediaPlayer mp, IMedia video, String id, long time);

        void onStopped(IMediaPlayer mp, IMedia video, String id, long time);

        void onCompleted(IMediaPlayer mp, IMedia video, String id, long time);
    }

    interface OnSubtitleUpdateListener {
    }

    interface OnSeekPreviewListener {
        /**
         * Unlike the other listeners, it gets neither the player nor the media, only the fetched
         * data as one String. setSeekPreviewStatus above takes a tv id.
         */
        void onSeekPreviewInfoFetched(String data);
    }

    interface OnAdaptiveStreamListener {
        void onAdaptiveStreamSupported(IMediaPlayer mp, boolean supported);

        void onAdaptiveStreamSwitch(IMediaPlayer mp, BitStream bitStream);
    }
}
