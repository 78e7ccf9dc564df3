package com.norlelor.tvapi.tv3.result.model;

import java.io.Serializable;

/**
 * Part of a TV API answer that the client keeps as parsed without reading it.
 */
public class Chn implements Serializable {
    private static final long serialVersionUID = 1L;
}
