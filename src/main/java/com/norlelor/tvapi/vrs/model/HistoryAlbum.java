package com.norlelor.tvapi.vrs.model;

import com.norlelor.tvapi.tv2.model.Album;

import java.io.Serializable;

/**
 * One played video of the history.
 */
public class HistoryAlbum implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Strings start empty, so a record whose answer lacks a field still copies an empty string to
     * the Album.
     */
    public String albumId = "";
    public String tvId = "";
    public String albumName = "";
    public String videoName = "";
    public String albumImageUrl = "";
    public int channelId;
    public int videoOrder;

    /**
     * Makes a new Album on each call. videoName goes to shortName and videoOrder goes to tvsets.
     */
    public Album toAlbum() {
        Album album = new Album();
        album.qpId = albumId;
        album.tvQid = tvId;
        album.name = albumName;
        album.shortName = videoName;
        album.pic = albumImageUrl;
        album.chnId = channelId;
        album.tvsets = videoOrder;
        return album;
    }
}
