package com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.data.model;

import java.io.Serializable;

/**
 * A label of the daily news item.
 */
public class DailyLabelModel implements Serializable {
    /**
     * Kept fixed so that stored instances still deserialize after fields are added.
     */
    private static final long serialVersionUID = 1L;
}
