/*
 * Carries a response code and message, each starting as an empty string rather than null until a
 * parser overwrites it.
 */
package com.bralazo.wonderland.lib.share.basic.model;

import java.io.Serializable;

public class BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;
    public String code = "";
    public String msg = "";

}
