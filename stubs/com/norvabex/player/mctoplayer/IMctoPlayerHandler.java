// Stand-in for the Puma native player's IMctoPlayerHandler (the maker's native player engine, not available): the events a
// Puma player reports to its host.
package com.norvabex.player.mctoplayer;

public interface IMctoPlayerHandler {
    void OnSeekSuccess(long seekToTime);

    void OnError(MctoPlayerError error);

    void OnWaiting(boolean isBuffering);

    void OnPlayerStateChanged(int playerState);

    void OnVideoSizeChanged(int x, int y, int w, int h);

    void OnTrialWatching(int tryAndSeeType, long length, long info, String vvid);

    void OnShowSubtitle(String subtitleFile);

    void OnStart();

    void OnSendPingback(int eventId, int caller);

    void OnAdCallback(int adType, String extraInfo);

    void OnLiveStreamCallback(int event, String msg);

    void OnNotifyStreamState(int states, MctoPlayerMovieSetting fromSetting, MctoPlayerMovieSetting toSetting);

    void OnAdPrepared();

    void OnPrepared();

    void OnSubtitleLanguageChanged(int currentSubtitleLanguage);

    void OnMctoPlayerCallback(int eventId, String msg);

    void OnSnapShot(byte[] data, int width, int height, int format);
}
