/*
 * Static queries over playback history with two sources: the filter/get pair reads
 * HistoryManager.getHistoryList, and the load pair reads the cached HistoryManager.loadHistory.
 * Language filters return a new list of entries whose album language equals type, skipping entries
 * without album data; an empty source gives an empty list.
 */
package com.bralazo.wonderland.lib.share.basic.history;

import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  查询历史数据
 */
public class HistoryQuery
{

    public static List<HistoryData> filterByLanguage(int type)
    {
        List<HistoryData> filteredList = new ArrayList<HistoryData>();
        List<HistoryData> historyList = HistoryManager.getInstance().getHistoryList();
        if (!CollectionUtils.isEmpty(historyList))
        {
            for (HistoryData historyData : historyList)
            {
                // Example: type 1 keeps only records whose album language is 1, as set by
                // setLanguageType for an English first tag.
                if (historyData.mAlbumData != null && type == historyData.mAlbumData.language)
                {
                    filteredList.add(historyData);
                }
            }
        }
        return filteredList;
    }

    public static List<HistoryData> getAllHistory()
    {
        return HistoryManager.getInstance().getHistoryList();
    }

    public static List<HistoryData> filterLoadedByLanguage(int type)
    {
        List<HistoryData> filteredList = new ArrayList<HistoryData>();
        List<HistoryData> historyList = HistoryManager.getInstance().loadHistory();
        if (!CollectionUtils.isEmpty(historyList))
        {
            for (HistoryData historyData : historyList)
            {
                // Same test as filterByLanguage, applied to the cached list.
                if (historyData.mAlbumData != null && type == historyData.mAlbumData.language)
                {
                    filteredList.add(historyData);
                }
            }
        }
        return filteredList;
    }

    public static List<HistoryData> loadAllHistory()
    {
        return HistoryManager.getInstance().loadHistory();
    }

}
