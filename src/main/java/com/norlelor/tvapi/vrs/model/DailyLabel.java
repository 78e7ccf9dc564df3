package com.norlelor.tvapi.vrs.model;

import java.io.Serializable;

/**
 * Part of a TV API answer that the client keeps as parsed without reading it.
 */
public class DailyLabel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = 1L;
}
