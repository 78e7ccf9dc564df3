/*
 * UniPlayer adapts an SdkMediaPlayer to the AbsMediaPlayer API. Each control and query method
 * forwards to the SDK player when one exists, and falls back to a fixed default value otherwise.
 * Events travel the other way: the SDK calls mPlayerCallback with a numeric code and payload, the
 * callback wraps them in a Message, and EventHandler turns each code into the matching notify*
 * call. Depending on the calling thread, the event code and mDispatchEventInMainThread, that
 * message is either queued on the handler's looper or handled at once. The current and next video
 * fields are shared by setDataSource, setNextDataSource and stop, and by the completion (111) and
 * play-next (1201) events.
 */
package com.norlelor.video.player.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.norlelor.sdk.player.BitStream;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IPlayRateInfo;
import com.norlelor.sdk.player.ISdkError;
import com.norlelor.sdk.player.Parameter;
import com.norlelor.sdk.player.SdkMediaPlayer;
import com.norlelor.sdk.utils.MyLogUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.ThreadUtils;

import java.util.ArrayList;

public class UniPlayer extends AbsMediaPlayer {
    /**
     * Set to true in the constructor. While it is false, every event runs inline on whatever
     * thread the SDK used for the callback.
     */
    private boolean mDispatchEventInMainThread;
    /**
     * Bound to the constructing thread's looper, or to the main looper if that thread has none.
     * While it is null, the callback discards every SDK event.
     */
    private EventHandler mEventHandler;
    /**
     * Appends the identity hash in hex so log lines from several player instances can be told
     * apart.
     */
    private final String TAG;
    private SdkMediaPlayer mPlayer;
    /**
     * Passed to the SdkMediaPlayer in the constructor; this is the only path by which SDK events
     * reach the notify* methods.
     */
    SdkMediaPlayer.PlayerCallback mPlayerCallback;

    /**
     * Receives queued messages through the looper, and is also called directly via handleMessage
     * when an event is dispatched inline. Its logic must therefore work on any thread.
     */
    private class EventHandler extends Handler {
        public EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes 101 to 114 map to state notifications, the 200s to bit-stream list and
            // selection, and larger codes to ads, seeking, play-next, rendering, rate, star-cut
            // and adaptive-stream events. Unknown codes fall to default and are ignored.
            switch (msg.what) {
                case 101:
                    UniPlayer.this.notifyStatePreparing();
                    return;
                case 102:
                    UniPlayer.this.notifyStatePrepared();
                    return;
                case 103:
                    // Codes 103 and 105 both report an ad start. Kind 1 takes its flag from arg1
                    // (any nonzero value means true), while kind 2 always passes true.
                    UniPlayer.this.notifyStateAdStarted(1, msg.arg1 != 0);
                    return;
                case 104:
                    UniPlayer.this.notifyStateAdEnd(1);
                    return;
                case 105:
                    UniPlayer.this.notifyStateAdStarted(2, true);
                    return;
                case 106:
                    UniPlayer.this.notifyStateAdEnd(2);
                    return;
                case 107:
                    UniPlayer.this.notifyStateStarted(msg.arg1 != 0);
                    return;
                case 108:
                    UniPlayer.this.notifyStatePaused();
                    return;
                case 109:
                    UniPlayer.this.notifyStateSleeped();
                    return;
                case 110:
                    UniPlayer.this.notifyStateWakeuped();
                    return;
                case 111:
                    UniPlayer.this.notifyStateCompleted();
                    // After completion, a queued next video becomes the current one. Unlike code
                    // 1201, mNextVideo is not cleared here, so both fields refer to the same media
                    // afterwards.
                    if (UniPlayer.this.mNextVideo != null) {
                        UniPlayer.this.mCurrentVideo = UniPlayer.this.mNextVideo;
                        return;
                    }
                    return;
                case 112:
                    UniPlayer.this.notifyStateStopping();
                    return;
                case 113:
                    UniPlayer.this.notifyStateStopped();
                    return;
                case 114:
                    // The instanceof checks in this and the following typed cases guard the casts.
                    // A payload of the wrong type, or null, is silently ignored.
                    if (msg.obj instanceof ISdkError) {
                        UniPlayer.this.notifyStateError((ISdkError) msg.obj);
                        return;
                    }
                    return;
                case 201:
                    if (msg.obj instanceof ArrayList) {
                        UniPlayer.this.notifyBitStreamListUpdated((ArrayList) msg.obj);
                        return;
                    }
                    return;
                case 202:
                    if (msg.obj instanceof BitStream) {
                        UniPlayer.this.notifyBitStreamSelected((BitStream) msg.obj);
                        return;
                    }
                    return;
                case 301:
                    UniPlayer.this.notifyHeaderTailerInfoReady(msg.arg1, msg.arg2);
                    return;
                case 401:
                    UniPlayer.this.notifyVideoSizeChanged(msg.arg1, msg.arg2);
                    return;
                case 601:
                    UniPlayer.this.notifyPreviewInfoReady(msg.arg1, msg.arg2);
                    return;
                case 701:
                    UniPlayer.this.notifyBufferStarted();
                    return;
                case 702:
                    UniPlayer.this.notifyBufferEnd();
                    return;
                case 801:
                    UniPlayer.this.notifyInfo(msg.arg1, msg.obj);
                    return;
                case 901:
                    // Unlike the checked cases, this one casts without a test. The payload must be
                    // a list whose element 0 is the old BitStream and element 1 the new one, and
                    // arg1 is passed through unchanged.
                    ArrayList streams = (ArrayList) msg.obj;
                    int arg1 = msg.arg1;
                    BitStream fromStream = (BitStream) streams.get(0);
                    BitStream toStream = (BitStream) streams.get(1);
                    UniPlayer.this.notifyOnBitStreamChanging(fromStream, toStream, arg1);
                    return;
                case 902:
                    BitStream changedStream = (BitStream) msg.obj;
                    UniPlayer.this.notifyOnBitStreamChanged(changedStream);
                    return;
                case 1001:
                    UniPlayer.this.notifyAdInfo(msg.arg1, msg.obj);
                    return;
                case 1101:
                    UniPlayer.this.notifySeekStarted(msg.arg1);
                    return;
                case 1102:
                    UniPlayer.this.notifySeekCompleted(msg.arg1);
                    return;
                case 1201:
                    // The next video is promoted and the next slot cleared before listeners are
                    // notified, so a listener that reads the fields sees the new current video.
                    UniPlayer.this.mCurrentVideo = UniPlayer.this.mNextVideo;
                    UniPlayer.this.mNextVideo = null;
                    UniPlayer.this.notifyPlayNext();
                    return;
                case 1301:
                    UniPlayer.this.notifyVideoStartRendering();
                    return;
                case 1401:
                    // Both flags are decoded the same way: zero gives false and any other value
                    // gives true.
                    UniPlayer.this.notifyPlayRateSupported(msg.arg1 != 0, msg.arg2 != 0);
                    return;
                case 1501:
                    if (!(msg.obj instanceof ArrayList)) {
                        return;
                    }
                    UniPlayer.this.notifyStarValuePointReady((ArrayList) msg.obj);
                    return;
                case 1502:
                    if (!(msg.obj instanceof String)) {
                        return;
                    }
                    UniPlayer.this.notifyStarsCutPlaybackStarted((String) msg.obj, msg.arg1);
                    return;
                case 1503:
                    if (!(msg.obj instanceof String)) {
                        return;
                    }
                    UniPlayer.this.notifyStarsCutPlaybackStopped((String) msg.obj, msg.arg1);
                    return;
                case 1504:
                    if (!(msg.obj instanceof String)) {
                        return;
                    }
                    UniPlayer.this.notifyStarsCutPlaybackCompleted((String) msg.obj, msg.arg1);
                    return;
                case 1601:
                    UniPlayer.this.notifyAdaptiveStreamSupported(msg.arg1 != 0);
                    return;
                case 1602:
                    // There is no instanceof check here, so a null payload reaches the listener as
                    // a null BitStream.
                    UniPlayer.this.notifyAdaptiveStreamSwitch((BitStream) msg.obj);
                    return;
                default:
                    return;
            }
        }
    }

    // The video-start-rendering event is always handled on the calling thread.
    private boolean forceHandleMessageSync(Message msg) {
        return msg.what == 1301;
    }

    /**
     * A message is queued only when all three conditions hold. For example, code 102 raised on an
     * SDK worker thread with the flag on is queued. The same code raised on the UI thread is
     * handled immediately, and so is code 1301 on any thread. The handler's looper may be the
     * constructing thread's rather than the main one.
     */
    private boolean shouldPostMesageMainThread(Message msg) {
        return !ThreadUtils.isUIThread() && !forceHandleMessageSync(msg) && this.mDispatchEventInMainThread;
    }

    public UniPlayer(Context appContext, Parameter params) {
        super(appContext, params);
        // The player is built through super first, so the base class is set up before any SDK
        // object exists.
        this.TAG = "UniPlayer/UniPlayer@" + Integer.toHexString(super.hashCode());
        this.mDispatchEventInMainThread = true;
        this.mPlayerCallback = new SdkMediaPlayer.PlayerCallback() {
            @Override
            public void notifyEvent(long mediaContext, int what, int arg1, int arg2, Object obj) {
                if (UniPlayer.this.mEventHandler != null) {
                    // obtainMessage takes a pooled Message already targeted at mEventHandler, so
                    // sendMessage needs no further setup.
                    Message message = UniPlayer.this.mEventHandler.obtainMessage(what, arg1, arg2, obj);
                    if (UniPlayer.this.shouldPostMesageMainThread(message)) {
                        UniPlayer.this.mEventHandler.sendMessage(message);
                    } else {
                        UniPlayer.this.mEventHandler.handleMessage(message);
                    }
                }
            }
        };
        // The SDK player is created before mEventHandler is assigned below. Any callback that
        // arrives in that window finds the handler null and is dropped.
        this.mPlayer = new SdkMediaPlayer(this.mPlayerCallback);
        LogUtils.d(this.TAG, "SdkMediaPlayer=" + this.mPlayer);
        // Looper.myLooper() returns null on a plain thread that never called Looper.prepare(),
        // which is why the main looper is tried as a fallback.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            this.mEventHandler = new EventHandler(myLooper);
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            this.mEventHandler = new EventHandler(mainLooper);
        } else {
            this.mEventHandler = null;
        }
    }

    @Override
    public void setDataSource(IMedia media) {
        LogUtils.d(this.TAG, "setDataSource(), media=" + media);
        // The current video is recorded even when there is no SDK player. The media context that
        // setVideo returns is only logged, never stored.
        this.mCurrentVideo = media;
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            long video = sdkMediaPlayer.setVideo(media);
            MyLogUtils.d(this.TAG, "setVideo (mediaContext=" + video + ", currentVideo=" + media);
        }
    }

    @Override
    public void setNextDataSource(IMedia media) {
        LogUtils.d(this.TAG, "setNextDataSource(), media=" + media);
        // Kept so that the completion and play-next events can promote it to the current video.
        this.mNextVideo = media;
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            long nextVideo = sdkMediaPlayer.setNextVideo(media);
            MyLogUtils.d(this.TAG, "setNextVideo (mediaContext=" + nextVideo + ", nextVideo=" + media);
        }
    }

    @Override
    public void skipAd(int adType, int adId) {
        LogUtils.d(this.TAG, "skipAd(), adType=" + adType + ",adId=" + adId);
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.skipAd(adType, adId);
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        LogUtils.d(this.TAG, "setDisplay(), surface=" + surface);
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.setSurface(surface);
        }
    }

    @Override
    protected void setSurfaceHolder(SurfaceHolder holder) {
        LogUtils.d(this.TAG, "setSurfaceHolder(), surfaceHolder=" + holder);
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.setSurfaceHolder(holder);
        }
    }

    @Override
    public void prepareAsync() {
        LogUtils.d(this.TAG, "prepareAsync()");
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.prepareAsync();
        }
    }

    @Override
    public void start() {
        LogUtils.d(this.TAG, "start()");
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        LogUtils.d(this.TAG, "pause()");
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(long milliSec) {
        LogUtils.d(this.TAG, "seekTo(" + milliSec + ")");
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.seekTo(milliSec);
        }
    }

    @Override
    public void stop() {
        LogUtils.d(this.TAG, "stop()");
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        // Both videos are cleared before the SDK stops. A completion event (111) that arrives
        // afterwards therefore finds no next video to promote.
        this.mCurrentVideo = null;
        this.mNextVideo = null;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.stop();
        }
    }

    @Override
    public void release() {
        // The base class is released first, then the SDK player.
        super.release();
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.release();
        }
    }

    @Override
    public int getCurrentPosition() {
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            return sdkMediaPlayer.getCurrentPosition();
        }
        // -1 means no SDK player. The duration, cache percent, ad countdown and stopped-position
        // getters below use the same value.
        return -1;
    }

    @Override
    public int getDuration() {
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            return sdkMediaPlayer.getDuration();
        }
        return -1;
    }

    @Override
    public int getCachePercent() {
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            return sdkMediaPlayer.getCachePercent();
        }
        return -1;
    }

    @Override
    public int getAdCountDownTime() {
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            return sdkMediaPlayer.getAdCountDownTime();
        }
        return -1;
    }

    @Override
    public int getStoppedPosition() {
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            return sdkMediaPlayer.getStoppedPosition();
        }
        return -1;
    }

    @Override
    public int switchBitStream(BitStream bs) {
        int switchBitStream;
        LogUtils.d(this.TAG, "switchBitStream(), bs=" + bs);
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            switchBitStream = sdkMediaPlayer.switchBitStream(bs);
        } else {
            LogUtils.d(this.TAG, "<< switchBitStream(), code=0");
            // With no SDK player the result is 0, and this value is logged as the return code.
            switchBitStream = 0;
        }
        return switchBitStream;
    }

    @Override
    public void setJustCareStarId(String id) {
        LogUtils.d(this.TAG, "setJustCareStarId(), id=" + id);
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.setJustCareStarId(id);
        }
    }

    @Override
    public void setVideoRatio(int ratio) {
        // The base implementation runs before the ratio is forwarded to the SDK player.
        super.setVideoRatio(ratio);
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.setVideoRatio(ratio);
        }
    }

    @Override
    public void setSkipHeadAndTail(boolean isSkip) {
        LogUtils.d(this.TAG, "setSkipHeadAndTail(), isSkip=" + isSkip);
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.setSkipHeadAndTail(isSkip);
        }
    }

    @Override
    public void cancelBitStreamAutoDegrade() {
        LogUtils.d(this.TAG, "cancelBitStreamAutoDegrade()");
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.cancelBitStreamAutoDegrade();
        }
    }

    @Override
    public boolean isPlaying() {
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            return sdkMediaPlayer.isPlaying();
        }
        // All three state checks report false when no SDK player exists.
        return false;
    }

    @Override
    public boolean isPaused() {
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            return sdkMediaPlayer.isPaused();
        }
        return false;
    }

    @Override
    public boolean isAdPlaying() {
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            return sdkMediaPlayer.isAdPlaying();
        }
        return false;
    }

    @Override
    public int getPlayerType() {
        int playerType;
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            playerType = sdkMediaPlayer.getPlayerType();
        } else {
            // Defaults to 0 without an SDK player; the value is logged on every call.
            playerType = 0;
        }
        LogUtils.d(this.TAG, "getPlayerType(), playerType=" + playerType);
        return playerType;
    }

    @Override
    public String getPlayerMode() {
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        // Returns an empty string, not null, when there is no SDK player.
        return sdkMediaPlayer != null ? sdkMediaPlayer.getPlayerMode() : "";
    }

    @Override
    public void invokeOperation(int type, Parameter parameter) {
        // The log line calls toString() on parameter, so a null parameter throws here before the
        // base class or the SDK sees the call.
        LogUtils.d(this.TAG, "invokeOperation:  type=" + type + ", params=" + parameter.toString());
        super.invokeOperation(type, parameter);
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            // The type is written into the caller's Parameter instead of being passed as its own
            // argument. The same object is therefore changed by this call.
            parameter.setInvokeType(type);
            sdkMediaPlayer.invokeOperation(parameter);
        }
    }

    @Override
    protected void setDisplayRect(int[] screenLocation, int[] size) {
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.setDisplayRect(screenLocation, size);
        }
    }

    @Override
    public boolean isSleeping() {
        boolean isSleeping;
        if (this.mPlayer != null) {
            isSleeping = this.mPlayer.isSleeping();
        } else {
            isSleeping = false;
        }
        // Every query is logged, including the false returned when there is no SDK player.
        LogUtils.d(this.TAG, "isSleeping:" + isSleeping);
        return isSleeping;
    }

    @Override
    public void sleep() {
        LogUtils.d(this.TAG, "sleep()");
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.sleep();
        }
    }

    @Override
    public void wakeUp() {
        LogUtils.d(this.TAG, "wakeUp()");
        SdkMediaPlayer sdkMediaPlayer = this.mPlayer;
        if (sdkMediaPlayer != null) {
            sdkMediaPlayer.wakeUp();
        }
    }

    @Override
    public int getRate() {
        // 100 is returned when there is no SDK player, and the same value is what gets logged.
        int rate = 100;
        if (this.mPlayer != null) {
            rate = this.mPlayer.getRate();
        }
        LogUtils.d(this.TAG, "getRate() rate = " + rate);
        return rate;
    }

    @Override
    public IPlayRateInfo setRate(int rate) {
        LogUtils.d(this.TAG, "setRate() rate : " + rate);
        if (this.mPlayer != null) {
            return this.mPlayer.setRate(rate);
        }
        // Callers must expect null here, because no IPlayRateInfo exists without an SDK player.
        return null;
    }
}
