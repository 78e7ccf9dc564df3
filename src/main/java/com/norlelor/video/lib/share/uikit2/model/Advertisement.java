package com.norlelor.video.lib.share.uikit2.model;

import java.io.Serializable;

/**
 * An ad slot of a card, as sent by the server; it is only carried along with the card.
 */
public class Advertisement implements Serializable {
    /**
     * The fixed id keeps serialized cards readable when this class changes.
     */
    private static final long serialVersionUID = 1L;
}
