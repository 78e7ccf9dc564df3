/*
 * Holds the most recently received ResGroupData in one eagerly created instance. It records the
 * qipuIds of the entries whose kvPairs.resType is "hotWords" or "detailRecommend".
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.aggregate;

import com.bralazo.wonderland.lib.share.basic.model.http.ResData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResGroupData;

import java.util.List;

public class AggregateResCache {
    private static AggregateResCache INSTANCE = new AggregateResCache();

    private long hotWordsQipuId;
    private long detailRecommendQipuId;
    private ResGroupData resGroupData;

    private AggregateResCache(){

    }
    public static AggregateResCache getInstance(){
        return INSTANCE;
    }

    /**
     * The group is stored even when null, but the two ids change only when a matching entry is
     * found. So a null group, or one without a given type, keeps the previous id for that type,
     * which starts at 0.
     */
    public void update(ResGroupData resGroupData){
        this.resGroupData = resGroupData;
        if(this.resGroupData != null && this.resGroupData.data != null){
            List<ResData> resDataList = this.resGroupData.data;
            // If several entries share a type, the last one in list order wins; for example,
            // hotWords entries at positions 1 and 4 leave the id from position 4. Entries with a
            // null kvPairs or resType are skipped.
            for(int i = 0; i < resDataList.size(); i++){
                if(resDataList.get(i).kvPairs != null
                        && resDataList.get(i).kvPairs.resType != null){

                    if(resDataList.get(i).kvPairs.resType.equals("hotWords")){
                        hotWordsQipuId = resDataList.get(i).qipuId;
                    }else if(resDataList.get(i).kvPairs.resType.equals("detailRecommend")){
                        detailRecommendQipuId = resDataList.get(i).qipuId;
                    }
                }
            }
        }
    }

    public long getHotWordsQipuId(){
        return hotWordsQipuId;
    }

}
