// Stand-in for the native player engine behind SdkMediaPlayer (a device and renderer that can't be
// had here): a Robolectric shadow that runs the player's state machine by the clock and raises the
// events and codes the Java side handles through postEventFromNative.
package com.norlelor.sdk.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Method;
import java.util.ArrayList;

@Implements(value = SdkMediaPlayer.class, isInAndroidSdk = false)
public class ShadowSdkMediaPlayer {
    /** Length of a video whose media gives none. */
    public static final int DEFAULT_DURATION_MS = 10 * 60 * 1000;
    /** How long a user who has not paid may watch a VIP video. */
    public static final int PREVIEW_TIME_MS = 6 * 60 * 1000;
    /** Preview type of a VIP video watched without VIP: it stops at the preview time. */
    public static final int PREVIEW_TYPE_LIMITED = 2;
    /** Control type of a stream anyone may play (0 needs VIP, 1 a signed-in account). */
    public static final int CTRL_TYPE_FREE = -1;

    @RealObject
    private SdkMediaPlayer mRealPlayer;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mEndTask = new Runnable() {
        public void run() {
            complete();
        }
    };
    private IMedia mMedia;
    private IMedia mNextMedia;
    private BitStream mBitStream = new BitStream(4, CTRL_TYPE_FREE);
    private boolean mPrepared;
    private boolean mPlaying;
    private boolean mPaused;
    private boolean mSleeping;
    private boolean mStarted;
    private int mDuration;
    private int mLimit;
    /** Position at mSince; while playing the position runs on with the clock from there. */
    private long mPosition;
    private long mSince;
    private int mStoppedPosition = -1;
    private float mRate = 1f;

    @Implementation
    protected static void native_init() {
    }

    @Implementation
    protected void native_setup(Object weakRef) {
    }

    @Implementation
    protected long native_setVideo(IMedia video) {
        mMedia = video;
        return video != null ? 1 : 0;
    }

    @Implementation
    protected long native_setNextVideo(IMedia video) {
        mNextMedia = video;
        return video != null ? 2 : 0;
    }

    /**
     * The holder is ignored, as are the surface and display rect below: this stub draws no frames,
     * where the native engine renders the video into what it is given.
     */
    @Implementation
    protected void native_setSurfaceHolder(SurfaceHolder holder) {
    }

    @Implementation
    protected void native_setSurface(Surface surface) {
    }

    @Implementation
    protected void native_setDisplayRect(int[] vg, int[] vs) {
    }

    @Implementation
    protected void native_prepareAsync() {
        // Every event of preparing is raised before this call returns and no media is fetched,
        // where the native engine prepares in the background; the three bitstreams offered are
        // fixed here whatever the media holds.
        if (mMedia == null) {
            SdkError error = new SdkError();
            error.setCode(-1);
            error.setServerCode("");
            error.setMessage("no data source");
            post(SdkMediaPlayer.STATE_ERROR, 0, 0, error);
            return;
        }
        post(SdkMediaPlayer.STATE_PREPARING, 0, 0, null);
        mDuration = mMedia.getPlayLength() > 0 ? (int) mMedia.getPlayLength() : DEFAULT_DURATION_MS;
        mPosition = Math.max(0, Math.min(mMedia.getStartPosition(), mDuration));
        mSince = SystemClock.uptimeMillis();
        mStoppedPosition = -1;
        mPrepared = true;
        ArrayList<BitStream> streams = new ArrayList<BitStream>();
        streams.add(new BitStream(2, CTRL_TYPE_FREE));
        streams.add(new BitStream(4, CTRL_TYPE_FREE));
        streams.add(new BitStream(5, 0));
        post(SdkMediaPlayer.NOTIFY_CODE_BITSTREAM_LIST_UPDATE, 0, 0, streams);
        post(SdkMediaPlayer.NOTIFY_CODE_BITSTREAM_SELECTED, 0, 0, mBitStream);
        // A VIP video stops at its preview time unless the signed-in account is a VIP one.
        mLimit = mDuration;
        if (mMedia.isVip() && !ShadowAccountManagerImpl.isVipAccount()) {
            mLimit = Math.min(PREVIEW_TIME_MS, mDuration);
            post(SdkMediaPlayer.NOTIFY_CODE_PREVIEW_INFO, PREVIEW_TYPE_LIMITED, mLimit, null);
        }
        post(SdkMediaPlayer.STATE_PREPARED, 0, 0, null);
    }

    @Implementation
    protected void native_start() {
        if (!mPrepared || mPlaying) {
            return;
        }
        mSince = SystemClock.uptimeMillis();
        mPlaying = true;
        mPaused = false;
        boolean first = !mStarted;
        mStarted = true;
        post(SdkMediaPlayer.STATE_STARTED, first ? 1 : 0, 0, null);
        if (first) {
            post(SdkMediaPlayer.NOTIFY_CODE_VIDEO_RENDER_START, 0, 0, null);
        }
        scheduleEnd();
    }

    @Implementation
    protected void native_pause() {
        if (!mPlaying) {
            return;
        }
        mPosition = position();
        mPlaying = false;
        mPaused = true;
        mHandler.removeCallbacks(mEndTask);
        post(SdkMediaPlayer.STATE_PAUSED, 0, 0, null);
    }

    @Implementation
    protected void native_seekTo(long timeMSec) {
        if (!mPrepared) {
            return;
        }
        int target = (int) Math.max(0, Math.min(timeMSec, mLimit));
        post(SdkMediaPlayer.NOTIFY_CODE_SEEK_START, target, 0, null);
        mPosition = target;
        mSince = SystemClock.uptimeMillis();
        post(SdkMediaPlayer.NOTIFY_CODE_SEEK_END, target, 0, null);
        if (mPlaying) {
            scheduleEnd();
        }
    }

    @Implementation
    protected void native_stop() {
        if (!mPrepared) {
            return;
        }
        post(SdkMediaPlayer.STATE_STOPPING, 0, 0, null);
        mStoppedPosition = position();
        reset();
        post(SdkMediaPlayer.STATE_STOPPED, 0, 0, null);
    }

    @Implementation
    protected void native_release() {
        reset();
        mMedia = null;
        mNextMedia = null;
    }

    @Implementation
    protected void native_sleep() {
        mSleeping = true;
        post(SdkMediaPlayer.STATE_SLEEPED, 0, 0, null);
    }

    @Implementation
    protected void native_wakeUp() {
        mSleeping = false;
        post(SdkMediaPlayer.STATE_WAKEUPED, 0, 0, null);
    }

    @Implementation
    protected int native_getCurrentPosition() {
        return mPrepared ? position() : 0;
    }

    @Implementation
    protected int native_getDuration() {
        return mPrepared ? mDuration : 0;
    }

    @Implementation
    protected int native_getCachePercent() {
        return mPrepared ? 100 : 0;
    }

    /**
     * No ads ever play in this stub, so the countdown stays 0, native_isAdPlaying gives false and
     * native_skipAd does nothing, where the native engine reports and skips the ads it plays.
     */
    @Implementation
    protected int native_getAdCountDownTime() {
        return 0;
    }

    @Implementation
    protected int native_switchBitstream(BitStream bitStream) {
        if (bitStream == null || !mPrepared) {
            return -1;
        }
        ArrayList<BitStream> change = new ArrayList<BitStream>();
        change.add(mBitStream);
        change.add(bitStream);
        post(SdkMediaPlayer.NOTIFY_CODE_BITSTREAM_CHANGING, 0, 0, change);
        mBitStream = bitStream;
        post(SdkMediaPlayer.NOTIFY_CODE_BITSTREAM_CHANGED, 0, 0, bitStream);
        return 0;
    }

    @Implementation
    protected void native_setJustCareStarId(String id) {
    }

    @Implementation
    protected void native_setVideoRatio(int ratio) {
    }

    @Implementation
    protected void native_cancelBitStreamAutoDegrade() {
    }

    @Implementation
    protected boolean native_isPlaying() {
        return mPlaying;
    }

    @Implementation
    protected boolean native_isPaused() {
        return mPaused;
    }

    @Implementation
    protected boolean native_isAdPlaying() {
        return false;
    }

    @Implementation
    protected boolean native_isInPlaybackState() {
        return mPrepared;
    }

    @Implementation
    protected boolean native_isSleeping() {
        return mSleeping;
    }

    @Implementation
    protected void native_setSkipHeadAndTail(boolean isSkip) {
    }

    @Implementation
    protected int native_getStoppedPosition() {
        return mStoppedPosition;
    }

    @Implementation
    protected int native_getPlayerType() {
        return 0;
    }

    @Implementation
    protected void native_skipAd(int target, int index) {
    }

    @Implementation
    protected void native_invokeOperation(Parameter params) {
    }

    @Implementation
    protected String native_getPlayerMode() {
        return mPlaying ? "playing" : mPaused ? "paused" : "idle";
    }

    @Implementation
    protected float native_getRate() {
        return mRate;
    }

    @Implementation
    protected PlayRateInfo native_setRate(float rate) {
        mPosition = position();
        mSince = SystemClock.uptimeMillis();
        mRate = rate;
        if (mPlaying) {
            scheduleEnd();
        }
        PlayRateInfo info = new PlayRateInfo();
        info.setSupportedBitstream(mBitStream);
        return info;
    }

    private int position() {
        long pos = mPosition;
        if (mPlaying) {
            pos += (long) ((SystemClock.uptimeMillis() - mSince) * mRate);
        }
        return (int) Math.min(pos, mLimit);
    }

    private void scheduleEnd() {
        mHandler.removeCallbacks(mEndTask);
        mHandler.postDelayed(mEndTask, (long) Math.max(0, (mLimit - position()) / mRate));
    }

    /** The end of the video or of its preview: the next video, if one is set, follows on. */
    private void complete() {
        mPosition = mLimit;
        mPlaying = false;
        post(SdkMediaPlayer.STATE_COMPLETED, 0, 0, null);
        if (mNextMedia != null && mLimit == mDuration) {
            mMedia = mNextMedia;
            mNextMedia = null;
            mStarted = false;
            mPrepared = false;
            post(SdkMediaPlayer.NOTIFY_CODE_PLAY_NEXT, 0, 0, null);
            native_prepareAsync();
            native_start();
        }
    }

    private void reset() {
        mHandler.removeCallbacks(mEndTask);
        mPrepared = false;
        mPlaying = false;
        mPaused = false;
        mStarted = false;
        mPosition = 0;
    }

    private void post(int what, int arg1, int arg2, Object obj) {
        try {
            Method method = SdkMediaPlayer.class.getDeclaredMethod("postEventFromNative",
                    long.class, int.class, int.class, int.class, Object.class);
            method.setAccessible(true);
            method.invoke(mRealPlayer, 1L, what, arg1, arg2, obj);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
