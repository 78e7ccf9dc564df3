package com.norlelor.tvapi.vrs.model;

import java.io.Serializable;
import java.util.List;

/**
 * A user's play history as the server lists it.
 */
public class HistoryAlbumForUser implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<HistoryAlbum> records;

    /**
     * Null until the parser sets records; the field has no default list.
     */
    public List<HistoryAlbum> getRecords() {
        return records;
    }
}
