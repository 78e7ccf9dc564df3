/*
 * Background thread that cuts an episode list into pages of ten, finds the page and index of one
 * episode by id, and groups the page range labels into parent pages of five. Call setDataSource
 * and setListener before start(). run() fills mDataMap and mParentlist, then getParentMap() chunks
 * the labels and works out which parent page holds the matched page. The results go to the
 * callback's updateReady or onReady, chosen by the update flag.
 */
package com.norlelor.video.widget.episode;

import android.content.Context;

import com.norlelor.video.widget.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EpisodeDataThreadClass extends Thread {
    private List<EpisodeData> mList;
    private EpisodeData mVideo;
    /**
     * Index of the ten-item page holding the matched episode.
     */
    private int mCurrentPage = 0;
    /**
     * Index of the matched episode inside its page; -1 when nothing matched.
     */
    private int mSelected = -1;
    private int mCurrentParentPage = 0;
    private boolean mAlreadySelected = false;
    /**
     * Page index to its own copy of that page's episodes.
     */
    private HashMap<Integer, List<EpisodeData>> mDataMap = new HashMap<Integer, List<EpisodeData>>();
    private HashMap<Integer,List<String>> mParentDataMap = new HashMap<Integer, List<String>>();
    private EpisodelistThreadCallback mCallback;
    /**
     * One range label per page, in page order, such as "1-10".
     */
    ArrayList<String> mParentlist = new ArrayList<String>();
    private boolean mUpdate;
    private Context mContext;
    private final String TAG = "EpisodeDataThreadClass@" + Integer.toHexString(hashCode());

    public EpisodeDataThreadClass(Context c) {
        mContext = c;
    }

    /**
     * Clears the maps, labels and match flag so a new run does not mix in old pages; mCurrentPage
     * and mCurrentParentPage are not reset here.
     */
    public void setDataSource(List<EpisodeData> list, EpisodeData v) {
        mList = list;
        mVideo = v;
        mAlreadySelected = false;
        mDataMap.clear();
        mParentDataMap.clear();
        mParentlist.clear();
    }

    public void clear() {
    }

    public void setListener(EpisodelistThreadCallback callback, boolean update){
        mCallback = callback;
        mUpdate = update;
    }

    public void run() {
        LogUtils.d(TAG, "setDataSource run");
        // A null or empty list returns before the callback is called.
        if (mList == null || mList.size() == 0) {
            return;
        }

        int position = 0;
        int parentPage = 0;
        while (position < mList.size()) {
            // new parent page
            List<EpisodeData> sublist;
            // With 23 episodes this takes items 0-9, 10-19 and 20-22 as pages 0, 1 and 2; a list
            // under ten gives one page.
            if (mList.size() < 10) {
                sublist = mList.subList(position, mList.size());
            } else if (mList.size() - position < 10) {
                sublist = mList.subList(position, mList.size());
            } else {
                sublist = mList.subList(position, position + 10);
            }
            // find the selected one
            if (!mAlreadySelected&&mVideo!=null) {
                for (int i = 0; i < sublist.size(); i++) {
                    String tvid = sublist.get(i).getTvId();
                    LogUtils.d(TAG,
                            "run tvid:" + tvid + ", mVideo.getTvId:"
                                    + mVideo.getTvId());

                    // Matches by substring. With no break, a later match in the same page
                    // overwrites mSelected, and once a match is found later pages are not
                    // searched.
                    if (tvid != null && tvid.contains(mVideo.getTvId())) {
                        mAlreadySelected = true;
                        mCurrentPage = parentPage;
                        mSelected = i;
                    }
                }
            }
            
            // Copies the page so the map does not hold a subList view of mList.
            List<EpisodeData> list = new ArrayList<EpisodeData>();
            list.addAll(sublist);
            mDataMap.put(parentPage, list);
            LogUtils.d(TAG, "setDataSource run mDataMap:" + parentPage
                    + "/" + position);

            // Builds this page's label from its first and last episode.
            setParentList(list.get(0), list.get(list.size()-1));
            position = position + 10;
            parentPage++;
        }
        if (!mAlreadySelected) {
            mSelected = -1;
        }
        
        if(mCallback!=null){
            if(mUpdate)
                mCallback.updateReady(mDataMap, getParentMap(), mSelected, mCurrentPage, mCurrentParentPage);
            else
                mCallback.onReady(mDataMap, getParentMap(), mSelected, mCurrentPage, mCurrentParentPage);
        }
    }

    /**
     * Set all the parent datas
     */
    private void setParentList(EpisodeData head, EpisodeData last) {
        String result = "";
        // Either end missing adds no label, which leaves mParentlist shorter than mDataMap.
        if (head == null || last == null) {
            if (LogUtils.mIsDebug)
                LogUtils.d(TAG, "setParentMap video is null");
            return;
        }
        // Compares by reference. A one-item page gets only its order; otherwise orders 1 and 10
        // give "1-10", whether or not either end is a prevue.
        if (head != last) {
            result += head.getPlayOrder();
            if (head.isPrevue()) {
            }
            if (last.isPrevue()) {
                result += "-" + last.getPlayOrder();
            } else {
                result += "-" + last.getPlayOrder();
            }

        } else {
            result += head.getPlayOrder();
            if (head.isPrevue()) {
            }
        }
        mParentlist.add(result);

    }
    private HashMap<Integer, List<String>> getParentMap() {
        // Returns null when no labels were built.
        if (mParentlist == null || mParentlist.size() < 1)
            return null;
        LogUtils.d(TAG,
                "getParentMap:" + mParentlist.size());
        int position = 0;
        int childParentPage = 0;
        // With 12 labels this makes groups 0-4, 5-9 and 10-11 as parent pages 0, 1 and 2.
        while (position < mParentlist.size()) {
            List<String> sublist;
            if (mParentlist.size() <= 5) {
                sublist = mParentlist.subList(position, mParentlist.size());
            } else if (mParentlist.size() - position <= 5) {
                sublist = mParentlist.subList(position, mParentlist.size());
            } else {
                sublist = mParentlist.subList(position, position + 5);
            }
            List<String> list = new ArrayList<String>();
            list.addAll(sublist);
            mParentDataMap.put(childParentPage, list);
            // Checked for each group so mCurrentParentPage ends on the group that covers
            // mCurrentPage.
            caculateCurrentParentPage(childParentPage);
            position = position + 5;
            childParentPage++;
        }

        return mParentDataMap;

    }

    private void caculateCurrentParentPage(int parentPage) {
        LogUtils.d(TAG, "caculateCurrentParentPage:" + parentPage);
        // With mCurrentPage 7, parent page 1 matches because 5 <= 7 < 10.
        if (mCurrentPage >= parentPage * 5
                && mCurrentPage < (parentPage + 1) * 5) {
            mCurrentParentPage = parentPage;
        }
    }
}
