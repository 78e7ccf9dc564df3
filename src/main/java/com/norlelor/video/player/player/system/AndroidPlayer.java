/*
 * Adapts CorePlayer to the AbsMediaPlayer contract. Commands are forwarded straight to CorePlayer,
 * and CorePlayer's listener callbacks set the playing and paused flags and are re-announced
 * through the base class's notify methods. Features that CorePlayer is not asked for here answer
 * fixed values: no ads, no bit-stream switching, no sleep state.
 */
package com.norlelor.video.player.player.system;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.norlelor.sdk.player.BitStream;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.Parameter;
import com.norlelor.video.player.player.AbsMediaPlayer;

/**
 * The player of the start-up ad: the system MediaPlayer (through CorePlayer) playing the media's
 * address, an http(s) URL or a local file path, carried as its vid.
 */
public class AndroidPlayer extends AbsMediaPlayer implements CorePlayer.CorePlayerListener {
    private final CorePlayer mPlayer;
    /**
     * Set only in the listener callbacks, not in start or pause, so isPlaying stays false until
     * CorePlayer reports onStarted.
     */
    private boolean mPlaying;
    private boolean mPaused;

    public AndroidPlayer(Context context, Parameter parameter) {
        super(context, parameter);
        mPlayer = new CorePlayer(parameter);
        // Without this registration none of CorePlayer's state changes reach the base class's
        // listeners.
        mPlayer.setListener(this);
    }

    @Override
    public void setDataSource(IMedia media) {
        super.setDataSource(media);
        // The media's vid is taken as its address; a null media or vid leaves CorePlayer without a
        // source, though the base still records the media.
        String url = media != null ? media.getVid() : null;
        if (url != null) {
            // The "http" prefix also matches "https", so a vid starting https picks
            // MEDIA_TYPE_HTTP and a path such as /data/ad.mp4 picks MEDIA_TYPE_LOCAL.
            mPlayer.setDataSource(url, url.startsWith("http") ? CorePlayer.MEDIA_TYPE_HTTP : CorePlayer.MEDIA_TYPE_LOCAL);
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        mPlayer.setSurface(surface);
    }

    @Override
    protected void setSurfaceHolder(SurfaceHolder holder) {
        mPlayer.setDisplay(holder);
    }

    @Override
    public void prepareAsync() {
        mPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mPlayer.start();
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public void seekTo(long milliSec) {
        // CorePlayer takes an int position, so the long is narrowed here.
        mPlayer.seekTo((int) milliSec);
    }

    @Override
    public void stop() {
        // Stopping is announced before the stop call; the stopped state follows only through
        // onStopped.
        notifyStateStopping();
        mPlayer.stop();
    }

    @Override
    public void sleep() {
        // Sleep is a plain pause, so isSleeping always answers false and wakeUp simply starts
        // again.
        pause();
    }

    @Override
    public void wakeUp() {
        start();
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public boolean isAdPlaying() {
        return false;
    }

    @Override
    public boolean isSleeping() {
        return false;
    }

    @Override
    public int getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return mPlayer.getDuration();
    }

    @Override
    public int getCachePercent() {
        // The CorePlayer method name is kept as spelled there.
        return mPlayer.getCachePecent();
    }

    @Override
    public int getAdCountDownTime() {
        return 0;
    }

    @Override
    public int getStoppedPosition() {
        return mPlayer.getStoppedPosition();
    }

    @Override
    public int getPlayerType() {
        return 0;
    }

    @Override
    public String getPlayerMode() {
        return "system";
    }

    @Override
    public int switchBitStream(BitStream bitStream) {
        // -1 is returned without any switch being attempted.
        return -1;
    }

    @Override
    public void cancelBitStreamAutoDegrade() {
    }

    @Override
    public void setSkipHeadAndTail(boolean isSkip) {
    }

    @Override
    public void skipAd(int adType, int adId) {
    }

    @Override
    public void onStarted(CorePlayer player, boolean fromStart) {
        mPlaying = true;
        mPaused = false;
        notifyStateStarted(fromStart);
    }

    @Override
    public void onPaused(CorePlayer player) {
        mPlaying = false;
        mPaused = true;
        notifyStatePaused();
    }

    @Override
    public void onStopped(CorePlayer player) {
        mPlaying = false;
        mPaused = false;
        notifyStateStopped();
    }

    /**
     * Only the playing flag is cleared, so mPaused keeps whatever value it had before completion.
     */
    @Override
    public void onCompleted(CorePlayer player) {
        mPlaying = false;
        notifyStateCompleted();
    }

    @Override
    public void onCacheUpdated(CorePlayer player, int percent) {
    }

    @Override
    public void onPrepared(CorePlayer player) {
        notifyStatePrepared();
    }

    @Override
    public void onSetFixedSize(CorePlayer player, int width, int height) {
    }

    @Override
    public boolean onInfo(CorePlayer player, int what, int extra) {
        // extra is boxed because the base notifyInfo takes an object argument.
        notifyInfo(what, Integer.valueOf(extra));
        return true;
    }

    @Override
    public void onBufferStarted(CorePlayer player) {
        notifyBufferStarted();
    }

    @Override
    public void onBufferEnd(CorePlayer player) {
        notifyBufferEnd();
    }

    @Override
    public void onSeekStarted(CorePlayer player, int pos) {
        notifySeekStarted(pos);
    }

    @Override
    public void onSeekCompleted(CorePlayer player, int pos) {
        notifySeekCompleted(pos);
    }

    @Override
    public void onVideoSizeChanged(CorePlayer player, int width, int height) {
        notifyVideoSizeChanged(width, height);
    }

    @Override
    public void onStartPrepareMovie(CorePlayer player) {
        notifyStatePreparing();
    }
}
