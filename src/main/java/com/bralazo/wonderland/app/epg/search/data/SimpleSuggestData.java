/*
 * Mutable implementation of a suggestion row. Each shorter constructor chains to the six-argument
 * one and leaves the fields it omits null. The setters let callers such as the history model build
 * rows piecemeal. clickType changes only through its setter and otherwise stays 0.
 */
package com.bralazo.wonderland.app.epg.search.data;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

@SuppressWarnings("unused")
public class SimpleSuggestData implements ISuggestData {
    private String keyword;
    private int viewType;

    private String suggestType;
    private String qpId;
    private String chnId;
    private String chnName;
    private int clickType;

    /**
     * Filled by SearchDataConvertor.convertAndFilter for hot-content rows; rows made from
     * suggestion words or history leave it null.
     */
    private EPGData epg;

    /**
     * Creates a row with VIEW_TYPE_NONE and every string null, to be filled through setters, as
     * the history header and message rows are.
     */
    @SuppressWarnings("WeakerAccess")
    public SimpleSuggestData() {
        this(ISuggestData.VIEW_TYPE_NONE, null);
    }

    public SimpleSuggestData(int viewType, String keyword) {
        this(viewType, keyword, null);
    }

    public SimpleSuggestData(int viewType, String keyword, String qpId) {
        this(viewType, keyword, qpId, null, null, null);
    }

    /**
     * Target of the constructor chain; clickType is not a parameter and keeps its default of 0.
     */
    public SimpleSuggestData(int viewType, String keyword, String qpId,
                             String suggestType, String chnId, String chnName) {
        this.viewType = viewType;
        this.keyword = keyword;
        this.qpId = qpId;

        this.suggestType = suggestType;
        this.chnId = chnId;
        this.chnName = chnName;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public String getSuggestType() {
        return suggestType;
    }

    @Override
    public String getQpId() {
        return qpId;
    }

    @Override
    public String getChnId() {
        return chnId;
    }

    @Override
    public String getChnName() {
        return chnName;
    }

    @Override
    public int getClickType() {
        return clickType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setSuggestType(String suggestType) {
        this.suggestType = suggestType;
    }

    public void setQpId(String qpId) {
        this.qpId = qpId;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setEPGData(EPGData epg) {
        this.epg = epg;
    }
}
