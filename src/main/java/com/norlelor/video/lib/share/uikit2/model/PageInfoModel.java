/*
 * Page-level model pairing a Base with a list of CardInfoModel cards. The convenience getters read
 * style suffix, theme, background and the background flag from Base, and return an empty string or
 * false when Base is absent.
 */
package com.norlelor.video.lib.share.uikit2.model;

import com.norlelor.video.lib.share.utils.LogUtils2;

import java.io.Serializable;
import java.util.List;

public class PageInfoModel implements Serializable
{
    private static final long serialVersionUID = 5647107036296990396L;
    private Base base;
    private List<CardInfoModel> cards;

    public List<CardInfoModel> getCards() {
        return cards;
    }

    public void setCards(List<CardInfoModel> cards) {
        this.cards = cards;
    }

    public Base getBase() {
        return base;
    }

    public void setBase(Base base) {
        this.base = base;
    }

    /**
     * Empty only when base is null; a null value from a present Base is passed through.
     */
    public String getSkinEndsWith() {
        return base != null ? base.getStyle_suffix() : "";
    }

    public String getTheme() {
        return base != null ? base.getTheme() : "";
    }

    public String getBackground() {
        return base != null ? base.getBackground() : "";
    }

    public boolean isDisappearBackgroundScrolling() {
        return base != null ? base.isBackgroundTurn() : false;
    }

    /**
     * Builds the string from base and cards, which invokes their toString, then logs the
     * milliseconds taken together with the current thread's description.
     */
    @Override
    public String toString() {
        long ms = System.currentTimeMillis();
        StringBuilder tmp = new StringBuilder();
        tmp.append("PageInfoModel{");
        tmp.append("base=").append(base);
        tmp.append(", cards=").append(cards);
        tmp.append("}");
        String str = tmp.toString();
        long ms2 = System.currentTimeMillis() - ms;
        LogUtils2.infoLog("TAGGG", ms2 + "_" + Thread.currentThread().toString());
        return str;
    }

}
