/*
 * Groups several ResData pages under one title with its own paging fields; unlike in ResData,
 * qipuId here is a string.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import java.io.Serializable;
import java.util.List;

public class ResGroupData implements Serializable {

    private static final long serialVersionUID = 1L;
    public String qipuId;
    public String title;
    public long total;
    public long pos;
    public boolean hasMore;
    public List<ResData> data;//ResData
    public KvPairs kvPairs;

    /**
     * Has no fields, so it carries no values.
     */
    public static class KvPairs implements Serializable {

    }
}
