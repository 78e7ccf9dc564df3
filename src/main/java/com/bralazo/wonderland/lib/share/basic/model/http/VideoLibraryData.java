/*
 * Total count plus an EPGData list; unlike its neighbours, it is not Serializable.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import java.util.List;

public class VideoLibraryData {
    public long total;
    public List<EPGData> data;
}
