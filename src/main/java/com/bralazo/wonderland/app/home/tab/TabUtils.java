/*
 * Holds static helpers for grouped tab lists: one gathers tabs into a single focus group, one
 * copies new resource ids into existing groups with the same layout, and one finds the index of
 * the group holding the focus tab.
 */
package com.bralazo.wonderland.app.home.tab;

import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;

import java.util.ArrayList;
import java.util.List;

public class TabUtils {

    //把特殊tab和焦点tab收集到同一个分组中
    public static List<ArrayList<TabInfoData.TabData.TCont>> groupFocusTabs(List<TabInfoData.TabData.TCont> tCont) {
        List<ArrayList<TabInfoData.TabData.TCont>> arrayLists = new ArrayList<>();
        // One shared list gathers every matching tab, and it is added to the result only the first
        // time, so the result holds at most one group. For example A (type 3), B (focus), C
        // (neither) gives [[A, B]]; input with no matches gives an empty list.
        ArrayList<TabInfoData.TabData.TCont> tempTabs = new ArrayList<>(1);
        boolean addFeedTabToList = false;
        for (TabInfoData.TabData.TCont item : tCont) {
            if (item.tabType == 3) {
                tempTabs.add(item);
                if (!addFeedTabToList) {
                    arrayLists.add(tempTabs);
                    addFeedTabToList = true;
                }
                continue;
            }
            // A type-3 tab is taken whatever its focus flag, and the continue above keeps it from
            // being added twice.
            if (item.isFocusTab == 1) {
                tempTabs.add(item);
                if (!addFeedTabToList) {
                    arrayLists.add(tempTabs);
                    addFeedTabToList = true;
                }
            }
        }
        return arrayLists;
    }

    /**
     * 将新的tab res id 更新到原有的数据中
     *
     * @param newRes 新数据
     * @param oldRes 旧数据
     * @return 有更新时返回更新后的旧数据，否则返回 null
     */
    public static List<ArrayList<TabInfoData.TabData.TCont>> mergeTabResIds(List<ArrayList<TabInfoData.TabData.TCont>> newRes,
                                                                            List<ArrayList<TabInfoData.TabData.TCont>> oldRes) {
        // Different group counts mean the layouts differ, so null is returned and nothing is
        // changed.
        if (newRes.size() != oldRes.size()) { //新旧数据结构不同
            return null;
        } else {
            List<ArrayList<TabInfoData.TabData.TCont>> result = new ArrayList<>();
            boolean updated = false;
            for (int m = 0; m < newRes.size(); m++) {
                ArrayList<TabInfoData.TabData.TCont> tconts = oldRes.get(m);
                ArrayList<TabInfoData.TabData.TCont> newInfoItem = newRes.get(m);
                // Groups whose sizes differ are skipped but still added to the result, so the
                // result keeps the same group count and order as oldRes.
                if (newInfoItem.size() == tconts.size()) { //只处理数据结构相同的数据
                    for (int index = 0; index < newRes.get(m).size(); index++) {
                        String oldResId = tconts.get(index).value;
                        String newResId = newInfoItem.get(index).value;
                        if (!oldResId.equals(newResId)) {
                            LogUtil.debug("TabUtils", "old res id = " + tconts.get(index).value + ", new res id = " + newInfoItem.get(index).value);
                            // Changes the old tab object in place, so anyone holding oldRes sees
                            // the new ids whether or not the result is used.
                            tconts.get(index).value = newInfoItem.get(index).value;
                            updated = true;
                        }
                    }
                }
                result.add(tconts);
            }

            // Returns null when every id already matched, for example when both lists hold [[x,
            // y]] with the same values.
            return updated ? result : null;
        }
    }

    /**
     * 查找哪一个组是有焦点的，找不到时返回0
     */
    public static int findFocusGroupIndex(List<ArrayList<TabInfoData.TabData.TCont>> containers) {
        // Empty or null groups are skipped, and the first group holding a tab with isFocusTab 1
        // wins. When no group has one, 0 is returned, the same result as finding the focus tab in
        // group 0.
        int index = 0;
        for (int i = 0; i < containers.size(); i++) {
            if (CollectionUtils.isEmpty(containers.get(i))) continue;
            boolean isFound = false;
            for (TabInfoData.TabData.TCont item : containers.get(i)) {
                if (item.isFocusTab == 1) {
                    index = i;
                    isFound = true;
                    break;
                }
            }
            if (isFound) break;
        }

        return index;
    }

}
