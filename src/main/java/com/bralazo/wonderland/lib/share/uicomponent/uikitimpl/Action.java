/*
 * Plain serializable value holding a scheme, host and path plus a forbidenAction flag; clone()
 * copies it through Object.clone, is marked so fastjson skips it, and toString lists all four
 * fields.
 */
package com.bralazo.wonderland.lib.share.uicomponent.uikitimpl;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Action implements Serializable, Cloneable {

    private static final long serialVersionUID = 4416573255743646824L;
    public String scheme;
    public String host;
    public String path;
    public boolean forbidenAction;

    @Override
    @JSONField(serialize = false)
    public Action clone() {
        Action action = null;
        try {
            // Object.clone makes a shallow copy, so the String references are shared with the
            // original; if cloning fails the trace is printed and null is returned.
            action = (Action) super.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return action;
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
