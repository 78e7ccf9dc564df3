/*
 * Holds a card header's height, padding, text sizes, text colours and icon switch, as read and
 * serialized; like CardBody it only stores values and copies itself, and the pd text and its four
 * int sides are set independently.
 */
package com.norlelor.video.lib.share.uikit2.model;

import java.io.Serializable;

/**
 * Size and text style of a card's header row.
 */
public class CardHeader implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    private int h;
    private String pd;
    private int pd_l;
    private int pd_t;
    private int pd_r;
    private int pd_b;
    /**
     * Text sizes are plain ints with no unit conversion here; each is 0 until set.
     */
    private int title_size;
    /**
     * Colours stay as text; nothing in this class parses them.
     */
    private String title_color;
    private int subtitle_size;
    private String subtitle_color;
    /**
     * Size of the tips text, kept apart from the title and subtitle sizes.
     */
    private int tip_size;
    /**
     * The only field with a non-default start value: a new header shows its icon until
     * setShowIcon(false).
     */
    private boolean showIcon = true;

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

    public int getTitle_size() {
        return title_size;
    }

    public void setTitle_size(int title_size) {
        this.title_size = title_size;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public int getSubtitle_size() {
        return subtitle_size;
    }

    public void setSubtitle_size(int subtitle_size) {
        this.subtitle_size = subtitle_size;
    }

    public String getSubtitle_color() {
        return subtitle_color;
    }

    public void setSubtitle_color(String subtitle_color) {
        this.subtitle_color = subtitle_color;
    }

    public int getTip_size() {
        return tip_size;
    }

    public void setTip_size(int tip_size) {
        this.tip_size = tip_size;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override
    public CardHeader clone() {
        try {
            // A field-by-field copy; with only ints, a boolean and Strings, changing the clone
            // never changes the original.
            return (CardHeader) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
