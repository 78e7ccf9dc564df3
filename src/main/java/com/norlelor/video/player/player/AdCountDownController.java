/*
 * Keeps an on-screen countdown updated while a pre-roll (type 1) or mid-roll (type 2) ad plays.
 * Player callbacks start and stop a tick message that reposts itself on the main looper. Each tick
 * reads the player's ad countdown value, passes it to the overlay and schedules the next tick.
 * mPlayer is captured in onPreparing and read through mCountDownProvider. mAdStopped stops the
 * tick chain once onAdEnd has fired.
 */
package com.norlelor.video.player.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.ISdkError;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.IGalaAdOverlay;

/**
 * AD剩余时间管理
 */
public class AdCountDownController implements IMediaPlayer.OnAdInfoListener, IMediaPlayer.OnStateChangedListener {
    
    /**
     * Delay before the first tick; the overlay has already been given the current value by then.
     */
    private static final int COUNT_DOWN_TIME_DELAY_MS = 500;
    /**
     * Every tick uses this code, so one removeMessages call cancels any pending tick.
     */
    private static final int MSG_AD_COUNT_DOWN_TIME = 98;
    
    private final String TAG = "Player/App/AdCountDownController@" + Integer.toHexString(hashCode());
    /**
     * Ticks run on the main looper, so the overlay calls in handleMessage happen on the UI thread.
     */
    private final Handler mHandler = new MyWorker(Looper.getMainLooper());
    
    /**
     * Set in onAdEnd and cleared in onAdStarted; a tick that runs while it is true neither updates
     * the overlay nor reschedules.
     */
    private boolean mAdStopped;
    /**
     * Null until the first onPreparing; the countdown provider returns 0 until then.
     */
    private IMediaPlayer mPlayer;
    private IGalaAdOverlay mAdOverlay;
    
    public AdCountDownController(IGalaAdOverlay overlay) {
        mAdOverlay = overlay;
    }
    
    /**
     * The ad type rides in arg1, so the handler knows which overlay method to call on each tick.
     */
    private Message getCountDownMessage(int adType) {
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_AD_COUNT_DOWN_TIME;
        msg.arg1 = adType;
        
        return msg;
    }

    @Override
    public void onAdEnd(IMediaPlayer player, IMedia media, int adType) {
        mAdStopped = true;
        stopAdCountDownTime();
    }

    @Override
    public void onAdStarted(IMediaPlayer player, IMedia media, int adType, boolean useFreq) {
        mAdStopped = false;
        // Here only a pre-roll with useFreq true starts a countdown; a mid-roll countdown starts
        // from onAdInfo instead.
        if (useFreq && adType == 1) {
            // 仅用片头广告
            startAdCountDownTime(adType);
        }
    }

    @Override
    public void onCompleted(IMediaPlayer player, IMedia media) {
    }

    @Override
    public boolean onError(IMediaPlayer player, IMedia media, ISdkError error) {
        stopAdCountDownTime();
        return false;
    }

    @Override
    public void onPaused(IMediaPlayer player, IMedia media) {
    }

    @Override
    public void onSleeped(IMediaPlayer player, IMedia media) {
    }

    @Override
    public void onWakeuped(IMediaPlayer player, IMedia media) {
    }

    @Override
    public void onPrepared(IMediaPlayer player, IMedia media) {
    }

    @Override
    public void onPreparing(IMediaPlayer player, IMedia media) {
        // The only place mPlayer is assigned.
        mPlayer = player;
    }

    @Override
    public void onStarted(IMediaPlayer player, IMedia media, boolean startOfPlayer) {
        // Any onStarted callback cancels a pending tick.
        stopAdCountDownTime();
    }

    @Override
    public void onStopped(IMediaPlayer player, IMedia media) {
    }

    @Override
    public void onStopping(IMediaPlayer player, IMedia media) {
        stopAdCountDownTime();
    }
    
    private void startAdCountDownTime(int adType) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "startAdCountDownTime(adType:" + adType + ")");
        }
        if (adType == 1) {
            if (mAdOverlay != null) {
                mAdOverlay.showAdPlaying(mCountDownProvider.getAdCountDown());
            }
        } else if (adType == 2) {
            if (mAdOverlay != null) {
                mAdOverlay.showMiddleAdPlaying(mCountDownProvider.getAdCountDown());
            }
        }
        // Removing first keeps a single tick chain; calling start twice would otherwise run two
        // chains at once.
        mHandler.removeMessages(MSG_AD_COUNT_DOWN_TIME);
        // 延迟发送倒计时消息
        mHandler.sendMessageDelayed(getCountDownMessage(adType), COUNT_DOWN_TIME_DELAY_MS);
    }
    
    /**
     * Only cancels the pending tick: it neither clears the overlay nor sets mAdStopped.
     */
    private void stopAdCountDownTime() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "stopAdCountDownTime()");
        }
        mHandler.removeMessages(MSG_AD_COUNT_DOWN_TIME);
    }

    @Override
    public void onAdInfo(IMediaPlayer player, int what, Object extra) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "onAdInfo(what=" + what + ", extra=" + extra + ")");
        }
        switch (what) {
        // Code 100 carries an AdItem; only a type 2 item starts the mid-roll countdown, and an
        // extra of another class makes the cast throw.
        case 100:
            AdItem item = (AdItem)extra;
            if (item != null && item.getType() == 2) {
                startAdCountDownTime(2);
            }
            break;

        default:
            break;
        }
    }

    @Override
    public String getAdInfo(IMediaPlayer player, int what, Object extra) {
        return null;
    }
    
    private IAdCountDownProvider mCountDownProvider = new IAdCountDownProvider(){
        @Override
        public int getAdCountDown() {
            return mPlayer != null ? mPlayer.getAdCountDownTime() : 0;
        }};
        
    /**
     * Cancels the pending tick only; listeners registered elsewhere stay in place.
     */
    public void release() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "release()");
        }
        stopAdCountDownTime();
    }
    
    private interface IAdCountDownProvider {
        public int getAdCountDown();
    }
    
    private class MyWorker extends Handler {
        
        public MyWorker(Looper looper) {
            super(looper);
        }
        
        @Override
        public void handleMessage(Message msg) {
            LogUtils.d(TAG, "handleMessage(" + msg + ", " + msg.what + ")");
            switch (msg.what) {
            case MSG_AD_COUNT_DOWN_TIME:
                if (!mAdStopped) {
                    int count = mCountDownProvider.getAdCountDown();
                    int ad_type = msg.arg1;
                    // Example: a count of 4300 gives 4300 % 1000 = 300 and a delay of 700 ms; a
                    // count of 4000 gives 1000 ms. For any non-negative count the delay stays
                    // between 1 and 1000 ms.
                    int delay = 1000 - count % 1000; // 在整秒修正时间
                    if (ad_type == 1) {
                        mAdOverlay.showAdPlaying(count);
                    } else if (ad_type == 2) {
                        mAdOverlay.showMiddleAdPlaying(count);
                    }
                    // The tick reposts itself; the chain ends only through removeMessages or
                    // mAdStopped.
                    mHandler.sendMessageDelayed(getCountDownMessage(ad_type), delay);
                    LogUtils.d(TAG, "handleMessage(" + msg + "), adCountDown=" + count + ", delay=" + delay);
                }
                break;

            default:
                break;
            }
        }
    }
}
