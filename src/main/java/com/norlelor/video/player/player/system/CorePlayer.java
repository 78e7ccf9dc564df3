/*
 * Wraps one Android MediaPlayer and keeps two states: mCurrentState, which is where the player
 * really is, and mTargetState, which is what callers last asked for. Calls to setDisplay,
 * setSurface and prepareAsync create and prepare a new MediaPlayer once a display and a URL are
 * both present. The MediaPlayer callbacks then move the state on and report to the
 * CorePlayerListener. Once the player is prepared, it starts only if the target is still
 * STATE_PLAYING: at once when the display check passes, otherwise through a delayed message on a
 * main-looper Handler. setDataSource must come before the display setters, because a display
 * change with no URL releases everything.
 */
package com.norlelor.video.player.player.system;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.norlelor.sdk.player.Parameter;
import com.norlelor.sdk.player.PlayerSdk;
import com.norlelor.sdk.utils.MyLogUtils;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.sdk.utils.performance.WatchDog;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ConfigProvider;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public class CorePlayer
{
    /**
     * Passed as the type argument of setDataSource. Only MEDIA_TYPE_LOCAL changes behaviour: it
     * opens the file through a descriptor when the "use_fd_local_playback" flag is on, and any
     * other value hands the URL string to MediaPlayer.
     */
    public static final int MEDIA_TYPE_HTTP = 1001;
    public static final int MEDIA_TYPE_LOCAL = 1000;
    /**
     * The hex hash code in the tag keeps log lines from several CorePlayer instances apart.
     */
    private final String TAG = ("Player/Player/CorePlayer@" + Integer.toHexString(hashCode()));

    // all possible internal states
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    /**
     * release sets this only between mMediaPlayer.stop() and its final reset to STATE_IDLE, so no
     * caller ever sees it after release returns.
     */
    private static final int STATE_STOPED = 6;

    // mCurrentState is the player's current state.
    // mTargetState is the state that a method caller intends to reach.
    // For instance, regardless the player's current state,
    // calling pause() intends to bring the object to a target state
    // of STATE_PAUSED.
    private int mCurrentState = STATE_IDLE;
    /**
     * Survives a re-prepare caused by a display change, because doPrepareAsync calls
     * release(false). This is how a start() issued before the surface existed still takes effect
     * after onPrepared.
     */
    private int mTargetState = STATE_IDLE;

    /**
     * Sent as the extra code, together with MEDIA_ERROR_UNKNOWN, to mOnErrorListener when
     * doPrepareAsync fails. Each one marks which kind of exception, or the empty URL, stopped
     * preparation.
     */
    private static final int ERROR_EXTRA_UNKNOWN = 17100;
    private static final int ERROR_EXTRA_ARGUMENT = 17101;
    private static final int ERROR_EXTRA_SECURITY = 17102;
    private static final int ERROR_EXTRA_STATE = 17103;
    private static final int ERROR_EXTRA_IO = 17104;
    private static final int ERROR_EXTRA_EMPTY_URL = 17105;

    private int mMediaType;

    private MediaPlayer mMediaPlayer;

    /**
     * When both mSurfaceHolder and mSurface are set, setMediaPlayerDisplay uses mSurface. Either
     * one alone is enough for isDisplayReady.
     */
    private SurfaceHolder mSurfaceHolder;
    private Surface mSurface;

    // Display
    private int mSurfaceWidth;
    private int mSurfaceHeight;

    /**
     * Filled from onVideoSizeChanged or onPrepared and reset to -1 by release(true). A positive
     * size is needed before a holder-based display passes isDisplaySizeReady.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    private CorePlayerListener mListener;
    private String mUrl;
    /**
     * When false, a seek requested while the state is only PREPARED is held in mSeekWhenPrepared.
     * startPlay then applies it once playback has started.
     */
    private boolean mCanSeekBeforeStart = true;
    /**
     * When true, getAvaliablePos refuses a position that is lower than the last one it accepted.
     */
    private boolean mFilterInvalidPosition = false;
    /**
     * -1 means no seek is waiting. Any value of zero or more is a seek that could not yet be sent
     * to the MediaPlayer.
     */
    private int mSeekWhenPrepared;
    /**
     * A seek that has been issued but not finished. getCurrentPosition reports it until
     * onSeekComplete sets it back to -1.
     */
    private int mSeekTargetPos;
    private int mLastAvaliablePos;
    /**
     * Taken from mLastAvaliablePos when release stops a player that is in a playback state.
     * getStoppedPosition returns it when nothing newer is known. It can be -1 if no position was
     * read since prepareAsync.
     */
    private int mStoppedPosition = 0;
    private int mCachePercent = 0;
    /**
     * Tracked so that release can still send onBufferEnd when the player goes away in the middle
     * of buffering.
     */
    private boolean mBuffering = false;
    /**
     * Each blocking MediaPlayer call is wrapped in a start(label) and stop() pair on this object.
     */
    private WatchDog mWatchDog;
    private int mDuration;
    private Parameter mParameter;

    /**
     * Used only as a fallback, 3000 ms after onPrepared, when the target is playing but
     * startIfCheckPass did not start at once. The handler checks mTargetState again when it fires,
     * so a pause or an error in the meantime cancels the start.
     */
    private static final int MSG_START_PLAY = 0;
    private static final int DELAY_PLAY_MS = 3000;
    private Handler mHandler = new Handler(Looper.getMainLooper())
    {
        public void handleMessage(Message msg)
        {
            MyLogUtils.d(TAG, "mHandler.handleMessage(" + msg + ")");
            switch (msg.what) {
            case MSG_START_PLAY:
                mHandler.removeMessages(MSG_START_PLAY);
                if (mTargetState == STATE_PLAYING)
                    startPlay();
                break;
            }
        }
    };

    /**
     * Both states begin at STATE_IDLE. No MediaPlayer exists until a display and a URL are both
     * present.
     */
    public CorePlayer(Parameter parm)
    {
        MyLogUtils.d(TAG, "CorePlayer.<init>");
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        mParameter = parm;
        mWatchDog = new WatchDog(TAG);
    }

    /**
     * Passing null when no Surface is set, or calling this before a URL is set, leads to
     * release(true), and that clears mUrl. A later display needs setDataSource again.
     */
    public void setDisplay(SurfaceHolder sh)
    {
        MyLogUtils.d(TAG, "setDisplay(" + sh + ")" + dumpState());
        mSurfaceHolder = sh;
        prepareOrReleaseForDisplayChanged();
    }

    /**
     * Only records the size and then tries to start. Starting also needs the target to be
     * STATE_PLAYING and the display check to pass.
     */
    public void setDisplaySize(int width, int height)
    {
        MyLogUtils.d(TAG, "setDisplaySize(" + width + ", " + height + ")" + dumpState());

        mSurfaceWidth = width;
        mSurfaceHeight = height;

        startIfCheckPass();
    }

    public void setSurface(Surface surface)
    {
        MyLogUtils.d(TAG, "setSurface(" + surface + ")" + dumpState());
        mSurface = surface;
        prepareOrReleaseForDisplayChanged();
    }

    /**
     * Stores the values only. Preparation begins in prepareAsync or in the display setters.
     */
    public void setDataSource(String url, int type)
    {
        MyLogUtils.d(TAG, "setDataSource(" + url + ")" + dumpState());
        mUrl = url;
        mMediaType = type;
    }

    public void setListener(CorePlayerListener l)
    {
        MyLogUtils.d(TAG, "setListener(" + l + ")" + dumpState());
        mListener = l;
    }

    public void setCanSeekBeforeStart(boolean can)
    {
        MyLogUtils.d(TAG, "setCanSeekBeforeStart(" + can + ")" + dumpState());
        mCanSeekBeforeStart = can;
    }

    public void setFilterInvalidPosition(boolean filter)
    {
        MyLogUtils.d(TAG, "setFilterInvalidPosition(" + filter + ")" + dumpState());
        mFilterInvalidPosition = filter;
    }

    /**
     * Resets both states and every saved position before preparing. Any earlier start() request is
     * therefore dropped, and the caller must call start() again. With no display yet,
     * doPrepareAsync returns without doing anything, and preparation waits for setDisplay or
     * setSurface.
     */
    public void prepareAsync()
    {
        MyLogUtils.d(TAG, "prepareAsync()" + dumpState());
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        mSeekWhenPrepared = -1;
        mSeekTargetPos = -1;
        mLastAvaliablePos = -1;
        mStoppedPosition = 0;
        doPrepareAsync();
    }

    /**
     * Frees any previous player, builds a new one with all callbacks wired, sets the source and
     * display, and calls the non-blocking prepareAsync. Every exception, like an empty URL, goes
     * through mOnErrorListener, which sets the error state and releases the player.
     */
    private void doPrepareAsync()
    {
        MyLogUtils.d(TAG, "doPrepareAsync()" + dumpState());

        if (isDisplayReady() == false)
            return;

        if (StringUtils.isEmpty(mUrl)) {
            LogUtils.e(TAG, "openVideo() fail! mUrl = " + mUrl);
            mOnErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, ERROR_EXTRA_EMPTY_URL);
            return;
        }

        // release(false) keeps mUrl and mTargetState, so only the old MediaPlayer and the
        // per-playback values are dropped.
        release(false);

        int error_extra = ERROR_EXTRA_UNKNOWN;

        try {
            // The listener hears about the new preparation before the new MediaPlayer is created.
            if (mListener != null)
                mListener.onStartPrepareMovie(this);

            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnVideoSizeChangedListener(mOnSizeChangedListener);
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
            mMediaPlayer.setOnInfoListener(mOnInfoListener);
            mMediaPlayer.setOnErrorListener(mOnErrorListener);
            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
            mMediaPlayer.setOnSeekCompleteListener(mOnSeekCompletionListener);
            
            LogUtils.d(TAG, "doPrepareAsync() mMediaPlayer.setDataSource(" + mUrl + ")");

            boolean useDescriptor = ConfigProvider.getInstance().getBoolean("use_fd_local_playback");
            if (LogUtils.mIsDebug)
                LogUtils.d(TAG, "mMediaType=" + mMediaType + ", useDescriptor=" + useDescriptor);
            
            // setDataSource(FileDescriptor) lets the caller close the descriptor once the call
            // returns, which is why the stream is closed right away.
            if (mMediaType == MEDIA_TYPE_LOCAL && useDescriptor) {
                FileInputStream fis = new FileInputStream(mUrl);
                FileDescriptor fd = fis.getFD();
                mMediaPlayer.setDataSource(fd);
                safeClose(fis);
            } else {
                mMediaPlayer.setDataSource(mUrl);
            }
            
            setMediaPlayerDisplay();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mWatchDog.start("mMediaPlayer.prepareAsync()");
            mMediaPlayer.prepareAsync();
            mWatchDog.stop();
            // we don't set the target state here either, but preserve the
            // target state that was there before.
            mCurrentState = STATE_PREPARING;
            return;
        } catch (IllegalArgumentException e) {
            error_extra = ERROR_EXTRA_ARGUMENT;
            MyLogUtils.e(TAG, "openVideo() fail! " + dumpState(), e);
        } catch (SecurityException e) {
            error_extra = ERROR_EXTRA_SECURITY;
            MyLogUtils.e(TAG, "openVideo() fail! " + dumpState(), e);
        } catch (IllegalStateException e) {
            error_extra = ERROR_EXTRA_STATE;
            MyLogUtils.e(TAG, "openVideo() fail! " + dumpState(), e);
        } catch (IOException e) {
            error_extra = ERROR_EXTRA_IO;
            MyLogUtils.e(TAG, "openVideo() fail! " + dumpState(), e);
        } catch (Exception e) {
            error_extra = ERROR_EXTRA_UNKNOWN;
            MyLogUtils.e(TAG, "openVideo() fail! " + dumpState(), e);
        }

        // Reached only when one of the catch blocks ran, because the success path returns above.
        mOnErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, error_extra);
    }

    /**
     * Does not resize anything itself. When a holder is in use and the video size is known, it
     * asks the listener to apply a fixed size of mVideoWidth by mVideoHeight.
     */
    private void adjustSurfaceSize()
    {
        LogUtils.d(TAG, "adjustSurfaceSize(), mSurfaceHolder" + mSurfaceHolder + ", mVideoWidth=" + mVideoWidth + ", mVideoHeight=" + mVideoHeight);

        if (mSurfaceHolder == null) {
            return;
        }

        if (mVideoWidth > 0 && mVideoHeight > 0) {
            MyLogUtils.d(TAG, "adjustSurfaceSize: setFixedSize(" + mVideoWidth + ", " + mVideoHeight + ")");
            
            if (mListener != null) {
                mListener.onSetFixedSize(this, mVideoWidth, mVideoHeight);
            }
        }
    }

    /**
     * Posts the delayed start when the target is playing, the player is not yet playing and a
     * playback state has been reached. Any earlier pending message is replaced, so only one
     * delayed start is ever queued.
     */
    private void startDelayStartIfNeed()
    {
        MyLogUtils.d(TAG, "startDelayStart()" + dumpState());
        if (mTargetState == STATE_PLAYING && mCurrentState != STATE_PLAYING && isInPlaybackState()) {
            mHandler.removeMessages(MSG_START_PLAY);
            mHandler.sendEmptyMessageDelayed(MSG_START_PLAY, DELAY_PLAY_MS);
        }
    }

    /**
     * Starts at once when the display is ready and the target is playing. It removes the delayed
     * message first so that the start does not run twice.
     */
    private void startIfCheckPass()
    {
        MyLogUtils.d(TAG, "startIfCheckPass()" + dumpState());

        boolean checkPass = isDisplaySizeReady();
        if (checkPass && mTargetState==STATE_PLAYING && mCurrentState!=STATE_PLAYING) {
            mHandler.removeMessages(MSG_START_PLAY);
            startPlay();
        }
    }

    /**
     * Always records STATE_PLAYING as the target. While a delayed start is queued it leaves the
     * start to that message. Before prepare, startPlay does nothing, and onPrepared starts
     * playback later.
     */
    public void start()
    {
        LogUtils.d(TAG, "start()" + dumpPlayerState());
        mTargetState = STATE_PLAYING;

        if (mHandler.hasMessages(MSG_START_PLAY) == false)
            startPlay();
        else
            MyLogUtils.d(TAG, "start() will wait for has delayed starting message.");
    }

    /**
     * Does nothing outside a playback state. fromStart is passed to the listener as false only
     * when resuming from STATE_PAUSED. From PREPARED or COMPLETED it is true, so replay after
     * completion counts as a new start.
     */
    private void startPlay()
    {
        LogUtils.d(TAG, "startPlay()" + dumpPlayerState());

        if (isInPlaybackState()) {
            mHandler.removeMessages(MSG_START_PLAY);
            mWatchDog.start("mMediaPlayer.start()");
            mMediaPlayer.start();
            mWatchDog.stop();

            if (mCurrentState != STATE_PLAYING) {
                boolean start = mCurrentState != STATE_PAUSED;

                mCurrentState = STATE_PLAYING;
                if (mListener!=null) {
                    mListener.onStarted(this, start);
                }
            }

            // Applies a seek that was held back because mCanSeekBeforeStart was false and the
            // state was PREPARED.
            if (mSeekWhenPrepared >= 0) {
                seekTo(mSeekWhenPrepared);
            }
        }
    }

    /**
     * Example with mCanSeekBeforeStart false and the state PREPARED: seekTo(5000) stores 5000 in
     * both mSeekWhenPrepared and mSeekTargetPos, and getCurrentPosition reports 5000. startPlay
     * later calls seekTo(5000) again, which now goes through because the state is PLAYING.
     */
    public void seekTo(int msec)
    {
        LogUtils.d(TAG, "seekTo(" + msec + ")" + dumpPlayerState() + ", mCanSeekBeforeStart=" + mCanSeekBeforeStart);

        if (isInPlaybackState() && (mCanSeekBeforeStart || mCurrentState != STATE_PREPARED)) {
            if (mListener!=null) {
                // Called before mSeekTargetPos is updated, so the listener gets the position from
                // before this seek.
                mListener.onSeekStarted(this, getCurrentPosition());
            }
            
            mWatchDog.start("mMediaPlayer.seekTo()");
            boolean pauseBeforeSeek = PlayerSdk.getInstance().getConfigProvider().getBoolean("pause_before_seek");
            // With the "pause_before_seek" flag on, a playing stream is paused around the seek and
            // then resumed. The state and listener are not told about this short pause.
            if (mCurrentState==STATE_PLAYING && pauseBeforeSeek) {
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(msec);
                mMediaPlayer.start();
            } else {
                mMediaPlayer.seekTo(msec);
            }
            mWatchDog.stop();
            mSeekWhenPrepared = -1;
        } else {
            mSeekWhenPrepared = msec;
        }
        mSeekTargetPos = msec;
    }

    /**
     * The target becomes STATE_PAUSED even when nothing is playing yet. A later onPrepared or
     * delayed message therefore will not auto-start. The listener is told only when MediaPlayer
     * actually reported that it was playing.
     */
    public void pause()
    {
        LogUtils.d(TAG, "pause()" + dumpPlayerState());
        mTargetState = STATE_PAUSED;

        if (isInPlaybackState()) {
            mWatchDog.start("mMediaPlayer.isPlaying()");
            boolean playing = mMediaPlayer.isPlaying();
            mWatchDog.stop();
            
            if (playing) {
                mWatchDog.start("mMediaPlayer.pause()");
                mMediaPlayer.pause();
                mWatchDog.stop();
                if (mCurrentState != STATE_PAUSED) {
                    mCurrentState = STATE_PAUSED;

                    if (mListener != null) {
                        mListener.onPaused(this);
                    }
                }
            }
        }
    }

    /**
     * Full teardown. It clears the URL, the target, the sizes and the seeks, so playing again
     * needs setDataSource and then prepareAsync or a display setter.
     */
    public void stop()
    {
        MyLogUtils.d(TAG, "stop()" + dumpState());
        release(true);
    }

    /**
     * The order matters. The delayed start is removed first. Then the last position is saved, the
     * player is stopped only in a playback state, and it is released whenever it exists, including
     * during PREPARING. onStopped fires for any state except IDLE and ERROR.
     */
    private void release(boolean clearTargetState)
    {
        LogUtils.d(TAG, "release(" + clearTargetState + ")" + dumpPlayerState());

        mDuration = -1;
        mCachePercent = 0;

        mHandler.removeCallbacksAndMessages(null);

        // Copied before the optional reset to -1 below, so mStoppedPosition can still receive the
        // old value.
        int lastAvaliablePos = mLastAvaliablePos;
        if (clearTargetState) {
            mSeekTargetPos = -1;
            mSeekWhenPrepared = -1;
            mLastAvaliablePos = -1;
            mVideoWidth = -1;
            mVideoHeight = -1;
            mSurfaceWidth = -1;
            mSurfaceHeight = -1;

            mUrl = null;
            mTargetState = STATE_IDLE;
        }

        if (isInPlaybackState()) {
            mStoppedPosition = lastAvaliablePos;
            mWatchDog.start("mMediaPlayer.stop()");
            mMediaPlayer.stop();
            mCurrentState = STATE_STOPED;
            mWatchDog.stop();
        }

        if (mMediaPlayer != null) {
            mWatchDog.start("mMediaPlayer.release()");
            mMediaPlayer.release();
            mWatchDog.stop();
            mMediaPlayer = null;
        }

        if (mBuffering) {
        	mBuffering = false;
            if (mListener != null)
                mListener.onBufferEnd(CorePlayer.this);
        }

        if (mCurrentState!=STATE_IDLE && mCurrentState!=STATE_ERROR) {
            mCurrentState = STATE_IDLE;
            if (mListener != null)
                mListener.onStopped(this);
        }
    }

    /**
     * True only for PREPARED, PLAYING, PAUSED and COMPLETED while a MediaPlayer exists. These are
     * the states in which the MediaPlayer query and control calls in this class are made.
     */
    public synchronized boolean isInPlaybackState()
    {
        boolean inPlaybackState = (mMediaPlayer!=null && mCurrentState!=STATE_ERROR && mCurrentState!=STATE_IDLE && mCurrentState!=STATE_PREPARING && mCurrentState!=STATE_STOPED);
        MyLogUtils.d(TAG, "isInPlaybackState() return " + inPlaybackState);
        return inPlaybackState;
    }

    /**
     * Returns 0 while not in a playback state.
     */
    public int getVideoWidth()
    {
        int videoWidth = 0;

        if (isInPlaybackState()) {
            mWatchDog.start("mMediaPlayer.getVideoWidth()");
            videoWidth = mMediaPlayer.getVideoWidth();
            mWatchDog.stop();
        }

        MyLogUtils.d(TAG, "getVideoWidth() return " + videoWidth);
        return videoWidth;
    }

    public int getVideoHeight()
    {
        int videoHeight = 0;

        if (isInPlaybackState()) {
            mWatchDog.start("mMediaPlayer.getVideoHeight()");
            videoHeight = mMediaPlayer.getVideoHeight();
            mWatchDog.stop();
        }

        MyLogUtils.d(TAG, "getVideoHeight() return " + videoHeight);
        return videoHeight;
    }

    /**
     * Precondition: mMediaPlayer is not null. Example with the filter on and a last position of
     * 10000: a reading of 9800 is ignored and 10000 is returned, while 10200 replaces it. A last
     * position of 0 or less always accepts the new reading.
     */
    private int getAvaliablePos()
    {
        mWatchDog.start("mMediaPlayer.getCurrentPosition()");
        int real = mMediaPlayer.getCurrentPosition();
        mWatchDog.stop();
        
        if (LogUtils.mIsDebug)
            LogUtils.d(TAG, "getAvaliablePos() real=" + real + ", mLastAvaliablePos=" + mLastAvaliablePos + ", mFilterInvalidPosition=" + mFilterInvalidPosition);

        if (mFilterInvalidPosition == false || (mLastAvaliablePos <= 0) || (real >= mLastAvaliablePos)) {
            mLastAvaliablePos = real;
        }

        if (LogUtils.mIsDebug)
            LogUtils.d(TAG, "getAvaliablePos() return " + mLastAvaliablePos);

        return mLastAvaliablePos;
    }

    /**
     * Priority order: an in-flight seek target, then a pending seek, then the filtered real
     * position, else 0. A seek is shown as done the moment it is requested.
     */
    public int getCurrentPosition()
    {
        int openPos = 0;
        if (mSeekTargetPos >= 0)
            openPos = mSeekTargetPos;
        else if (mSeekWhenPrepared >= 0)
            openPos = mSeekWhenPrepared;
        else if (isInPlaybackState())
            openPos = getAvaliablePos();

        if (LogUtils.mIsDebug)
            LogUtils.d(TAG, "getCurrentPosition() mSeekTargetPos=" + mSeekTargetPos
                           + ", mSeekWhenPrepared=" + mSeekWhenPrepared + ", return " + openPos);

        return openPos;
    }

    /**
     * Same priority as getCurrentPosition, but once no player is active it falls back to the
     * position saved by release instead of 0.
     */
    public int getStoppedPosition()
    {
        int recordTime = 0;

        if (mSeekTargetPos >= 0)
            recordTime = mSeekTargetPos;
        else if (mSeekWhenPrepared >= 0)
            recordTime = mSeekWhenPrepared;
        else if (isInPlaybackState())
            recordTime = getAvaliablePos();
        else
            recordTime = mStoppedPosition;

        MyLogUtils.d(TAG, "getStoppedPosition: return " + recordTime
                + ", mCurrentState=" + mCurrentState
                + ", mSeekTargetPos=" + mSeekTargetPos
                + ", mSeekWhenPrepared=" + mSeekWhenPrepared);
        
        return recordTime;
    }

    /**
     * Returns -1 while not in a playback state. The cached mDuration is also set to -1 by release.
     */
    public int getDuration()
    {
        int duration = -1;

        if (isInPlaybackState()) {
            mWatchDog.start("mMediaPlayer.getDuration()");
            mDuration = mMediaPlayer.getDuration();
            mWatchDog.stop();
            duration = mDuration;
        }

        if (LogUtils.mIsDebug)
            LogUtils.d(TAG, "getDuration() return " + duration);

        return duration;
    }

    public int getCachePecent()
    {
        MyLogUtils.d(TAG, "getCachePecent() return " + mCachePercent);
        return mCachePercent;
    }

    /**
     * A Surface alone is enough. A holder also needs a positive video size, which comes from
     * onVideoSizeChanged or onPrepared.
     */
    private boolean isDisplaySizeReady()
    {
        MyLogUtils.d(TAG, "isDisplaySizeReady() mSurfaceHolder=" + mSurfaceHolder
                + ", mSurfaceWidth=" + mSurfaceWidth + ", mSurfaceHeight=" + mSurfaceHeight
                + ", mVideoWidth=" + mVideoWidth + ", mVideoHeight=" + mVideoHeight
                + ", mSurface=" + mSurface);

        return (((mSurfaceHolder != null) && (mVideoWidth > 0) && (mVideoHeight > 0)) || (mSurface != null));
    }

    private boolean isDisplayReady()
    {
        MyLogUtils.d(TAG, "isDisplayReady() mSurfaceHolder=" + mSurfaceHolder + ", mSurface=" + mSurface);
        return (mSurfaceHolder!=null || mSurface!=null);
    }

    /**
     * Any display change with no display or no URL tears everything down through release(true).
     * Otherwise the player is rebuilt and prepared on the new display.
     */
    private void prepareOrReleaseForDisplayChanged()
    {
        MyLogUtils.d(TAG, "prepareOrReleaseForDisplayChanged()");

        if (!isDisplayReady() || StringUtils.isEmpty(mUrl)) {
            release(true);
            return;
        }

        doPrepareAsync();
    }

    /**
     * Precondition: mMediaPlayer is not null. It is called only from doPrepareAsync, after the
     * player is created.
     */
    private void setMediaPlayerDisplay()
    {
        MyLogUtils.d(TAG, "setMediaPlayerDisplay()");

        if (mSurface != null) {
            mWatchDog.start("mMediaPlayer.setSurface(" + mSurface + ")");
            mMediaPlayer.setSurface(mSurface);
            mWatchDog.stop();
        } else {
            mWatchDog.start("mMediaPlayer.setDisplay(" + mSurfaceHolder + ")");
            mMediaPlayer.setDisplay(mSurfaceHolder);
            mWatchDog.stop();
        }
    }

    /**
     * A failure to close is printed and not thrown, so a close error cannot abort preparation.
     */
    private void safeClose(Closeable closeable)
    {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the new size first, because adjustSurfaceSize and the display check in
     * startIfCheckPass read it.
     */
    private MediaPlayer.OnVideoSizeChangedListener  mOnSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener()
    {
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height)
        {
            LogUtils.d(TAG, "onVideoSizeChanged(" + width + "/" + height + ")");
            mVideoHeight = height;
            mVideoWidth = width;
            adjustSurfaceSize();
            startIfCheckPass();

            if (mListener != null) {
                mListener.onVideoSizeChanged(CorePlayer.this, mVideoWidth, mVideoHeight);
            }
        }
    };

    /**
     * Tracks buffering start and end so release can close an open buffering period. The return
     * value is true only for those two codes and only when a listener exists.
     */
    private MediaPlayer.OnInfoListener mOnInfoListener = new MediaPlayer.OnInfoListener()
    {
        public boolean onInfo(MediaPlayer mp, int what, int extra)
        {
            MyLogUtils.d(TAG, "onInfo(" + mp + ", " + what + "," + extra + ")");

            boolean handle = true;
            switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                mBuffering = true;
                handle = (mListener != null);
                if (handle)
                    mListener.onBufferStarted(CorePlayer.this);
                break;

            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                mBuffering = false;
                handle = (mListener != null);
                if (handle)
                    mListener.onBufferEnd(CorePlayer.this);
                break;

            default:
                handle = false;
                break;
            }

            MyLogUtils.d(TAG, "onInfo() handle=" + handle);
            return handle;
        }
    };

    /**
     * Takes the real position when a player is active, and otherwise the requested target.
     * Resetting mLastAvaliablePos lets a backward seek pass the filter. Example: after a last
     * position of 60000, a seek to 10000 makes later readings such as 10200 acceptable.
     */
    private MediaPlayer.OnSeekCompleteListener mOnSeekCompletionListener = new MediaPlayer.OnSeekCompleteListener()
    {
        public void onSeekComplete(MediaPlayer mp)
        {
            MyLogUtils.d(TAG, "onSeekComplete(" + mp + ")" + dumpState());

            int real = isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : mSeekTargetPos;
            mSeekTargetPos = -1;
            mLastAvaliablePos = real;

            if (mListener != null)
                mListener.onSeekCompleted(CorePlayer.this, real);

            MyLogUtils.d(TAG, "onSeekComplete() real pos=" + real);
        }
    };

    /**
     * Keeps the latest percent so getCachePecent can return it between callbacks.
     */
    private MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener()
    {
        public void onBufferingUpdate(MediaPlayer mp, int percent)
        {
            MyLogUtils.d(TAG, "onBufferingUpdate(" + mp + ", " + percent + ")");

            mCachePercent = percent;

            if (mListener != null)
                mListener.onCacheUpdated(CorePlayer.this, percent);
        }
    };

    /**
     * Order: mark the player PREPARED, tell the listener, take the size if it is non-zero, apply a
     * pending seek if that is allowed, adjust the surface, queue the fallback start, then start at
     * once if the display is ready. With a Surface set, the immediate start cancels the fallback
     * message.
     */
    private MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener()
    {
        public void onPrepared(MediaPlayer mp)
        {
            MyLogUtils.d(TAG, "onPrepared()" + dumpState() + (mp == null ? null : (mp.getVideoWidth() + ", " + mp.getVideoHeight())));

            mCurrentState = STATE_PREPARED;

            if (mListener != null)
                mListener.onPrepared(CorePlayer.this);

            if (mp!=null && mp.getVideoWidth()!=0 && mp.getVideoHeight()!=0) {
                mVideoWidth = mp.getVideoWidth();
                mVideoHeight = mp.getVideoHeight();
            }

            MyLogUtils.d(TAG, "onPrepared() mCanSeekBeforeStart=" + mCanSeekBeforeStart + ", " + dumpState());

            if (mCanSeekBeforeStart && mSeekWhenPrepared>=0)
                seekTo(mSeekWhenPrepared);

            adjustSurfaceSize();
            startDelayStartIfNeed();
            startIfCheckPass();
        }
    };

    /**
     * The target changes so that a queued delayed start will not restart playback. COMPLETED is
     * still a playback state, so start() can replay from here.
     */
    private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener()
    {
        public void onCompletion(MediaPlayer mp)
        {
            MyLogUtils.d(TAG, "onCompletion()" + dumpState());

            mTargetState = STATE_COMPLETED;
            if ((isInPlaybackState() && mCurrentState != STATE_COMPLETED)) {
                mCurrentState = STATE_COMPLETED;

                if (mListener != null)
                    mListener.onCompleted(CorePlayer.this);

            }
        }
    };

    /**
     * The error state is set before release(false). release therefore skips mMediaPlayer.stop()
     * and onStopped, and the ERROR target blocks any delayed start. Returning false tells
     * MediaPlayer the error was not handled here.
     */
    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener()
    {
        public boolean onError(MediaPlayer mp, int framework_err, int impl_err)
        {
            MyLogUtils.e(TAG, "onError(" + mp + ", " + framework_err + "," + impl_err + ")" + dumpState());

            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            release(false);

            MyLogUtils.d(TAG, "onError() handle=false");
            return false;
        }
    };

    /**
     * Callbacks that this class fires as the player's state changes. onStartPrepareMovie is called
     * before each new MediaPlayer is created. onStarted's flag is false only when resuming from a
     * pause.
     */
    public interface CorePlayerListener
    {
        public void onStarted(CorePlayer player, boolean fromStart);

        public void onPaused(CorePlayer player);

        public void onStopped(CorePlayer player);

        public void onCompleted(CorePlayer player);

        public void onCacheUpdated(CorePlayer player, int pecent);

        public void onPrepared(CorePlayer player);

        public void onSetFixedSize(CorePlayer player, int width, int height);

        public boolean onInfo(CorePlayer player, int what, int extra);

        public void onBufferStarted(CorePlayer player);

        public void onBufferEnd(CorePlayer player);

        public void onSeekStarted(CorePlayer player, int pos);

        public void onSeekCompleted(CorePlayer player, int pos);

        public void onVideoSizeChanged(CorePlayer player, int width, int height);

        public void onStartPrepareMovie(CorePlayer player);
    }

    /**
     * Short state summary used in log lines.
     */
    private String dumpPlayerState() {
        return " mCurrentState=" + mCurrentState + ", mTargetState=" + mTargetState;
    }
    
    /**
     * Full field snapshot that is appended to log messages.
     */
    private String dumpState()
    {
        return new StringBuilder().append(" dump[").append(hashCode()).append("](mCurrentState=").append(mCurrentState)
                                  .append(", mTargetState=").append(mTargetState).append(", mCanSeekBeforeStart=").append(mCanSeekBeforeStart)
                                  .append(", mFilterInvalidPosition=").append(mFilterInvalidPosition).append(", mVideoWidth=").append(mVideoWidth)
                                  .append(", mVideoHeight=").append(mVideoHeight).append(", mSurfaceWidth=").append(mSurfaceWidth)
                                  .append(", mSurfaceHeight=").append(mSurfaceHeight).append(", mSeekTargetPos=").append(mSeekTargetPos)
                                  .append(", mSeekWhenPrepared=").append(mSeekWhenPrepared).append(", mLastAvaliablePos=").append(mLastAvaliablePos)
                                  .append(", mCachePercent=").append(mCachePercent).append(", mDuration=").append(mDuration)
                                  .append(", mMediaPlayer=").append(mMediaPlayer).append(", mSurfaceHolder=").append(mSurfaceHolder)
                                  .append(", mSurface=").append(mSurface).append(", mListener=").append(mListener).append(", mBuffering=")
                                  .append(mBuffering).append(", mUri=").append(mUrl).append(")").toString();
    }
}
