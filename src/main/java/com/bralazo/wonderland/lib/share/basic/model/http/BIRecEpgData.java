/*
 * Recommendation payload that pairs a list of EPGData items with one Attribute block of four
 * strings.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import java.io.Serializable;
import java.util.List;

public class BIRecEpgData implements Serializable {


    public List<EPGData> recData;
    public Attribute attribute;

    public static class Attribute implements Serializable {
        public String bucket;
        public String biz;
        public String recArea;
        public String eventId;
    }

}
