/*
 * Provides the shared base for a media player that forwards playback events to registered
 * listeners and builds an advertising overlay around the video surface. Subclasses report state,
 * buffering, bitstream, seek and ad events through the protected notify methods. These reach
 * weakly held listeners either directly through one stored reference or through the five
 * dispatcher inner classes, which fan out to a list. setDisplay has to run before any ad feature
 * works: it hooks the surface callback, creates the ad view, its profile, the countdown controller
 * and the overlay manager, and wires them in as internal listeners. invokeOperation later pushes
 * settings into that profile and overlay, and release undoes the wiring once and clears the shared
 * fields.
 */
package com.norlelor.video.player.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norlelor.data.SdkConfig;
import com.norlelor.playercore.R;
import com.norlelor.sdk.env.PlayerRuntimeEnv;
import com.norlelor.sdk.player.BitStream;
import com.norlelor.sdk.player.Build;
import com.norlelor.sdk.player.IAdController;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.IPlayRateInfo;
import com.norlelor.sdk.player.ISdkError;
import com.norlelor.sdk.player.IStarValuePoint;
import com.norlelor.sdk.player.IVideoOverlay;
import com.norlelor.sdk.player.Parameter;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.sdk.player.VideoSurfaceView;
import com.norlelor.sdk.utils.MyLogUtils;
import com.norlelor.sdk.utils.Observable;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.ITVApi;
import com.norlelor.tvapi.tv3.result.ApiResultData;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.ThreadUtils;
import com.norlelor.video.player.GlobalParameterManager;
import com.norlelor.video.player.ui.AdProfile;
import com.norlelor.video.player.ui.GalaAdView;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.IGalaAdOverlay;
import com.norlelor.video.player.ui.OnAdStateChangeListener;
import com.norlelor.video.player.ui.VideoViewGroup;
import com.norlelor.video.player.ui.ad.PlayerAdUiUtils;
import com.norlelor.video.player.ui.ad.WebViewParams;
import com.norlelor.video.player.utils.PlayerConfigCache;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply the decoding side (setSurfaceHolder, skipAd and whatever calls the notify
 * methods), and this class owns listener bookkeeping, surface sizing and the ad overlay.
 */
public abstract class AbsMediaPlayer implements IMediaPlayer {
    /**
     * The identity hash is printed in hex so that log lines from several player instances can be
     * told apart. It comes from Object's hashCode unless a superclass overrides it.
     */
    private final String TAG = ("AbsPlayer/UniPlayer@" + Integer.toHexString(super.hashCode()));

    /**
     * Equals 10, the same info code that mInnerOnInfoListener answers by calling resetSurface, so
     * a subclass that sends notifyInfo with this value triggers the surface workaround.
     */
    public static final int CMD_RESET_SURFACE = 10;
    /**
     * The constructor context is used for display metrics when the video size is forced and for
     * saving config when playback starts. The ad overlay and profile use the PlayerRuntimeEnv
     * context instead.
     */
    protected Context mAppContext;
    /**
     * Built in setDisplay around the ad overlay and registered for player-state and ad-info
     * events. release releases it and drops it.
     */
    private AdCountDownController mAdCountDownController;
    /**
     * Created by initAdProfile during setDisplay and changed later by invokeOperation. It is null
     * before setDisplay and after release, and in both cases the profile operations are silently
     * ignored.
     */
    private AdProfile mAdProfile;
    /**
     * Holds the GalaAdView that createAdOverlay returns. getAdController exposes it, so callers
     * get null before setDisplay and after release.
     */
    private IGalaAdOverlay mAdOverlay;
    /**
     * Set by setDataSource and passed as the video argument in nearly every notify method. release
     * clears it, so events fired after release carry a null video.
     */
    protected IMedia mCurrentVideo;
    /**
     * Passed to createAdOverlay. setDisplay overwrites it from the view group only when the build
     * type is 1; otherwise the value from setInitialScreenMode, or null, is used.
     */
    private ScreenMode mInitScreenMode;
    /**
     * setDisplay always recomputes this from the overlay parent before it creates the ad view, so
     * a value from setInitialScreenMode never reaches an overlay that setDisplay builds.
     */
    private float mInitWindowRatio;
    /**
     * Makes release run its teardown only once; later calls only log.
     */
    private boolean mHasReleased = false;
    /**
     * Bound to the main looper, so the delayed seek-preview fetch and the surface workaround run
     * on the UI thread whichever thread posts them.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built in setDisplay and subscribed to ad state, player state and ad info events.
     */
    private OverlayAdManager mOverlayAdManager;
    /**
     * Player-level settings read for the size modes, the seek-preview delay and the ad profile.
     * release sets this to null; after that the size code uses its hard-coded defaults and the
     * seek-preview scheduling is skipped.
     */
    protected Parameter mParameter;
    /**
     * Weak self-reference handed to listeners as the mp argument. Because it is read from this
     * instance's own methods, get() still returns this player whenever it is called.
     */
    private WeakReference<AbsMediaPlayer> mPlayerRef;
    /**
     * Stored and returned by setNextDataSource and getNextDataSource and cleared on release;
     * nothing else here reads it.
     */
    protected IMedia mNextVideo;
    /**
     * For ad info, info, state changes and video size, the reference is also added to the matching
     * dispatcher, so listeners set earlier stay registered. The other single references are
     * replaced outright, so only the last listener set receives those events.
     */
    private WeakReference<OnAdInfoListener> mOnAdInfoListenerRef;
    private WeakReference<OnBitStreamChangedListener> mOnBitStreamChangedListenerRef;
    private WeakReference<OnBitStreamInfoListener> mOnBitStreamInfoListenerRef;
    private WeakReference<OnBufferChangedListener> mOnBufferChangedListenerRef;
    private WeakReference<OnHeaderTailerInfoListener> mOnHeaderTailerInfoListenerRef;
    private WeakReference<OnInfoListener> mOnInfoListenerRef;
    private WeakReference<OnPlayNextListener> mOnPlayNextListenerRef;
    private WeakReference<OnPlayRateSupportedListener> mOnPlayRateSupportedListenerRef;
    private WeakReference<OnPreviewInfoListener> mOnPreviewInfoListenerRef;
    private WeakReference<OnSeekChangedListener> mOnSeekChangedListenerRef;
    private WeakReference<MediaPlayer.OnSeekCompleteListener> mOnSeekCompleteListenerRef;
    private WeakReference<OnStateChangedListener> mOnStateChangedListenerRef;
    private WeakReference<OnVideoSizeChangedListener> mOnVideoSizeChangedListenerRef;
    private WeakReference<OnVideoStartRenderingListener> mOnVideoStartRenderingListenerRef;
    /**
     * Like the other single-slot references, it holds the listener weakly. A listener that nothing
     * else keeps alive can be collected, and its events are then dropped without notice.
     */
    private WeakReference<OnStarValuePointsInfoListener> mOnStarValuePointsInfoListener;
    private WeakReference<OnStarsCutPlaybackStateChangedListener> mOnStarsCutPlaybackStateChangedListener;
    /**
     * The five dispatchers are created eagerly and never reassigned or nulled, so the null checks
     * in the notify methods always pass.
     */
    private OnInfoListenerDispatcher mOnInfoListenerDispatcher = new OnInfoListenerDispatcher();
    private OnStateChangedListenerDispatcher mOnStateChangedListenerDispatcher = new OnStateChangedListenerDispatcher();
    private OnVideoSizeChangedListenerDispatcher mOnVideoSizeChangedListenerDispatcher = new OnVideoSizeChangedListenerDispatcher();
    private OnAdInfoListenerDispatcher mOnAdInfoListenerDispatcher = new OnAdInfoListenerDispatcher();
    private OnAdStateChangeListenerDispatcher mOnAdStateChangeListenerDispatcher = new OnAdStateChangeListenerDispatcher();
    /**
     * Besides holding the listener, a non-null reference here makes the state dispatcher schedule
     * a seek-preview fetch on every ad start.
     */
    private WeakReference<OnSeekPreviewListener> mOnSeekPreviewListener;
    private WeakReference<OnAdaptiveStreamListener> mOnAdaptiveStreamListener;
    /**
     * Turns three ad UI callbacks into ad-info codes on the shared ad-info dispatcher:
     * click-through shown gives 500 with no argument, click-through hidden gives 501 with its
     * extra bundle, and a clicked ad tip gives 502 with the tip text. The remaining callbacks do
     * nothing. setDisplay registers it with the ad state dispatcher.
     */
    private OnAdStateChangeListener mInnerOnAdStateChangeListener = new OnAdStateChangeListener() {
        public void onAdShow(int adType, int adId, String adUrl) {
        }

        public void onAdHide(int adType, int adId, String adUrl) {
        }

        public void onClickThroughAdShow(int adType, int adId, String adUrl) {
            AbsMediaPlayer.this.notifyAdInfo(500, null);
        }

        public void onClickThroughAdHide(int adType, int adId, String adUrl, Bundle extra) {
            AbsMediaPlayer.this.notifyAdInfo(501, extra);
        }

        public void onAdTipClicked(int adType, int adId, String adTip) {
            AbsMediaPlayer.this.notifyAdInfo(502, adTip);
        }

        public void onAdSkip(int adType, int adId, String adUrl) {
        }

        public void onQuestionnaireAdShow(int adType, int adId, String adUrl) {
        }

        public void onQuestionnaireAdHide(int adType, int adId, String adUrl) {
        }

        public void onObjLoading(int adType, int adId, String adUrl) {
        }

        public void onObjLoaded(int adType, int adId, String adUrl) {
        }

        public void onAdError(int adType, int adId, String adUrl) {
        }
    };
    /**
     * The overlay reports into this listener. onAdOverlayInfo maps overlay types 1, 7 and 8 to
     * ad-info codes 1802, 1800 and 1801 and passes the argument through; any other type is
     * dropped.
     */
    private IGalaAdOverlay.OnAdOverlayInfoListener mInnerAdOverlayInfoListener = new IGalaAdOverlay.OnAdOverlayInfoListener() {
        public void onAdOverlayInfo(int type, Object arg) {
            switch (type) {
                case 1:
                    AbsMediaPlayer.this.notifyAdInfo(1802, arg);
                    return;
                case 7:
                    AbsMediaPlayer.this.notifyAdInfo(1800, arg);
                    return;
                case 8:
                    AbsMediaPlayer.this.notifyAdInfo(1801, arg);
                    return;
                default:
                    return;
            }
        }

        // Only overlay type 0 is answered, by asking the ad-info listeners for code 1803 through
        // getAdInfo. Every other type yields an empty string.
        public String getAdOverlayInfo(int type, Object arg) {
            String result = "";
            switch (type) {
                case 0:
                    return AbsMediaPlayer.this.getAdInfo(1803, arg);
                default:
                    return result;
            }
        }
    };
    /**
     * Picks the size that the surface should use for a new video size. The mode comes from
     * "i_force_video_size_mode", which defaults to 200 when the key is missing or the parameters
     * were released. Only mode 202 with a context replaces the size with the display's pixels. For
     * example, a 1280x720 video on a 1920x1080 display becomes 1920x1080 under 202, and stays
     * 1280x720 under any other mode.
     */
    private OnVideoSizeChangedListener mInnerOnVideoSizeChangedListener = new OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(IMediaPlayer mp, IMedia video, int width, int height) {
            int fixWidth;
            int fixHeight;
            int forceVideoSizeMode = AbsMediaPlayer.this.mParameter != null ? AbsMediaPlayer.this.mParameter.getInt32("i_force_video_size_mode", 200) : 200;
            switch (forceVideoSizeMode) {
                case 202:
                    if (AbsMediaPlayer.this.mAppContext != null) {
                        DisplayMetrics dm = AbsMediaPlayer.this.mAppContext.getResources().getDisplayMetrics();
                        fixWidth = dm.widthPixels;
                        fixHeight = dm.heightPixels;
                        break;
                    }
                    // without a context, fall back to the video size
                default:
                    fixHeight = height;
                    fixWidth = width;
                    break;
            }
            LogUtils.d(AbsMediaPlayer.this.TAG, "onVideoSizeChanged(origin: " + width + "/" + height + ", forceValue: " + fixWidth + "/" + fixHeight + "), forceVideoSizeMode=" + forceVideoSizeMode + ", mAppContext=" + AbsMediaPlayer.this.mAppContext);
            // setFixedSize applies its own type rule to the holder, which may ignore these values.
            // The surface view is told the video size separately below.
            AbsMediaPlayer.this.setFixedSize(fixWidth, fixHeight);
            VideoSurfaceView surface = null;
            // A zero or negative dimension, for example a size reported before the video is known,
            // leaves the surface view's video size unchanged.
            if (AbsMediaPlayer.this.mVideoOverlay != null && fixWidth > 0 && fixHeight > 0) {
                surface = AbsMediaPlayer.this.mVideoOverlay.getVideoSurfaceView();
            }
            if (surface != null) {
                surface.setVideoSize(fixWidth, fixHeight);
            }
        }
    };
    /**
     * Registered in setDisplay and receives every notifyInfo. Only code 10 does anything; other
     * codes are just logged.
     */
    private OnInfoListener mInnerOnInfoListener = new OnInfoListener() {
        public void onInfo(IMediaPlayer mp, IMedia video, int what, Object arg) {
            LogUtils.d(AbsMediaPlayer.this.TAG, "onInfo(what=" + what + ")");
            if (what == 10) {
                // resetSurface may block the thread that sent the info until the main thread has
                // toggled the surface view.
                AbsMediaPlayer.this.resetSurface();
            }
        }
    };
    /**
     * Posted with a delay by the state dispatcher when an ad starts. It reads the current video
     * when it fires, so a video cleared in the meantime makes it do nothing.
     */
    private Runnable mSeekPreviewRunnable = new Runnable() {
        public void run() {
            MyLogUtils.d(AbsMediaPlayer.this.TAG, "mSeekPreviewRunnable.run()");
            if (AbsMediaPlayer.this.mCurrentVideo != null) {
                AbsMediaPlayer.this.setSeekPreviewStatus(AbsMediaPlayer.this.mCurrentVideo.getTvId());
            }
        }
    };
    /**
     * Hides the surface view and shows it again (8 and 0 are View.GONE and View.VISIBLE). run is
     * synchronized on this runnable, so the notifyAll at the end is legal and wakes a thread
     * blocked in resetSurface.
     */
    private Runnable mSurfaceWorkaroundRunnable = new Runnable() {
        public synchronized void run() {
            if (AbsMediaPlayer.this.mVideoOverlay != null) {
                SurfaceView surfaceView = AbsMediaPlayer.this.mVideoOverlay.getVideoSurfaceView();
                MyLogUtils.d(AbsMediaPlayer.this.TAG, "mSurfaceWorkaroundRunnable: setVisibility(8)");
                surfaceView.setVisibility(8);
                MyLogUtils.d(AbsMediaPlayer.this.TAG, "mSurfaceWorkaroundRunnable: setVisibility(0)");
                surfaceView.setVisibility(0);
            }
            // Runs even when there is no overlay, so a thread waiting in resetSurface is always
            // released once this runnable executes.
            notifyAll();
        }
    };
    /**
     * Follows the life of the surface: a created holder goes to the subclass, and destruction
     * passes null so that the subclass stops using the old surface. On resize, the view's screen
     * position and size are measured again and reported through setDisplayRect.
     */
    SurfaceHolder.Callback mSHCallback = new SurfaceHolder.Callback() {
        public void surfaceDestroyed(SurfaceHolder holder) {
            LogUtils.d(AbsMediaPlayer.this.TAG, "surfaceDestroyed(" + holder + ")");
            AbsMediaPlayer.this.setSurfaceHolder(null);
        }

        public void surfaceCreated(SurfaceHolder holder) {
            LogUtils.d(AbsMediaPlayer.this.TAG, "surfaceCreated(" + holder + ")");
            AbsMediaPlayer.this.setSurfaceHolder(holder);
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            LogUtils.d(AbsMediaPlayer.this.TAG, "surfaceChanged(" + holder + ", " + format + ", " + width + ", " + height + ")");
            if (AbsMediaPlayer.this.mVideoOverlay != null) {
                // getLocationOnScreen fills location with x and y, and size holds the view's
                // current width and height. A full-screen 1920x1080 view at the origin gives {0,0}
                // and {1920,1080}.
                int[] location = new int[2];
                int[] size = new int[]{AbsMediaPlayer.this.mVideoOverlay.getVideoSurfaceView().getWidth(), AbsMediaPlayer.this.mVideoOverlay.getVideoSurfaceView().getHeight()};
                AbsMediaPlayer.this.mVideoOverlay.getVideoSurfaceView().getLocationOnScreen(location);
                AbsMediaPlayer.this.setDisplayRect(location, size);
            }
        }
    };
    /**
     * Set in setDisplay and nulled on release. Size, ratio and surface operations check it and do
     * nothing when it is absent.
     */
    private IVideoOverlay mVideoOverlay;
    /**
     * Grandparent of the surface view. The ad view is inserted into it at child index 1, and
     * release removes it from here.
     */
    private ViewGroup mVideoOverlayParent;

    /**
     * Broadcasts ad info to every listener in its list. Entries whose referent is gone are skipped
     * but stay in the list.
     */
    class OnAdInfoListenerDispatcher extends Observable<WeakReference<OnAdInfoListener>> implements OnAdInfoListener {
        OnAdInfoListenerDispatcher() {
            super();
        }

        public void onAdInfo(IMediaPlayer mp, int what, Object arg) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdInfoListener> lr = (WeakReference) iterator.next();
                // A cleared weak reference or a null entry is skipped rather than removed, so a
                // collected listener costs only this check.
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdInfoListener) lr.get()).onAdInfo(mp, what, arg);
                }
            }
        }

        /**
         * Returns the first non-empty answer in iteration order; later listeners are not asked. If
         * no live listener answers, it returns an empty string.
         */
        public String getAdInfo(IMediaPlayer mp, int what, Object arg) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdInfoListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    String result = ((OnAdInfoListener) lr.get()).getAdInfo(mp, what, arg);
                    if (!StringUtils.isEmpty(result)) {
                        return result;
                    }
                }
            }
            return "";
        }
    }

    /**
     * Fans each ad UI callback out to its listeners. It is filled only through the private
     * addOnAdStateChangeListener, so after setDisplay it holds the overlay manager and the inner
     * listener, and the overlay reports every ad state change into it.
     */
    class OnAdStateChangeListenerDispatcher extends Observable<WeakReference<OnAdStateChangeListener>> implements OnAdStateChangeListener {
        OnAdStateChangeListenerDispatcher() {
            super();
        }

        public void onAdShow(int adType, int adId, String adTip) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onAdShow(adType, adId, adTip);
                }
            }
        }

        public void onAdHide(int adType, int adId, String adTip) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onAdHide(adType, adId, adTip);
                }
            }
        }

        public void onClickThroughAdShow(int adType, int adId, String adTip) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onClickThroughAdShow(adType, adId, adTip);
                }
            }
        }

        public void onClickThroughAdHide(int adType, int adId, String adTip, Bundle messageBundle) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onClickThroughAdHide(adType, adId, adTip, messageBundle);
                }
            }
        }

        public void onAdTipClicked(int adType, int adId, String adTip) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onAdTipClicked(adType, adId, adTip);
                }
            }
        }

        public void onAdError(int adType, int adId, String adTip) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onAdError(adType, adId, adTip);
                }
            }
        }

        public void onObjLoading(int adType, int adId, String adTip) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onObjLoading(adType, adId, adTip);
                }
            }
        }

        public void onObjLoaded(int adType, int adId, String adTip) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onObjLoaded(adType, adId, adTip);
                }
            }
        }

        public void onAdSkip(int adType, int adId, String adTip) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onAdSkip(adType, adId, adTip);
                }
            }
        }

        public void onQuestionnaireAdShow(int adType, int adId, String adTip) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onQuestionnaireAdShow(adType, adId, adTip);
                }
            }
        }

        public void onQuestionnaireAdHide(int adType, int adId, String adTip) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnAdStateChangeListener> lr = (WeakReference) iterator.next();
                if (!(lr == null || lr.get() == null)) {
                    ((OnAdStateChangeListener) lr.get()).onQuestionnaireAdHide(adType, adId, adTip);
                }
            }
        }
    }

    /**
     * Logs and forwards info events. It holds the inner surface-reset listener as well as any
     * listener added through setOnInfoListener.
     */
    class OnInfoListenerDispatcher extends Observable<WeakReference<OnInfoListener>> implements OnInfoListener {
        OnInfoListenerDispatcher() {
            super();
        }

        public void onInfo(IMediaPlayer mp, IMedia video, int what, Object arg) {
            MyLogUtils.d(AbsMediaPlayer.this.TAG, "onInfo() what=" + what + ", extra=" + arg);
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnInfoListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnInfoListener) or.get()).onInfo(mp, video, what, arg);
                }
            }
        }
    }

    /**
     * Forwards each player state callback to every live listener, which includes the countdown
     * controller and the overlay manager after setDisplay.
     */
    class OnStateChangedListenerDispatcher extends Observable<WeakReference<OnStateChangedListener>> implements OnStateChangedListener {
        OnStateChangedListenerDispatcher() {
            super();
        }

        public void onPreparing(IMediaPlayer mp, IMedia video) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onPreparing(mp, video);
                }
            }
        }

        public void onPrepared(IMediaPlayer mp, IMedia video) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onPrepared(mp, video);
                }
            }
        }

        public void onAdStarted(IMediaPlayer mp, IMedia video, int adType, boolean isOutAd) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onAdStarted(mp, video, adType, isOutAd);
                }
            }
            // After listeners hear of the ad start, a seek-preview fetch is scheduled, but only if
            // a seek-preview listener reference exists and the parameters are not released. The
            // delay in milliseconds comes from "s_fetch_seek_preview_delay_ms". Each ad start
            // posts another run, and release removes any pending one.
            if (AbsMediaPlayer.this.mOnSeekPreviewListener != null && AbsMediaPlayer.this.mParameter != null) {
                AbsMediaPlayer.this.mMainHandler.postDelayed(AbsMediaPlayer.this.mSeekPreviewRunnable, (long) AbsMediaPlayer.this.mParameter.getInt32("s_fetch_seek_preview_delay_ms"));
            }
        }

        public void onAdEnd(IMediaPlayer mp, IMedia video, int adType) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onAdEnd(mp, video, adType);
                }
            }
        }

        public void onStarted(IMediaPlayer mp, IMedia video, boolean isFirstInCloud) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onStarted(mp, video, isFirstInCloud);
                }
            }
        }

        public void onPaused(IMediaPlayer mp, IMedia video) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onPaused(mp, video);
                }
            }
        }

        public void onSleeped(IMediaPlayer mp, IMedia video) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onSleeped(mp, video);
                }
            }
        }

        public void onWakeuped(IMediaPlayer mp, IMedia video) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onWakeuped(mp, video);
                }
            }
        }

        public void onCompleted(IMediaPlayer mp, IMedia video) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onCompleted(mp, video);
                }
            }
        }

        public void onStopping(IMediaPlayer mp, IMedia video) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onStopping(mp, video);
                }
            }
        }

        public void onStopped(IMediaPlayer mp, IMedia video) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onStopped(mp, video);
                }
            }
        }

        /**
         * Returns false whatever the listeners return, and their results are ignored.
         */
        public boolean onError(IMediaPlayer mp, IMedia video, ISdkError error) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnStateChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnStateChangedListener) or.get()).onError(mp, video, error);
                }
            }
            return false;
        }
    }

    /**
     * Holds the inner size listener, which resizes the surface, as well as any listener added
     * through setOnVideoSizeChangedListener.
     */
    class OnVideoSizeChangedListenerDispatcher extends Observable<WeakReference<OnVideoSizeChangedListener>> implements OnVideoSizeChangedListener {
        OnVideoSizeChangedListenerDispatcher() {
            super();
        }

        public void onVideoSizeChanged(IMediaPlayer mp, IMedia video, int width, int height) {
            Iterator iterator = this.mListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnVideoSizeChangedListener> or = (WeakReference) iterator.next();
                if (!(or == null || or.get() == null)) {
                    ((OnVideoSizeChangedListener) or.get()).onVideoSizeChanged(mp, video, width, height);
                }
            }
        }
    }

    /**
     * Subclasses implement the actual skipping of the given ad.
     */
    public abstract void skipAd(int adType, int adId);

    /**
     * Only stores its inputs. No view, surface or ad object exists until setDisplay is called.
     */
    public AbsMediaPlayer(Context context, Parameter param) {
        this.mAppContext = context;
        this.mParameter = param;
        this.mPlayerRef = new WeakReference(this);
    }

    /**
     * Asks the preview-picture API for data about the given tvId asynchronously. On success,
     * non-empty data goes to the seek-preview listener if it is still alive; empty data is
     * dropped. Failures are only logged, and only when debug logging is on.
     */
    public void setSeekPreviewStatus(String tvId) {
        LogUtils.d(this.TAG, "setSeekViewStatus tvid : " + tvId);
        ITVApi.prePicApi().callAsync(new IApiCallback<ApiResultData>() {
            public void onSuccess(ApiResultData apiResult) {
                if (!StringUtils.isEmpty(apiResult.data)) {
                    if (LogUtils.mIsDebug) {
                        LogUtils.d(AbsMediaPlayer.this.TAG, "setSeekViewStatus onSuccess : " + apiResult.data);
                    }
                    if (AbsMediaPlayer.this.mOnSeekPreviewListener != null) {
                        OnSeekPreviewListener listener = AbsMediaPlayer.this.mOnSeekPreviewListener.get();
                        if (listener != null) {
                            listener.onSeekPreviewInfoFetched(apiResult.data);
                        }
                    }
                }
            }

            public void onException(ApiException e) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d("", "setSeekViewStatus callback onException :" + e.getCode());
                }
            }
        }, tvId);
    }

    /**
     * Each of these private helpers wraps the listener in a new WeakReference and returns what the
     * dispatcher's addListener reports. The inner listeners stay alive because they are fields of
     * this player, and the overlay manager and countdown controller stay alive through their
     * fields until release.
     */
    private boolean addOnInfoListener(OnInfoListener l) {
        return this.mOnInfoListenerDispatcher.addListener(new WeakReference(l));
    }

    private boolean addOnStateChangedListener(OnStateChangedListener l) {
        return this.mOnStateChangedListenerDispatcher.addListener(new WeakReference(l));
    }

    private boolean addOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        return this.mOnVideoSizeChangedListenerDispatcher.addListener(new WeakReference(l));
    }

    private boolean addOnAdInfoListener(OnAdInfoListener l) {
        return this.mOnAdInfoListenerDispatcher.addListener(new WeakReference(l));
    }

    private boolean addOnAdStateChangeListener(OnAdStateChangeListener l) {
        return this.mOnAdStateChangeListenerDispatcher.addListener(new WeakReference(l));
    }

    /**
     * Does nothing here. Subclasses override it to receive the surface's screen position and size
     * from setDisplay and surfaceChanged.
     */
    protected void setDisplayRect(int[] location, int[] size) {
    }

    /**
     * Receives the holder in setDisplay and surfaceCreated, and null from surfaceDestroyed and
     * release.
     */
    protected abstract void setSurfaceHolder(SurfaceHolder holder);

    public void setDataSource(IMedia video) {
        this.mCurrentVideo = video;
    }

    public void setNextDataSource(IMedia video) {
        this.mNextVideo = video;
    }

    public IMedia getDataSource() {
        return this.mCurrentVideo;
    }

    public IMedia getNextDataSource() {
        return this.mNextVideo;
    }

    public IAdController getAdController() {
        return this.mAdOverlay;
    }

    /**
     * param is logged through toString before the switch, so it must not be null. Operation 1002
     * forwards web view parameters. Operations 1003, 1004 and 1007 each change one profile field,
     * and 1008 changes four VIP guide fields and then refreshes the overlay. All profile
     * operations are ignored when no profile exists, and unknown types do nothing.
     */
    public void invokeOperation(int type, Parameter param) {
        LogUtils.d(this.TAG, "invokeOperation:  type=" + type + ", params=" + param.toString());
        switch (type) {
            case 1002:
                setWebViewParams(param);
                return;
            case 1003:
                if (this.mAdProfile != null) {
                    this.mAdProfile.setEnableShowInteractionCommon(param.getBoolean("ad_b_show_interaction_common"));
                    return;
                }
                return;
            case 1004:
                if (this.mAdProfile != null) {
                    this.mAdProfile.setIsSkipAdUser(param.getBoolean("b_ad_is_skip_ad_user"));
                    return;
                }
                return;
            case 1007:
                if (this.mAdProfile != null) {
                    this.mAdProfile.setVipType(param.getInt32("i_vip_type"));
                    return;
                }
                return;
            case 1008:
                if (this.mAdProfile != null) {
                    if (LogUtils.mIsDebug) {
                        LogUtils.d(this.TAG, "setAdProfile " + param.getString("s_ad_vip_guide_tip_text") + " " + param.getString("s_ad_vip_guide_tip_click_url") + " " + param.getInt32("s_ad_vip_guide_icon_resid") + " " + param.getInt32("s_ad_vip_guide_bg_resid"));
                    }
                    this.mAdProfile.setAdVipGuideText(param.getString("s_ad_vip_guide_tip_text"));
                    this.mAdProfile.setAdVipGuideTipClickUrl(param.getString("s_ad_vip_guide_tip_click_url"));
                    this.mAdProfile.setAdVipGuideIconResId(param.getInt32("s_ad_vip_guide_icon_resid"));
                    this.mAdProfile.setAdVipGuideBgResId(param.getInt32("s_ad_vip_guide_bg_resid"));
                    if (this.mAdOverlay != null) {
                        // The guide fields were just stored in the shared profile; the refresh is
                        // what lets an overlay that is already on screen pick them up.
                        this.mAdOverlay.refreashGuidePurchase();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Runs its teardown once. It releases the ad helpers, detaches the surface callback, tells the
     * subclass that the holder is gone, removes the ad view, cancels a pending seek-preview fetch
     * and clears the fields. The dispatchers themselves are not cleared, so the listeners
     * registered there remain.
     */
    public void release() {
        MyLogUtils.i(this.TAG, "release");
        if (!this.mHasReleased) {
            this.mHasReleased = true;
            if (this.mOverlayAdManager != null) {
                this.mOverlayAdManager.release();
            }
            if (this.mAdCountDownController != null) {
                this.mAdCountDownController.release();
            }
            if (this.mVideoOverlay != null) {
                // The callback is removed before setSurfaceHolder(null) so that a later surface
                // event cannot pass a holder back into the subclass after release.
                SurfaceHolder surfaceHolder = this.mVideoOverlay.getVideoSurfaceView().getHolder();
                if (surfaceHolder != null) {
                    surfaceHolder.removeCallback(this.mSHCallback);
                }
                setSurfaceHolder(null);
                if (this.mVideoOverlayParent != null) {
                    // The cast matches createAdOverlay, the only place this class creates the
                    // overlay, and it builds a GalaAdView.
                    this.mVideoOverlayParent.removeView((GalaAdView) this.mAdOverlay);
                }
            }
            // Without this, a fetch posted on ad start could still run after release.
            this.mMainHandler.removeCallbacks(this.mSeekPreviewRunnable);
            this.mAdProfile = null;
            this.mParameter = null;
            this.mVideoOverlayParent = null;
            this.mVideoOverlay = null;
            this.mAdOverlay = null;
            this.mOverlayAdManager = null;
            this.mAdCountDownController = null;
            this.mCurrentVideo = null;
            this.mNextVideo = null;
        }
    }

    /**
     * The overlay must be non-null; its holder is used before any check. Registering mSHCallback
     * and passing the current holder at once gives the subclass the surface now and keeps it up to
     * date later. The ad overlay is then built from the profile and wired to the dispatchers. Each
     * call creates a new ad view, profile and helpers and adds them without removing earlier ones.
     */
    public void setDisplay(IVideoOverlay vo) {
        MyLogUtils.d(this.TAG, "setDisplay overlay:" + vo);
        this.mVideoOverlay = vo;
        SurfaceHolder surfaceHolder = vo.getVideoSurfaceView().getHolder();
        surfaceHolder.addCallback(this.mSHCallback);
        setSurfaceHolder(surfaceHolder);
        if (this.mVideoOverlay != null) {
            int[] location = new int[2];
            int[] size = new int[]{this.mVideoOverlay.getVideoSurfaceView().getWidth(), this.mVideoOverlay.getVideoSurfaceView().getHeight()};
            this.mVideoOverlay.getVideoSurfaceView().getLocationOnScreen(location);
            setDisplayRect(location, size);
        }
        Context context = PlayerRuntimeEnv.instance().getContext();
        // Assumes the surface view sits two levels below a ViewGroup. The ad view is later added
        // to that group beside the video.
        this.mVideoOverlayParent = (ViewGroup) vo.getVideoSurfaceView().getParent().getParent();
        this.mInitWindowRatio = PlayerAdUiUtils.getZoomRatio(context, this.mVideoOverlayParent);
        // Only build type 1 reads the screen mode, and there the overlay must be a VideoViewGroup
        // or the cast throws.
        if (Build.getBuildType() == 1) {
            this.mInitScreenMode = ((VideoViewGroup) vo).getScreenMode();
            LogUtils.d(this.TAG, "mInitScreenMode=" + this.mInitScreenMode);
        }
        // createAdOverlay calls initAdProfile, which also stores mAdProfile, so after this line
        // invokeOperation has a profile to change.
        this.mAdOverlay = createAdOverlay(context, this.mVideoOverlayParent, this.mInitScreenMode, this.mInitWindowRatio);
        this.mAdCountDownController = new AdCountDownController(this.mAdOverlay);
        this.mOverlayAdManager = new OverlayAdManager(this.mAdOverlay);
        addOnAdStateChangeListener(this.mOverlayAdManager);
        addOnAdStateChangeListener(this.mInnerOnAdStateChangeListener);
        // The overlay reports state changes to the dispatcher rather than to one listener, so the
        // manager and the inner listener registered just above both receive them.
        this.mAdOverlay.setAdStateChangeListener(this.mOnAdStateChangeListenerDispatcher);
        this.mAdOverlay.setOnAdOverlayInfoListener(this.mInnerAdOverlayInfoListener);
        // The countdown controller and overlay manager follow player state and ad info through the
        // same dispatchers that external listeners use.
        addOnStateChangedListener(this.mAdCountDownController);
        addOnStateChangedListener(this.mOverlayAdManager);
        addOnAdInfoListener(this.mOverlayAdManager);
        addOnAdInfoListener(this.mAdCountDownController);
        addOnVideoSizeChangedListener(this.mInnerOnVideoSizeChangedListener);
        addOnInfoListener(this.mInnerOnInfoListener);
    }

    /**
     * Raw Surface output is not handled by this base class.
     */
    public void setDisplay(Surface s) {
    }

    /**
     * Base defaults: the rate is always reported as 100 and setRate returns null, unless a
     * subclass overrides them.
     */
    public int getRate() {
        return 100;
    }

    public IPlayRateInfo setRate(int rate) {
        return null;
    }

    /**
     * The ratio is forwarded to the surface view only once setDisplay has run; before that, or
     * after release, it is dropped.
     */
    public void setVideoRatio(int ratio) {
        VideoSurfaceView videoSurfaceView = null;
        if (this.mVideoOverlay != null) {
            videoSurfaceView = this.mVideoOverlay.getVideoSurfaceView();
        }
        if (videoSurfaceView != null) {
            videoSurfaceView.setVideoRatio(ratio);
        }
    }

    /**
     * A non-null listener is added to the dispatcher, so several can build up. Null calls clear on
     * a dispatcher that also holds the overlay manager and countdown controller from setDisplay,
     * so passing null can cut those off as well.
     */
    public void setOnAdInfoListener(OnAdInfoListener l) {
        LogUtils.d(this.TAG, "setOnAdInfoListener()");
        if (l != null) {
            this.mOnAdInfoListenerRef = new WeakReference(l);
            this.mOnAdInfoListenerDispatcher.addListener(this.mOnAdInfoListenerRef);
            return;
        }
        this.mOnAdInfoListenerDispatcher.clear();
    }

    /**
     * Single-slot setter: it replaces any earlier listener. A null argument stores a reference to
     * null, which the notify method treats as no listener.
     */
    public void setOnBitStreamChangedListener(OnBitStreamChangedListener l) {
        this.mOnBitStreamChangedListenerRef = new WeakReference(l);
    }

    public void setOnBitStreamInfoListener(OnBitStreamInfoListener l) {
        this.mOnBitStreamInfoListenerRef = new WeakReference(l);
    }

    public void setOnBufferChangedListener(OnBufferChangedListener l) {
        this.mOnBufferChangedListenerRef = new WeakReference(l);
    }

    public void setOnHeaderTailerInfoListener(OnHeaderTailerInfoListener l) {
        this.mOnHeaderTailerInfoListenerRef = new WeakReference(l);
    }

    /**
     * Same pattern as setOnAdInfoListener. Null clears the dispatcher that also holds the inner
     * surface-reset listener.
     */
    public void setOnInfoListener(OnInfoListener l) {
        if (l != null) {
            this.mOnInfoListenerRef = new WeakReference(l);
            this.mOnInfoListenerDispatcher.addListener(this.mOnInfoListenerRef);
            return;
        }
        this.mOnInfoListenerDispatcher.clear();
    }

    public void setOnPlayNextListener(OnPlayNextListener l) {
        this.mOnPlayNextListenerRef = new WeakReference(l);
    }

    public void setOnPreviewInfoListener(OnPreviewInfoListener l) {
        this.mOnPreviewInfoListenerRef = new WeakReference(l);
    }

    public void setOnSeekChangedListener(OnSeekChangedListener l) {
        this.mOnSeekChangedListenerRef = new WeakReference(l);
    }

    /**
     * Null calls clear on a dispatcher that also holds the countdown controller and overlay
     * manager from setDisplay.
     */
    public void setOnStateChangedListener(OnStateChangedListener l) {
        if (l != null) {
            this.mOnStateChangedListenerRef = new WeakReference(l);
            this.mOnStateChangedListenerDispatcher.addListener(this.mOnStateChangedListenerRef);
            return;
        }
        this.mOnStateChangedListenerDispatcher.clear();
    }

    /**
     * Subtitle updates and star-id filtering are no-ops in this base class.
     */
    public void setOnSubtitleUpdateListener(OnSubtitleUpdateListener l) {
    }

    public void setJustCareStarId(String starId) {
    }

    public void setOnStarValuePointsInfoListener(OnStarValuePointsInfoListener l) {
        this.mOnStarValuePointsInfoListener = new WeakReference(l);
    }

    public void setOnStarsCutPlaybackStateChangedListener(OnStarsCutPlaybackStateChangedListener l) {
        this.mOnStarsCutPlaybackStateChangedListener = new WeakReference(l);
    }

    /**
     * Null calls clear on a dispatcher that also holds the inner size listener, after which video
     * size changes no longer resize the surface.
     */
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        if (l != null) {
            this.mOnVideoSizeChangedListenerRef = new WeakReference(l);
            this.mOnVideoSizeChangedListenerDispatcher.addListener(this.mOnVideoSizeChangedListenerRef);
            return;
        }
        this.mOnVideoSizeChangedListenerDispatcher.clear();
    }

    public void setOnVideoStartRenderingListener(OnVideoStartRenderingListener l) {
        this.mOnVideoStartRenderingListenerRef = new WeakReference(l);
    }

    public void setOnPlayRateSupportedListener(OnPlayRateSupportedListener l) {
        this.mOnPlayRateSupportedListenerRef = new WeakReference(l);
    }

    /**
     * Even a null listener leaves a non-null reference, so ad starts still schedule a fetch whose
     * result is then dropped.
     */
    public void setOnSeekPreviewListener(OnSeekPreviewListener l) {
        this.mOnSeekPreviewListener = new WeakReference(l);
    }

    public void setOnAdaptiveStreamListener(OnAdaptiveStreamListener l) {
        this.mOnAdaptiveStreamListener = new WeakReference(l);
    }

    /**
     * Only an ad overlay built later sees these values, and setDisplay recomputes the window ratio
     * anyway, so in effect only the screen mode survives, and only outside build type 1.
     */
    public void setInitialScreenMode(ScreenMode initialScreenMode, float initialWindowRatio) {
        this.mInitScreenMode = initialScreenMode;
        this.mInitWindowRatio = initialWindowRatio;
    }

    /**
     * Copies nine values from the parameters into a WebViewParams and hands it to the overlay.
     * Before setDisplay or after release, the built object is discarded. A null param does
     * nothing.
     */
    private void setWebViewParams(Parameter param) {
        LogUtils.d(this.TAG, "setWebViewParams(" + param + "), mAdOverlay=" + this.mAdOverlay);
        if (param != null) {
            WebViewParams webViewParams = new WebViewParams();
            webViewParams.setAlbum(param.getString("s_webview_param_album"));
            webViewParams.setBuySource(param.getString("s_webview_param_buysource"));
            webViewParams.setEnterType(param.getInt32("s_webview_param_entertype"));
            webViewParams.setPageType(param.getInt32("s_webview_param_pagetype"));
            webViewParams.setEventId(param.getString("s_webview_param_eventid"));
            webViewParams.setFrom(param.getString("s_webview_param_from"));
            webViewParams.setRequestCode(param.getInt32("s_webview_param_requestcode"));
            webViewParams.setState(param.getString("s_webview_param_STATE"));
            webViewParams.setClientData(param.getString("s_webview_clientdata"));
            if (this.mAdOverlay != null) {
                this.mAdOverlay.setWebViewParams(webViewParams);
            }
        }
    }

    /**
     * Each state notify method logs, then passes the self-reference and the current video to the
     * state dispatcher. Subclasses call these to drive the countdown controller, the overlay
     * manager and external listeners together.
     */
    protected void notifyStatePreparing() {
        MyLogUtils.d(this.TAG, "notifyStatePreparing()");
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onPreparing((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    protected void notifyStatePrepared() {
        MyLogUtils.d(this.TAG, "notifyStatePrepared()");
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onPrepared((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    /**
     * hasCornerAd reaches listeners as their isOutAd argument, and this call is also what
     * schedules the seek-preview fetch.
     */
    protected void notifyStateAdStarted(int adType, boolean hasCornerAd) {
        MyLogUtils.d(this.TAG, "notifyStateAdStarted() adType:" + adType + ",dataComing:" + hasCornerAd);
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onAdStarted((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, adType, hasCornerAd);
        }
    }

    protected void notifyStateAdEnd(int adType) {
        MyLogUtils.d(this.TAG, "notifyStateAdEnd() adType:" + adType);
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onAdEnd((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, adType);
        }
    }

    /**
     * Player config is saved from the media profile before listeners are told, so they observe the
     * saved state.
     */
    protected void notifyStateStarted(boolean isFirstInCloud) {
        PlayerConfigCache.saveConfigFromMediaProfile(this.mAppContext);
        MyLogUtils.d(this.TAG, "notifyStateStarted() isfirst:" + isFirstInCloud);
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onStarted((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, isFirstInCloud);
        }
    }

    protected void notifyStatePaused() {
        MyLogUtils.d(this.TAG, "notifyStatePaused()");
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onPaused((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    protected void notifyStateSleeped() {
        MyLogUtils.d(this.TAG, "notifyStateSleeped()");
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onSleeped((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    protected void notifyStateWakeuped() {
        MyLogUtils.d(this.TAG, "notifyStateWakeuped()");
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onWakeuped((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    protected void notifyStateCompleted() {
        MyLogUtils.d(this.TAG, "notifyStateCompleted()");
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onCompleted((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    protected void notifyStateStopping() {
        MyLogUtils.d(this.TAG, "notifyStateStopping()");
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onStopping((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    protected void notifyStateStopped() {
        MyLogUtils.d(this.TAG, "notifyStateStopped()");
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onStopped((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    /**
     * The dispatcher's result is discarded here; it is always false anyway.
     */
    protected void notifyStateError(ISdkError error) {
        MyLogUtils.d(this.TAG, "notifyStateError() error:" + error);
        if (this.mOnStateChangedListenerDispatcher != null) {
            this.mOnStateChangedListenerDispatcher.onError((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, error);
        }
    }

    /**
     * Bitstream, header/tailer, buffer and similar events go to a single weakly held listener with
     * no dispatcher. If it is unset or collected, the event is dropped.
     */
    protected void notifyBitStreamListUpdated(List<BitStream> list) {
        MyLogUtils.d(this.TAG, "notifyBitStreamListUpdated() bitstreamList:" + list);
        OnBitStreamInfoListener listener = null;
        if (this.mOnBitStreamInfoListenerRef != null) {
            listener = (OnBitStreamInfoListener) this.mOnBitStreamInfoListenerRef.get();
        }
        if (listener != null) {
            listener.onBitStreamListUpdated((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, list);
        }
    }

    protected void notifyBitStreamSelected(BitStream bitstream) {
        MyLogUtils.d(this.TAG, "notifyBitStreamSelected() bitsream:" + bitstream);
        OnBitStreamInfoListener listener = null;
        if (this.mOnBitStreamInfoListenerRef != null) {
            listener = (OnBitStreamInfoListener) this.mOnBitStreamInfoListenerRef.get();
        }
        if (listener != null) {
            listener.onBitStreamSelected((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, bitstream);
        }
    }

    protected void notifyHeaderTailerInfoReady(int headerMs, int tailerMs) {
        MyLogUtils.d(this.TAG, "notifyHeaderTailerInfoReady() header/tailer:" + headerMs + "/" + tailerMs);
        OnHeaderTailerInfoListener listener = null;
        if (this.mOnHeaderTailerInfoListenerRef != null) {
            listener = (OnHeaderTailerInfoListener) this.mOnHeaderTailerInfoListenerRef.get();
        }
        if (listener != null) {
            listener.onHeaderTailerInfoReady((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, headerMs, tailerMs);
        }
    }

    protected void notifyBufferStarted() {
        MyLogUtils.d(this.TAG, "notifyBufferStarted()");
        OnBufferChangedListener listener = null;
        if (this.mOnBufferChangedListenerRef != null) {
            listener = (OnBufferChangedListener) this.mOnBufferChangedListenerRef.get();
        }
        if (listener != null) {
            listener.onBufferStarted((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    protected void notifyBufferEnd() {
        MyLogUtils.d(this.TAG, "notifyBufferEnd()");
        OnBufferChangedListener listener = null;
        if (this.mOnBufferChangedListenerRef != null) {
            listener = (OnBufferChangedListener) this.mOnBufferChangedListenerRef.get();
        }
        if (listener != null) {
            listener.onBufferEnd((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    /**
     * Both external ad-info listeners and the internal overlay manager and countdown controller
     * get this. The inner ad listeners use it to turn overlay events into numeric codes.
     */
    protected void notifyAdInfo(int type, Object arg) {
        MyLogUtils.d(this.TAG, "notifyAdInfo() what=" + type + ",extra=" + arg);
        if (this.mOnAdInfoListenerDispatcher != null) {
            this.mOnAdInfoListenerDispatcher.onAdInfo((IMediaPlayer) this.mPlayerRef.get(), type, arg);
        }
    }

    protected void notifyPlayRateSupported(boolean isQuickPlayRateSupported, boolean isSlowPlayRateSupported) {
        OnPlayRateSupportedListener listener = null;
        if (this.mOnPlayRateSupportedListenerRef != null) {
            listener = (OnPlayRateSupportedListener) this.mOnPlayRateSupportedListenerRef.get();
        }
        if (listener != null) {
            listener.onPlayRateSupported((IMediaPlayer) this.mPlayerRef.get(), isQuickPlayRateSupported, isSlowPlayRateSupported);
        }
    }

    protected void notifyAdaptiveStreamSupported(boolean supported) {
        OnAdaptiveStreamListener listener = null;
        if (this.mOnAdaptiveStreamListener != null) {
            listener = (OnAdaptiveStreamListener) this.mOnAdaptiveStreamListener.get();
        }
        if (listener != null) {
            listener.onAdaptiveStreamSupported((IMediaPlayer) this.mPlayerRef.get(), supported);
        }
    }

    protected void notifyAdaptiveStreamSwitch(BitStream bitStream) {
        OnAdaptiveStreamListener listener = null;
        if (this.mOnAdaptiveStreamListener != null) {
            listener = (OnAdaptiveStreamListener) this.mOnAdaptiveStreamListener.get();
        }
        if (listener != null) {
            listener.onAdaptiveStreamSwitch((IMediaPlayer) this.mPlayerRef.get(), bitStream);
        }
    }

    /**
     * Returns the first non-empty answer from the ad-info listeners, or an empty string; the null
     * check always passes since the dispatcher is never nulled.
     */
    protected String getAdInfo(int type, Object arg) {
        MyLogUtils.d(this.TAG, "getAdInfo() what=" + type + ",extra=" + arg);
        String result = "";
        if (this.mOnAdInfoListenerDispatcher != null) {
            return this.mOnAdInfoListenerDispatcher.getAdInfo((IMediaPlayer) this.mPlayerRef.get(), type, arg);
        }
        return result;
    }

    /**
     * The inner size listener is in this dispatcher, so each call both informs external listeners
     * and resizes the surface.
     */
    protected void notifyVideoSizeChanged(int width, int height) {
        MyLogUtils.d(this.TAG, "notifyVideoSizeChanged() width=" + width + ",height=" + height);
        if (this.mOnVideoSizeChangedListenerDispatcher != null) {
            this.mOnVideoSizeChangedListenerDispatcher.onVideoSizeChanged((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, width, height);
        }
    }

    protected void notifyPreviewInfoReady(int previewType, int previewTimeMs) {
        MyLogUtils.d(this.TAG, "notifyPreviewInfoReady() previewType=" + previewType + ",previewTimeMs=" + previewTimeMs);
        OnPreviewInfoListener listener = null;
        if (this.mOnPreviewInfoListenerRef != null) {
            listener = (OnPreviewInfoListener) this.mOnPreviewInfoListenerRef.get();
        }
        if (listener != null) {
            listener.onPreviewInfoReady((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, previewType, previewTimeMs);
        }
    }

    /**
     * With code 10 this runs resetSurface inside the dispatch and may block the caller until the
     * main thread has toggled the surface.
     */
    protected void notifyInfo(int what, Object exObj) {
        MyLogUtils.d(this.TAG, "notifyInfo()");
        if (this.mOnInfoListenerDispatcher != null) {
            this.mOnInfoListenerDispatcher.onInfo((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, what, exObj);
        }
    }

    /**
     * Only the single bitstream-changed listener is informed, with the source and target streams
     * and the change type passed through unchanged.
     */
    protected void notifyOnBitStreamChanging(BitStream fromStream, BitStream toStream, int changingType) {
        MyLogUtils.d(this.TAG, "notifyOnBitStreamChanging()");
        OnBitStreamChangedListener listener = null;
        if (this.mOnBitStreamChangedListenerRef != null) {
            listener = (OnBitStreamChangedListener) this.mOnBitStreamChangedListenerRef.get();
        }
        if (listener != null) {
            listener.OnBitStreamChanging((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, fromStream, toStream, changingType);
        }
    }

    protected void notifyOnBitStreamChanged(BitStream toStream) {
        MyLogUtils.d(this.TAG, "notifyOnBitStreamChanged()");
        OnBitStreamChangedListener listener = null;
        if (this.mOnBitStreamChangedListenerRef != null) {
            listener = (OnBitStreamChangedListener) this.mOnBitStreamChangedListenerRef.get();
        }
        if (listener != null) {
            listener.OnBitStreamChanged((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, toStream);
        }
    }

    /**
     * The list is handed over as it is; no copy is made here.
     */
    protected void notifyStarValuePointReady(List<IStarValuePoint> starValuePointList) {
        MyLogUtils.d(this.TAG, "notifyStarValuePointReady()");
        OnStarValuePointsInfoListener listener = null;
        if (this.mOnStarValuePointsInfoListener != null) {
            listener = (OnStarValuePointsInfoListener) this.mOnStarValuePointsInfoListener.get();
        }
        if (listener != null) {
            listener.onStarValuePointsInfoReady((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, starValuePointList);
        }
    }

    /**
     * The three stars-cut notifications share one listener slot and pass the id and time through
     * unchanged.
     */
    protected void notifyStarsCutPlaybackStarted(String id, long time) {
        OnStarsCutPlaybackStateChangedListener listener = null;
        if (this.mOnStarsCutPlaybackStateChangedListener != null) {
            listener = (OnStarsCutPlaybackStateChangedListener) this.mOnStarsCutPlaybackStateChangedListener.get();
        }
        if (listener != null) {
            listener.onStarted((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, id, time);
        }
    }

    protected void notifyStarsCutPlaybackStopped(String id, long time) {
        OnStarsCutPlaybackStateChangedListener listener = null;
        if (this.mOnStarsCutPlaybackStateChangedListener != null) {
            listener = (OnStarsCutPlaybackStateChangedListener) this.mOnStarsCutPlaybackStateChangedListener.get();
        }
        if (listener != null) {
            listener.onStopped((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, id, time);
        }
    }

    protected void notifyStarsCutPlaybackCompleted(String id, long time) {
        OnStarsCutPlaybackStateChangedListener listener = null;
        if (this.mOnStarsCutPlaybackStateChangedListener != null) {
            listener = (OnStarsCutPlaybackStateChangedListener) this.mOnStarsCutPlaybackStateChangedListener.get();
        }
        if (listener != null) {
            listener.onCompleted((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, id, time);
        }
    }

    /**
     * Seek start and completion go to the single seek listener with the seek position unchanged.
     */
    protected void notifySeekStarted(int seekPos) {
        MyLogUtils.d(this.TAG, "notifySeekStarted()");
        OnSeekChangedListener listener = null;
        if (this.mOnSeekChangedListenerRef != null) {
            listener = (OnSeekChangedListener) this.mOnSeekChangedListenerRef.get();
        }
        if (listener != null) {
            listener.onSeekStarted((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, seekPos);
        }
    }

    protected void notifySeekCompleted(int seekPos) {
        MyLogUtils.d(this.TAG, "notifySeekCompleted()");
        OnSeekChangedListener listener = null;
        if (this.mOnSeekChangedListenerRef != null) {
            listener = (OnSeekChangedListener) this.mOnSeekChangedListenerRef.get();
        }
        if (listener != null) {
            listener.onSeekCompleted((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo, seekPos);
        }
    }

    protected void notifyPlayNext() {
        MyLogUtils.d(this.TAG, "notifyPlayNext()");
        OnPlayNextListener listener = null;
        if (this.mOnPlayNextListenerRef != null) {
            listener = (OnPlayNextListener) this.mOnPlayNextListenerRef.get();
        }
        if (listener != null) {
            listener.onPlayNext((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    protected void notifyVideoStartRendering() {
        MyLogUtils.d(this.TAG, "notifyVideoStartRendering()");
        OnVideoStartRenderingListener listener = null;
        if (this.mOnVideoStartRenderingListenerRef != null) {
            listener = (OnVideoStartRenderingListener) this.mOnVideoStartRenderingListenerRef.get();
        }
        if (listener != null) {
            listener.onVideoStartRendering((IMediaPlayer) this.mPlayerRef.get(), this.mCurrentVideo);
        }
    }

    /**
     * The type comes from "i_set_fixed_size_type", defaulting to 100. Type 100 ignores the
     * arguments and uses the view's own size, but only once the view has positive dimensions. Type
     * 101 uses the given size only when both values are positive, and any other type passes the
     * arguments through unchecked. For a 1920x1080 view and a 1280x720 video, type 100 sets
     * 1920x1080 and type 101 sets 1280x720.
     */
    private void setFixedSize(int width, int height) {
        VideoSurfaceView surfaceView = null;
        if (this.mVideoOverlay != null) {
            surfaceView = this.mVideoOverlay.getVideoSurfaceView();
        }
        if (surfaceView != null) {
            int type = 100;
            if (this.mParameter != null) {
                type = this.mParameter.getInt32("i_set_fixed_size_type", 100);
            }
            switch (type) {
                case 100:
                    int w = surfaceView.getWidth();
                    int h = surfaceView.getHeight();
                    if (w > 0 && h > 0) {
                        MyLogUtils.d(this.TAG, "setFixedSize: SET_VIEW_SIZE  Width = " + w + ",Height=" + h);
                        surfaceView.getHolder().setFixedSize(w, h);
                        return;
                    }
                    return;
                case 101:
                    if (width > 0 && height > 0) {
                        MyLogUtils.d(this.TAG, "setFixedSize:SET_VIDEO_SIZE Width = " + width + ",Height=" + height);
                        surfaceView.getHolder().setFixedSize(width, height);
                        return;
                    }
                    return;
                default:
                    MyLogUtils.d(this.TAG, "setFixedSize: default Width = " + width + ",Height=" + height);
                    surfaceView.getHolder().setFixedSize(width, height);
                    return;
            }
        }
    }

    /**
     * On the UI thread the workaround runs directly. Elsewhere it is posted to the main thread and
     * the caller waits on the runnable's monitor. The lock is taken before posting, and run is
     * synchronized on the same object, so the main thread cannot reach notifyAll until wait has
     * released the lock and the wake-up cannot be missed. An interrupt is logged and the method
     * returns without waiting further.
     */
    private void resetSurface() {
        MyLogUtils.d(this.TAG, "resetSurface()");
        if (ThreadUtils.isUIThread()) {
            this.mSurfaceWorkaroundRunnable.run();
        } else {
            // run on the main thread and wait until the runnable has notified
            synchronized (this.mSurfaceWorkaroundRunnable) {
                this.mMainHandler.post(this.mSurfaceWorkaroundRunnable);
                try {
                    this.mSurfaceWorkaroundRunnable.wait();
                } catch (InterruptedException e) {
                    MyLogUtils.d(this.TAG, "restSurfaceIfNeeded: exception during wait (for surface workaround):", e);
                }
            }
        }
        MyLogUtils.d(this.TAG, "<< resetSurface()");
    }

    /**
     * Building the view also builds and stores the ad profile. The view goes in at child index 1
     * with -1, MATCH_PARENT, for both dimensions, so it covers the parent above index 0. The
     * parent must already have at least one child for that index to be valid.
     */
    private IGalaAdOverlay createAdOverlay(Context ctx, ViewGroup videoOverlayParent, ScreenMode initialScreenMode, float initialWindowRatio) {
        GalaAdView adView = new GalaAdView(initAdProfile(), videoOverlayParent, ctx, initialScreenMode, initialWindowRatio);
        videoOverlayParent.addView(adView, 1, new FrameLayout.LayoutParams(-1, -1));
        return adView;
    }

    /**
     * Each setting starts from a hard-coded default or from the global parameters, with string
     * resources as fallback. Player parameters then override it when present. Because the earlier
     * value is passed as the default, a key missing from the player parameters keeps it. For
     * example, an absent "b_ad_show_countdown" leaves the countdown on because its default is
     * true. The result is stored in mAdProfile for later changes by invokeOperation.
     */
    private IAdProfile initAdProfile() {
        Context context = PlayerRuntimeEnv.instance().getContext();
        Parameter parameter = GlobalParameterManager.getInstance().getParameter();
        boolean isAdShowCountDown = true;
        boolean isAdShowPurchaseTip = true;
        boolean enableShowInteractionCommon = false;
        boolean isAdShowJumpHint = true;
        boolean isAdVipGuideEnable = false;
        boolean isSkipAdUser = false;
        String hidePauseAdText = parameter.getString("s_ad_hint_skip_ad", context.getResources().getString(R.string.xia));
        String skipAdText = parameter.getString("s_ad_hint_skip_ad", context.getResources().getString(R.string.xia));
        String showClickThroughAdText = parameter.getString("s_ad_hint_show_clickthrough", context.getResources().getString(R.string.you));
        String showOriginalClickThroughAdText = parameter.getString("s_ad_hint_show_original_clickthrough", context.getResources().getString(R.string.adOk));
        String webViewJsonForAd = parameter.getString("s_ad_webview_json");
        String vipGuideTipText = parameter.getString("s_ad_vip_guide_tip_text");
        int adVipGuideBgResId = 0;
        int adVipGuideIconResId = 0;
        boolean isOriginalAdSeekEnable = false;
        // With no player parameters, for example after release, all the hard-coded and global
        // values are used unchanged.
        if (this.mParameter != null) {
            isAdShowCountDown = this.mParameter.getBoolean("b_ad_show_countdown", true);
            isAdShowPurchaseTip = this.mParameter.getBoolean("b_ad_show_purchase_tip", true);
            enableShowInteractionCommon = this.mParameter.getBoolean("ad_b_show_interaction_common");
            isAdShowJumpHint = this.mParameter.getBoolean("b_ad_show_jump_hint", true);
            isAdVipGuideEnable = this.mParameter.getBoolean("b_ad_open_vip_guide");
            isSkipAdUser = this.mParameter.getBoolean("b_ad_is_skip_ad_user");
            hidePauseAdText = this.mParameter.getString("s_ad_hint_hide_pause", hidePauseAdText);
            skipAdText = this.mParameter.getString("s_ad_hint_skip_ad", skipAdText);
            showClickThroughAdText = this.mParameter.getString("s_ad_hint_show_clickthrough", showClickThroughAdText);
            showOriginalClickThroughAdText = this.mParameter.getString("s_ad_hint_show_original_clickthrough", showOriginalClickThroughAdText);
            webViewJsonForAd = this.mParameter.getString("s_ad_webview_json", webViewJsonForAd);
            vipGuideTipText = this.mParameter.getString("s_ad_vip_guide_tip_text", vipGuideTipText);
            adVipGuideBgResId = this.mParameter.getInt32("s_ad_vip_guide_bg_resid");
            adVipGuideIconResId = this.mParameter.getInt32("s_ad_vip_guide_icon_resid");
            // Build type 0 takes original-ad seeking from the player parameters. Build type 1
            // takes it from SdkConfig below, whether parameters exist or not, and any other build
            // type leaves it false.
            if (Build.getBuildType() == 0) {
                isOriginalAdSeekEnable = this.mParameter.getBoolean("b_ad_original_ad_seek");
            }
        }
        if (Build.getBuildType() == 1) {
            isOriginalAdSeekEnable = SdkConfig.getInstance().isOriginalAdSeekEnabled();
        }
        // The profile is rebuilt from scratch on each call, so settings applied through
        // invokeOperation to an earlier profile do not carry over.
        this.mAdProfile = new AdProfile();
        this.mAdProfile.setShouldShowAdCountDown(isAdShowCountDown);
        this.mAdProfile.setShowPurchaseTipText(isAdShowPurchaseTip);
        this.mAdProfile.setAdVipGuideBgResId(adVipGuideBgResId);
        this.mAdProfile.setAdVipGuideIconResId(adVipGuideIconResId);
        this.mAdProfile.setEnableShowInteractionCommon(enableShowInteractionCommon);
        this.mAdProfile.setShowJumpHint(isAdShowJumpHint);
        this.mAdProfile.setIsOpenVipGuide(isAdVipGuideEnable);
        this.mAdProfile.setIsSkipAdUser(isSkipAdUser);
        this.mAdProfile.setHidePauseAdText(hidePauseAdText);
        this.mAdProfile.setSkipAdText(skipAdText);
        this.mAdProfile.setShowClickThroughAdText(showClickThroughAdText);
        this.mAdProfile.setShowOriginalClickThroughAdText(showOriginalClickThroughAdText);
        this.mAdProfile.setWebViewJsonForAd(webViewJsonForAd);
        this.mAdProfile.setAdVipGuideText(vipGuideTipText);
        this.mAdProfile.setOriginalAdSeekEenabled(isOriginalAdSeekEnable);
        MyLogUtils.d(this.TAG, "<< initAdProfile ret:" + this.mAdProfile);
        return this.mAdProfile;
    }
}
