/*
 * Builds and sends recommendation pingbacks for a detail page: one when a recommended list is
 * shown and one when an item in it is clicked. Both methods start from the same bucket, event id
 * and area attributes of the recommendation data, then add item and page values. They send nothing
 * when that data is null.
 */
package com.bralazo.wonderland.app.epg.detail;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.BIRecEpgData;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.pingback.PingBack2;

import java.util.List;

public class RecommendPingbackUtil {
    /**
     * Sends pingback type "21" for the shown list. Attribute fields are added only when the
     * attribute is present, list fields only when the list is non-empty, and page fields only when
     * epgData is given. Any missing part is left out of the event rather than sent empty.
     */
    public static void sendRecommendShow(BIRecEpgData biRecomm, com.bralazo.wonderland.lib.share.basic.model.http.EPGData epgData) {
        LogUtil.debug("BIRecommPingbackUtil", "sendBIRecommShowPingback.");
        if (biRecomm != null) {
            BIRecEpgData.Attribute attribute = biRecomm.attribute;
            List<com.bralazo.wonderland.lib.share.basic.model.http.EPGData> recDataList = biRecomm.recData;
            PingBack2.Builder builder = new PingBack2.Builder("21");
            if (attribute != null) {
                builder.put("r_bkt", attribute.bucket);
                builder.put("r_eventid", attribute.eventId);
                builder.put("r_area", attribute.recArea);
            }

            if (recDataList != null && recDataList.size() > 0) {
                StringBuilder rank = new StringBuilder();
                StringBuilder list = new StringBuilder();
                StringBuilder cid = new StringBuilder();
                StringBuilder source = new StringBuilder();
                // Only the first six items are reported. A list of ten items yields six
                // comma-joined values per field.
                int count = recDataList.size();
                if (recDataList.size() > 6) {
                    count = 6;
                }

                for (int i = 0; i < count; i++) {
                    // The last item is appended without a trailing comma. For three items ranked
                    // 1, 2 and 3, r_rank becomes "1,2,3".
                    if (i == count - 1) {
                        rank.append(recDataList.get(i).recRank);
                        list.append(recDataList.get(i).qipuId);
                        cid.append(recDataList.get(i).chnId);
                        source.append(recDataList.get(i).chnId);
                    } else {
                        rank.append(recDataList.get(i).recRank).append(",");
                        list.append(recDataList.get(i).qipuId).append(",");
                        cid.append(recDataList.get(i).chnId).append(",");
                        source.append(recDataList.get(i).chnId).append(",");
                    }
                }
                builder.put("r_rank", rank.toString());
                builder.put("r_aidlist", list.toString());
                builder.put("r_cid", cid.toString());
                builder.put("r_source", source.toString());
            }

            if (epgData != null) {
                builder.put("qtcurl", "detail");
                builder.put("block", "recommend");
                builder.put("c1", epgData.chnId + "");
                builder.put("qpid", epgData.qipuId + "");
            }
            builder.build().send();
        }
    }

    /**
     * Sends pingback type "20" for a click on one item. It reuses the list field names with a
     * single value each, so both events carry the same keys.
     */
    public static void sendRecommendItemClick(EPGData epgData, BIRecEpgData biRecomm, int position) {
        LogUtil.debug("BIRecommPingbackUtil", "sendBIRecommItemClickPingback.");
        if (biRecomm != null) {
            BIRecEpgData.Attribute attribute = biRecomm.attribute;

            PingBack2.Builder builder = new PingBack2.Builder("20");
            if (attribute != null) {
                builder.put("r_bkt", attribute.bucket);
                builder.put("r_eventid", attribute.eventId);
                builder.put("r_area", attribute.recArea);
            }

            if (epgData != null) {
                builder.put("r_rank", "" + epgData.recRank);
                builder.put("r_aidlist", "" + epgData.qipuId);
                builder.put("r_cid", "" + epgData.chnId);
                builder.put("r_source", "" + epgData.chnId);
                builder.put("rpage", "detail");
                builder.put("block", "recommend");
                builder.put("c1", epgData.chnId + "");
                builder.put("r", epgData.qipuId + "");
                // position is zero-based and rseat is one-based, so the first item (position 0) is
                // reported as "1".
                builder.put("rseat", String.valueOf(position + 1));
            }
            builder.build().send();
        }
    }
}
