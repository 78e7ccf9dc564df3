/*
 * Describes one video to play: the album and tv ids, the live channel and programme ids, a start
 * position, DRM and live types, a VIP flag, a free-form extra map and a play length. Setters and
 * getters come in pairs, except vid and the offline flag, which can only be read.
 */
package com.norlelor.sdk.player;

import java.util.Map;

/** A video the player can be given: its ids, start position and kind. */
public interface IMedia {
    String getVid();

    void setAlbumId(String albumId);

    String getAlbumId();

    void setTvId(String tvId);

    String getTvId();

    void setStartPosition(int startPos);

    int getStartPosition();

    void setLiveChannelId(String channelId);

    void setLiveProgramId(String programId);

    String getLiveChannelId();

    String getLiveProgramId();

    void setLiveType(int liveType);

    int getLiveType();

    void setDrmType(int drmType);

    int getDrmType();

    void setIsVip(boolean vip);

    boolean isVip();

    boolean isLive();

    int getMediaType();

    void setIsLive(boolean isLive);

    void setMediaType(int type);

    void setExtra(Map<String, Object> map);

    Map<String, Object> getExtra();

    void setPlayLength(long time);

    long getPlayLength();

    boolean isOffline();
}
