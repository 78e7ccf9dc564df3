package com.norlelor.video.lib.share.uikit2.model;

import java.io.Serializable;

/**
 * Tags that screens attach to an item model.
 */
public class MyTags implements Serializable {
    /**
     * Holds no fields; the fixed id keeps serialized models readable.
     */
    private static final long serialVersionUID = 1L;
}
