/*
 * Abstract entry point of the player SDK. The static getInstance returns whatever
 * PlayerSdkImpl.getInstance yields, so callers never name the implementation. The abstract methods
 * cover start-up, with its result given to an OnInitializedListener, and the creation of players
 * and video overlays. They also hand out the account, ad cache, data, feedback, profile, preload
 * and config managers. Three nested listener interfaces carry start-up, plug-in and QoS events.
 */
package com.norlelor.sdk.player;

import android.content.Context;
import android.view.ViewParent;

import com.norlelor.video.player.PlayerSdkImpl;

/** The player SDK: started once, it creates players and holds the SDK-wide managers. */
public abstract class PlayerSdk {

    public static PlayerSdk getInstance() {
        // Delegates on every call; whether the same object comes back each time is up to
        // PlayerSdkImpl.
        return PlayerSdkImpl.getInstance();
    }

    public abstract void initialize(Context context, Parameter parameter, OnInitializedListener listener);

    public abstract IMediaPlayer createPlayer(Parameter parameter);

    public abstract void invokeParams(int type, Parameter parameter);

    public abstract String getVersion();

    /**
     * The two overlay overloads differ only in whether the caller passes its own VideoSurfaceView.
     */
    public abstract IVideoOverlay createVideoOverlay(ViewParent parent, VideoSurfaceView surfaceView, ScreenMode screenMode);

    public abstract IVideoOverlay createVideoOverlay(ViewParent parent, ScreenMode screenMode);

    public abstract void release();

    public abstract IMedia correctMedia(IMedia media);

    public abstract AccountManager getAccountManager();

    public abstract AdCacheManager getAdCacheManager();

    public abstract DataManager getDataManager();

    public abstract FeedBackManager getFeedBackManager();

    public abstract IMediaProfile getMediaProfile();

    public abstract void setOnPluginStateChangedListener(OnPluginStateChangedListener listener);

    public abstract void setOnQosListener(OnQosListener listener);

    public abstract IVideoPreloader getVideoPreloader();

    public abstract IConfigProvider getConfigProvider();

    public abstract String getBuildJsParams();

    public interface OnInitializedListener {
        void onSuccess();

        void onFailed(ISdkError error);
    }

    public interface OnPluginStateChangedListener {
        void onUpdated(String pluginId);

        void onLoaded(String pluginId);
    }

    public interface OnQosListener {
        void onLogUpload(ISdkError error);

        void onNdResultFinished(int errorCode, String error);
    }
}
