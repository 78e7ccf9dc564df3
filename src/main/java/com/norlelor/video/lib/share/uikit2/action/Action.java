package com.norlelor.video.lib.share.uikit2.action;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * This is a class to describe the jump path in UIKit
 */
public class Action implements Serializable, Cloneable {
    private static final long serialVersionUID = 4416573255743646824L;

    /**
     * Scheme of the path
     */
    public String scheme;

    /**
     * Host of the jump
     */
    public String host;

    /**
     * Relative event dispatched path
     */
    public String path;

    /**
     * The flag to forbid the action
     */
    public boolean forbidenAction;

    /**
     * Shallow copy: the String fields are shared, which is harmless since strings are immutable.
     */
    @Override
    @JSONField(serialize = false)
    public Action clone() {
        Action item = null;
        try {
            item = (Action) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Returns null only if super.clone() throws, which cannot happen while the class
        // implements Cloneable.
        return item;
    }

    @Override
    public String toString() {
        return "Action{" +
                "scheme='" + scheme + '\'' +
                ", host='" + host + '\'' +
                ", path='" + path + '\'' +
                ", forbidenAction=" + forbidenAction +
                '}';
    }
}
