/*
 * One page of a content group: paging state (pos, total, hasMore), a list of EPGData items and
 * string KvPairs. addResData merges a following page into this object, so callers keep one growing
 * list. getEpgSize reads the list length without a null check.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import java.io.Serializable;
import java.util.List;

public class ResData implements Serializable {

    private static final long serialVersionUID = 1L;
    public long chnId;
    public long order;
    public List<Long> ids;
    public long rtype;
    public long qipuId;
    public String title;
    public int pos;
    public int total;
    public boolean hasMore;
    public List<EPGData> epg;// EPGData
    public KvPairs kvPairs;

    /**
     * add resData to provide to next page.
     *
     * @param resData
     */
    public void addResData(ResData resData) {
        this.pos = resData.pos;
        this.total = resData.total;
        this.hasMore = resData.hasMore;
        if (null == epg) {
            epg = resData.epg;
        } else if (null != resData.epg) {
            epg.addAll(resData.epg);
        }
    }

    public static class KvPairs implements Serializable {

        public String resType;
        public String view_num;
        public String filter_region;
        public String cardTitle;
        public String allIn;
        public String min_view_num;
        public String max_view_num;
        public String templateId;
        public String showItemTitle;
    }

    /**
     * Returns 0 when epg is null, so toString and callers need no null check.
     */
    public int getEpgSize() {
        return epg != null ? epg.size() : 0;
    }

    @Override
    public String toString() {
        return "ResData{" +
                "epg.size=" + getEpgSize() +
                ", hasMore=" + hasMore +
                ", total=" + total +
                ", pos=" + pos +
                '}';
    }


}
