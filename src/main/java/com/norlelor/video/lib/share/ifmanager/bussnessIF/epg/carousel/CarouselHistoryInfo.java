package com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.carousel;

import java.io.Serializable;

/**
 * A carousel channel the user watched last.
 */
public class CarouselHistoryInfo implements Serializable {
    /**
     * Kept fixed so that instances serialized before the class gains fields still read back.
     */
    private static final long serialVersionUID = 1L;
}
