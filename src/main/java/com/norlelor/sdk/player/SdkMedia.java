/*
 * A mutable IMedia whose fields are set directly, with createVodInstance as a shortcut for
 * on-demand videos. Any field not set stays at Java's default of null, 0 or false, except the
 * extra map, which starts empty. isOffline is fixed to false.
 */
package com.norlelor.sdk.player;

import java.util.HashMap;
import java.util.Map;

/** The SDK's own IMedia: a video on demand or a live programme. */
public class SdkMedia implements IMedia {
    private String mVid;
    private String mAlbumId;
    private String mTvId;
    private int mStartPosition;
    private String mLiveChannelId;
    private String mLiveProgramId;
    private int mLiveType;
    private int mDrmType;
    private boolean mIsVip;
    private boolean mIsLive;
    private int mMediaType;
    /**
     * Starts as an empty map, but setExtra stores the reference it is given. Passing null makes
     * getExtra return null, and later changes to the caller's map show through here.
     */
    private Map<String, Object> mExtra = new HashMap<String, Object>();
    private long mPlayLength;

    /**
     * Example: createVodInstance("a1", "t1", true, 0) gives album id a1, tv id t1, VIP true and
     * start 0, with isLive false and media type 0. A live programme needs setIsLive and its live
     * ids and types set afterwards.
     */
    public static SdkMedia createVodInstance(String albumId, String tvId, boolean isVip, int startPosition) {
        SdkMedia media = new SdkMedia();
        media.mAlbumId = albumId;
        media.mTvId = tvId;
        media.mIsVip = isVip;
        media.mStartPosition = startPosition;
        return media;
    }

    public String getVid() {
        return mVid;
    }

    public void setAlbumId(String albumId) {
        mAlbumId = albumId;
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public void setTvId(String tvId) {
        mTvId = tvId;
    }

    public String getTvId() {
        return mTvId;
    }

    public void setStartPosition(int startPos) {
        mStartPosition = startPos;
    }

    public int getStartPosition() {
        return mStartPosition;
    }

    public void setLiveChannelId(String channelId) {
        mLiveChannelId = channelId;
    }

    public void setLiveProgramId(String programId) {
        mLiveProgramId = programId;
    }

    public String getLiveChannelId() {
        return mLiveChannelId;
    }

    public String getLiveProgramId() {
        return mLiveProgramId;
    }

    public void setLiveType(int liveType) {
        mLiveType = liveType;
    }

    public int getLiveType() {
        return mLiveType;
    }

    public void setDrmType(int drmType) {
        mDrmType = drmType;
    }

    public int getDrmType() {
        return mDrmType;
    }

    public void setIsVip(boolean vip) {
        mIsVip = vip;
    }

    public boolean isVip() {
        return mIsVip;
    }

    /**
     * Reads only the flag from setIsLive; setting the live channel or programme ids does not
     * change it.
     */
    public boolean isLive() {
        return mIsLive;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public void setIsLive(boolean isLive) {
        mIsLive = isLive;
    }

    public void setMediaType(int type) {
        mMediaType = type;
    }

    public void setExtra(Map<String, Object> map) {
        mExtra = map;
    }

    public Map<String, Object> getExtra() {
        return mExtra;
    }

    public void setPlayLength(long time) {
        mPlayLength = time;
    }

    public long getPlayLength() {
        return mPlayLength;
    }

    /**
     * False whatever fields have been set.
     */
    public boolean isOffline() {
        return false;
    }

    @Override
    public String toString() {
        // Prints only the album id, tv id and start position, so the live ids, VIP flag and extra
        // map stay out of logs.
        return "SdkMedia{albumId=" + mAlbumId + ", tvId=" + mTvId + ", startPosition=" + mStartPosition + "}";
    }
}
