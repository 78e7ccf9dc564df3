/*
 * Wraps a single CommonUser under userinfo; UserData nests it as data.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import java.io.Serializable;

public class User implements Serializable {

    private static final long serialVersionUID = 1L;
    public CommonUser userinfo;

}
