/*
 * Pairs one EPGData item with a float score and two long ids.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import java.io.Serializable;

public class VideoRecEpgData implements Serializable {
    public EPGData epg;
    public float   score;
    public long    tvId;
    public long    recId;
}
