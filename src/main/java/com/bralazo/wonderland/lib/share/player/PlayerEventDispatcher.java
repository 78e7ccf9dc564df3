/*
 * Gathers media player callbacks into one CallbackEventDispatcher per IMediaPlayer listener type.
 * registerPlayer2 passes each dispatcher's proxy to the player's matching setter. Code that wants
 * player events adds its listener through the matching add method rather than through the player.
 * Registration and adding use the same dispatcher objects, so listeners may be added before or
 * after a player is registered.
 */
package com.bralazo.wonderland.lib.share.player;

import com.norlelor.sdk.player.IMediaPlayer;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.player.callback.CallbackEventDispatcher;

public class PlayerEventDispatcher {
    /**
     * Each dispatcher is built with its listener interface's Class object. No field is reassigned
     * in this class, so a registered player's proxies stay tied to the same dispatchers that the
     * add methods fill.
     */
    private CallbackEventDispatcher<IMediaPlayer.OnAdaptiveStreamListener> adaptiveStreamListeners = new CallbackEventDispatcher<IMediaPlayer.OnAdaptiveStreamListener>(IMediaPlayer.OnAdaptiveStreamListener.class);
    private CallbackEventDispatcher<IMediaPlayer.OnVideoStartRenderingListener> videoStartRenderingListeners = new CallbackEventDispatcher<IMediaPlayer.OnVideoStartRenderingListener>(IMediaPlayer.OnVideoStartRenderingListener.class);
    private CallbackEventDispatcher<IMediaPlayer.OnPlayNextListener> playNextListeners = new CallbackEventDispatcher<IMediaPlayer.OnPlayNextListener>(IMediaPlayer.OnPlayNextListener.class);
    private CallbackEventDispatcher<IMediaPlayer.OnSeekChangedListener> seekChangedListeners = new CallbackEventDispatcher<IMediaPlayer.OnSeekChangedListener>(IMediaPlayer.OnSeekChangedListener.class);
    private CallbackEventDispatcher<IMediaPlayer.OnBitStreamChangedListener> bitStreamChangedListeners = new CallbackEventDispatcher<IMediaPlayer.OnBitStreamChangedListener>(IMediaPlayer.OnBitStreamChangedListener.class);
    private CallbackEventDispatcher<IMediaPlayer.OnInfoListener> infoListeners = new CallbackEventDispatcher<IMediaPlayer.OnInfoListener>(IMediaPlayer.OnInfoListener.class);
    private CallbackEventDispatcher<IMediaPlayer.OnPreviewInfoListener> previewInfoListeners = new CallbackEventDispatcher<IMediaPlayer.OnPreviewInfoListener>(IMediaPlayer.OnPreviewInfoListener.class);
    private CallbackEventDispatcher<IMediaPlayer.OnVideoSizeChangedListener> videoSizeChangedListeners = new CallbackEventDispatcher<IMediaPlayer.OnVideoSizeChangedListener>(IMediaPlayer.OnVideoSizeChangedListener.class);
    private CallbackEventDispatcher<IMediaPlayer.OnBufferChangedListener> bufferChangedListeners = new CallbackEventDispatcher<IMediaPlayer.OnBufferChangedListener>(IMediaPlayer.OnBufferChangedListener.class);
    private CallbackEventDispatcher<IMediaPlayer.OnBitStreamInfoListener> bitStreamInfoListeners = new CallbackEventDispatcher<IMediaPlayer.OnBitStreamInfoListener>(IMediaPlayer.OnBitStreamInfoListener.class);
    private CallbackEventDispatcher<IMediaPlayer.OnStateChangedListener> stateChangedListeners = new CallbackEventDispatcher<IMediaPlayer.OnStateChangedListener>(IMediaPlayer.OnStateChangedListener.class);

    private CallbackEventDispatcher<PlayerEventListener> playerEventListeners = new CallbackEventDispatcher<PlayerEventListener>(PlayerEventListener.class);
    private CallbackEventDispatcher<PlayerStateListener> playerStateListeners = new CallbackEventDispatcher<PlayerStateListener>(PlayerStateListener.class);


    /**
     * Sets one proxy for each of the eleven listener types on the given player. Registering a
     * second player gives it proxies from the same dispatchers, so listeners added here are shared
     * by both players.
     */
    public void registerPlayer2(IMediaPlayer player) {
        LogUtil.debug("EventDispatcherCenter", "registerPlayer(" + player + ")");
        player.setOnAdaptiveStreamListener(adaptiveStreamListeners.getProxy());
        player.setOnVideoStartRenderingListener(videoStartRenderingListeners.getProxy());
        player.setOnPlayNextListener(playNextListeners.getProxy());
        player.setOnSeekChangedListener(seekChangedListeners.getProxy());
        player.setOnBitStreamChangedListener(bitStreamChangedListeners.getProxy());
        player.setOnInfoListener(infoListeners.getProxy());
        player.setOnPreviewInfoListener(previewInfoListeners.getProxy());
        player.setOnVideoSizeChangedListener(videoSizeChangedListeners.getProxy());
        player.setOnBufferChangedListener(bufferChangedListeners.getProxy());
        player.setOnBitStreamInfoListener(bitStreamInfoListeners.getProxy());
        player.setOnStateChangedListener(stateChangedListeners.getProxy());
    }

    /**
     * Returns the dispatcher's addListener result unchanged. Every add method below does the same
     * for its own event type.
     */
    public boolean addAdaptiveStreamListener(IMediaPlayer.OnAdaptiveStreamListener listener) {
        return adaptiveStreamListeners.addListener(listener);
    }

    public boolean addVideoStartRenderingListener(IMediaPlayer.OnVideoStartRenderingListener listener) {
        return videoStartRenderingListeners.addListener(listener);
    }

    public boolean addPlayNextListener(IMediaPlayer.OnPlayNextListener listener) {
        return playNextListeners.addListener(listener);
    }

    public boolean addSeekChangedListener(IMediaPlayer.OnSeekChangedListener listener) {
        return seekChangedListeners.addListener(listener);
    }

    public boolean addBitStreamChangedListener(IMediaPlayer.OnBitStreamChangedListener listener) {
        return bitStreamChangedListeners.addListener(listener);
    }

    /**
     * Info listeners, like all the others, reach a player only through the proxy that
     * registerPlayer2 sets on it.
     */
    public boolean addInfoListener(IMediaPlayer.OnInfoListener listener) {
        return infoListeners.addListener(listener);
    }

    public boolean addPreviewInfoListener(IMediaPlayer.OnPreviewInfoListener listener) {
        return previewInfoListeners.addListener(listener);
    }

    public boolean addVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        return videoSizeChangedListeners.addListener(listener);
    }

    public boolean addBufferChangedListener(IMediaPlayer.OnBufferChangedListener listener) {
        return bufferChangedListeners.addListener(listener);
    }

    public boolean addBitStreamInfoListener(IMediaPlayer.OnBitStreamInfoListener listener) {
        return bitStreamInfoListeners.addListener(listener);
    }

    /**
     * State-change listeners added here are tied to a player only through registerPlayer2, which
     * sets this dispatcher's proxy as the player's state listener.
     */
    public boolean addStateChangedListener(IMediaPlayer.OnStateChangedListener listener) {
        return stateChangedListeners.addListener(listener);
    }
}
