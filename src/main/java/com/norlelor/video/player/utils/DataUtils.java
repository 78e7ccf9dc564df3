/*
 * Formats an album, or a playback media, as a one-line string of its ids and VIP flag for log
 * lines; a media also gets its start position and live flag, and null input gives the text "null".
 */
package com.norlelor.video.player.utils;

import com.norlelor.sdk.player.IMedia;
import com.norlelor.tvapi.tv2.model.Album;

/** Short descriptions of the player's data for its logs. */
public class DataUtils {

    public static String albumInfoToString(Album album) {
        if (album == null) {
            return "null";
        }
        return "Album{qpId=" + album.qpId + ", tvQid=" + album.tvQid + ", vid=" + album.vid + ", name=" + album.name
                + ", isVip=" + album.isVipVideo() + "}";
    }

    public static String playbackInfoToString(IMedia media) {
        if (media == null) {
            return "null";
        }
        return "Media{albumId=" + media.getAlbumId() + ", tvId=" + media.getTvId() + ", vid=" + media.getVid()
                + ", startPosition=" + media.getStartPosition() + ", isVip=" + media.isVip() + ", isLive="
                + media.isLive() + "}";
    }
}
