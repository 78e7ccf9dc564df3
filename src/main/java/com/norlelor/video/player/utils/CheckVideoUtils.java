/*
 * Corrects an on-demand media item against album data before playback. correctMedia leaves live
 * items alone; otherwise it wraps the item in SdkMediaWrapper, blocks on a synchronous album
 * lookup by tvId through fetchAlbumInfoSync, and overrides the video id and VIP flag with the
 * album's values. SdkMediaWrapper answers each overridable getter from its override map and falls
 * back to the wrapped item, while its setters do nothing. A failed lookup still yields a wrapper,
 * only without overrides.
 */
package com.norlelor.video.player.utils;

import com.norlelor.sdk.player.IMedia;
import com.norlelor.tvapi.tv2.TVApi;
import com.norlelor.tvapi.tv2.model.Album;
import com.norlelor.tvapi.tv2.result.ApiResultAlbum;
import com.norlelor.video.api.ApiException;
import com.norlelor.video.api.IApiCallback;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取Album, Video信息帮助类
 *
 */

public class CheckVideoUtils {
    private static final String TAG = "PlayerSdk/CheckVideoUtils";

    /**
     * Getters cast the stored value, so each key needs a matching type: String for VID, ALBUM_ID
     * and TV_ID, Boolean for IS_VIP, Integer for START_POS; CAROUSEL_ID and BITSTREAM are read by
     * no getter.
     */
    private static enum Overrideable {
        ALBUM_ID, TV_ID, CAROUSEL_ID, VID, BITSTREAM, IS_VIP, START_POS
    }

    /**
     * Carries whatever the callback delivered, so album, exception or both may be null.
     */
    public static class AlbumInfoResult {
        public ApiException exception;
        public Album album;

        public AlbumInfoResult(Album album, ApiException e) {
            this.album = album;
            exception = e;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AlbumInfoResult{");
            sb.append("album=").append(DataUtils.albumInfoToString(album));
            sb.append(", exception=").append(exception);
            return sb.toString();
        }
    }

    /**
     * 查找可用视频
     *
     */
    public static IMedia correctMedia(IMedia video) {
        if (LogUtils.mIsDebug) LogUtils.d(TAG, ">> correctMedia(" + DataUtils.playbackInfoToString(video) + ")");
        SdkMediaWrapper mediaWrapped = null;
        if (video == null) {
            mediaWrapped = null;
        } else {
            // The wrapper is built before the live check but returned only for on-demand items;
            // live items come back as the same object.
            mediaWrapped = new SdkMediaWrapper(video);
            if (video.isLive()) {
                // 直播直接返回
                return video;
            } else {
                // Waits on a network call, so correctMedia must not run on the UI thread either.
                AlbumInfoResult result = fetchAlbumInfoSync(video.getTvId());
                Album album = result.album;
                // On lookup failure the wrapper has no overrides yet still reports isLive false,
                // media type 0, play length 0 and null live ids instead of the wrapped item's
                // values.
                if (album != null) {
                    HashMap<Overrideable, Object> map = new HashMap<Overrideable, Object>();
                    map.put(Overrideable.VID, album.vid);
                    map.put(Overrideable.IS_VIP, album.isVipVideo());
                    mediaWrapped.override(map);
                    if (LogUtils.mIsDebug) LogUtils.d(TAG, "<< correctMedia(" + DataUtils.playbackInfoToString(mediaWrapped) +
                            ")");
                }
            }
        }

        return mediaWrapped;
    }

    /**
     * 同步获取 Album 信息。
     * <p>
     * <b>注意：</b>本方法发送网络请求并会等待返回，不能在UI线程中调用
     *
     * @return AlbumInfoResult (包含 Album 数据对象，或API请求的异常对象)
     */
    private static AlbumInfoResult fetchAlbumInfoSync(String tvid) {
        if (LogUtils.mIsDebug) LogUtils.d(TAG, ">> fetchAlbumInfoSync(" + tvid + ")");

        // One-element arrays let the anonymous callback hand values back, since captured locals
        // must be effectively final; this relies on callSync running the callback before it
        // returns.
        final Album[] albums = new Album[1];
        final ApiException[] exceptions = new ApiException[1];

        TVApi.albumInfo.callSync(new IApiCallback<ApiResultAlbum>() {
            @Override
            public final void onSuccess(ApiResultAlbum result) {
                if (LogUtils.mIsDebug) LogUtils.d(TAG, "fetchAlbumInfoSync.onSuccess");
                albums[0] = result.data;
            }

            @Override
            public final void onException(ApiException e) {
                if (LogUtils.mIsDebug) LogUtils.d(TAG, "fetchAlbumInfoSync.onException", e);
                exceptions[0] = e;
            }
        }, tvid);

        // If neither callback ran, both fields are null.
        AlbumInfoResult result = new AlbumInfoResult(albums[0], exceptions[0]);

        if (LogUtils.mIsDebug) LogUtils.d(TAG, "<< fetchAlbumInfoSync: result=" + result);
        return result;
    }

    /**
     * Overridable getters check mOverrideMap first, the others delegate or return fixed values,
     * and every setter is a no-op, so the view changes only through override and clearOverrides.
     */
    public static class SdkMediaWrapper implements IMedia {
        private IMedia mVideo;
        HashMap<Overrideable, Object> mOverrideMap;

        public SdkMediaWrapper(IMedia video) {
            mOverrideMap = new HashMap<Overrideable, Object>();
            mVideo = video;
        }

        @Override
        public String getVid() {
            // Presence of the key wins even when its value is null, so a null override hides the
            // wrapped vid.
            return mOverrideMap.containsKey(Overrideable.VID) ? (String) mOverrideMap.get(Overrideable.VID) :
                    mVideo.getVid();
        }

        /**
         * Merges: keys in map replace earlier overrides, other keys keep their values.
         */
        public void override(HashMap<Overrideable, Object> map) {
            mOverrideMap.putAll(map);
        }

        /**
         * Afterwards each overridable getter reads from the wrapped item again.
         */
        public void clearOverrides() {
            mOverrideMap.clear();
        }

        @Override
        public void setAlbumId(String qiyiId) {
            //Nothing
        }

        @Override
        public String getAlbumId() {
            return mOverrideMap.containsKey(Overrideable.ALBUM_ID) ? (String) mOverrideMap.get(Overrideable.ALBUM_ID)
                    : mVideo.getAlbumId();
        }

        @Override
        public void setTvId(String tvid) {
            //Nothing
        }

        @Override
        public String getTvId() {
            return mOverrideMap.containsKey(Overrideable.TV_ID) ? (String) mOverrideMap.get(Overrideable.TV_ID) :
                    mVideo.getTvId();
        }

        @Override
        public void setStartPosition(int startPos) {

        }

        @Override
        public int getStartPosition() {
            // Unboxes the stored value, so a START_POS override must be a non-null Integer.
            return mOverrideMap.containsKey(Overrideable.START_POS) ? (Integer) mOverrideMap.get(Overrideable.START_POS) :
                    mVideo.getStartPosition();
        }

        @Override
        public void setLiveChannelId(String channelId) {
            //Nothing
        }

        @Override
        public void setLiveProgramId(String programId) {
            //Nothing
        }

        @Override
        public String getLiveChannelId() {
            // Null regardless of the wrapped item's live channel.
            return null;
        }

        @Override
        public String getLiveProgramId() {
            return null;
        }

        @Override
        public void setLiveType(int liveType) {
            //Nothing
        }

        @Override
        public int getLiveType() {
            return mVideo.getLiveType();
        }

        @Override
        public void setDrmType(int drmType) {
            //Nothing
        }

        @Override
        public int getDrmType() {
            return mVideo.getDrmType();
        }

        @Override
        public void setIsVip(boolean vip) {
            //Nothing
        }

        @Override
        public boolean isVip() {
            // Unboxes the stored value, so an IS_VIP override must be a non-null Boolean.
            return mOverrideMap.containsKey(Overrideable.IS_VIP) ? (Boolean) mOverrideMap.get(Overrideable.IS_VIP) :
                    mVideo.isVip();
        }

        @Override
        public boolean isLive() {
            // Fixed false, matching that correctMedia wraps only items that are not live.
            return false;
        }

        @Override
        public int getMediaType() {
            return 0;
        }
        @Override
        public void setIsLive(boolean isLive) {
            //Nothing
        }

        @Override
        public void setMediaType(int type) {
            //Nothing
        }

        @Override
        public void setExtra(Map<String, Object> map) {
            //Nothing
        }

        @Override
        public Map<String, Object> getExtra() {
            return mVideo.getExtra();
        }

        @Override
        public void setPlayLength(long time) {
            //Nothing
        }

        @Override
        public long getPlayLength() {
            // Fixed 0 rather than the wrapped item's play length.
            return 0;
        }

        @Override
        public boolean isOffline() {
            return false;
        }

    }
}
