package com.norlelor.tvapi.tv3.result.model;

import java.io.Serializable;

/**
 * Expiry of a VIP membership: t is the epoch time in ms (as text), date its display form.
 */
public class DeadLine implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Held as text, so parse it as a number before comparing.
     */
    public String t;
    public String date;
}
