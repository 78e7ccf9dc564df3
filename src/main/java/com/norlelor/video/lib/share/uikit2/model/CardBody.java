/*
 * Holds a card body's height and spacing as read and serialized, with a String and four int sides
 * each for padding and margin; the class only stores values and copies itself, so nothing here
 * keeps a pd or mg text in step with its int sides.
 */
package com.norlelor.video.lib.share.uikit2.model;

import java.io.Serializable;

/**
 * Size of a card's body: height, paddings and margins (pixels once transformed; pd and mg may hold "l,t,r,b").
 */
public class CardBody implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    private int h;
    private String pd;
    /**
     * Per-side padding; each is 0 until set, as int fields default.
     */
    private int pd_l;
    private int pd_t;
    private int pd_r;
    private int pd_b;
    private String mg;
    /**
     * Per-side margin, kept the same way as the padding sides.
     */
    private int mg_l;
    private int mg_t;
    private int mg_r;
    private int mg_b;

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public String getPd() {
        return pd;
    }

    public void setPd(String pd) {
        this.pd = pd;
    }

    public int getPd_l() {
        return pd_l;
    }

    public void setPd_l(int pd_l) {
        this.pd_l = pd_l;
    }

    public int getPd_t() {
        return pd_t;
    }

    public void setPd_t(int pd_t) {
        this.pd_t = pd_t;
    }

    public int getPd_r() {
        return pd_r;
    }

    public void setPd_r(int pd_r) {
        this.pd_r = pd_r;
    }

    public int getPd_b() {
        return pd_b;
    }

    public void setPd_b(int pd_b) {
        this.pd_b = pd_b;
    }

    public String getMg() {
        return mg;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public int getMg_l() {
        return mg_l;
    }

    public void setMg_l(int mg_l) {
        this.mg_l = mg_l;
    }

    public int getMg_t() {
        return mg_t;
    }

    public void setMg_t(int mg_t) {
        this.mg_t = mg_t;
    }

    public int getMg_r() {
        return mg_r;
    }

    public void setMg_r(int mg_r) {
        this.mg_r = mg_r;
    }

    public int getMg_b() {
        return mg_b;
    }

    public void setMg_b(int mg_b) {
        this.mg_b = mg_b;
    }

    @Override
    public CardBody clone() {
        try {
            // Object.clone copies every field; all are ints or immutable Strings, so the copy
            // shares nothing that either object can change.
            return (CardBody) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable, so reaching it is treated as a
            // broken invariant.
            throw new AssertionError(e);
        }
    }
}
