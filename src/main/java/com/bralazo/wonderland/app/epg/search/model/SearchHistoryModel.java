/*
 * Process-wide store of recent search keywords, kept as a JSON string array in a private
 * SharedPreferences file and capped at COUNT_LIMIT entries with the newest first. Writes from
 * addHistory and clearHistory go through saveHistoryStringList, which trims the list, persists it
 * with apply and then calls onComplete(null) on every registered observer. getAll wraps the stored
 * words as item rows placed behind one shared history header row. Observers are held as
 * WeakCallback entries, and the observer list is guarded by the instance lock.
 */
package com.bralazo.wonderland.app.epg.search.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norlelor.video.lib.share.data.WeakCallback;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.search.data.ISuggestData;
import com.bralazo.wonderland.app.epg.search.data.SimpleSuggestData;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SearchHistoryModel {

    /**
     * Both reading and saving cut the list to its first six entries, so the oldest keywords fall
     * off the end.
     */
    public static final int COUNT_LIMIT = 6;
    private static final String TAG = "SearchHistoryModel";

    private static final String SP_NAME = "epg_search";
    private static final String KEY_HISTORY_ARRAY_IN_JSON = "history_json_array";

    /**
     * Entries whose weak target has been collected are pruned whenever an observer is added or
     * removed.
     */
    private final LinkedList<WeakCallback<Void, Throwable>> mObserverList = new LinkedList<>();

    private static final SimpleSuggestData sHeaderItem;
    private static final SimpleSuggestData sMessageItem;

    private static SearchHistoryModel sInstance;
    static {
        sHeaderItem = new SimpleSuggestData();
        sHeaderItem.setViewType(ISuggestData.VIEW_TYPE_HISTORY);
        sHeaderItem.setKeyword(ResourceUtils.getStringById(R.string.epg_search_history));

        sMessageItem = new SimpleSuggestData();
        sMessageItem.setViewType(ISuggestData.VIEW_TYPE_MESSAGE);
        sMessageItem.setKeyword(ResourceUtils.getStringById(R.string.epg_search_hint_no_suggest));

        sInstance = new SearchHistoryModel();
    }

    public static SearchHistoryModel getInstance() {
        return sInstance;
    }

    private SearchHistoryModel() {

    }

    /**
     * Pruning after each add keeps the list from filling up with callbacks whose targets were
     * collected.
     */
    public synchronized void addObserver(WeakCallback<Void, Throwable> callback) {
        mObserverList.add(callback);
        clearReleasedWeakObservers();
    }

    public synchronized void removeObserver(WeakCallback<Void, Throwable> callback) {
        mObserverList.remove(callback);
        clearReleasedWeakObservers();
    }

    /**
     * Runs only from the synchronized add and remove methods; removing through the iterator avoids
     * ConcurrentModificationException.
     */
    private void clearReleasedWeakObservers() {
        Iterator<WeakCallback<Void, Throwable>> it = mObserverList.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
    }

    /**
     * The keyword moves to the front and any earlier copy is removed first, so entries stay
     * unique. For example, [b, a] plus a becomes [a, b], and a full list [f, e, d, c, b, a] plus g
     * is saved as [g, f, e, d, c, b].
     */
    public void addHistory(String keyword) {
        Log.d(TAG, "addHistory: [" + keyword + "]");
        List<String> list = getHistoryStringList();

        if (list == null) {
            list = new ArrayList<>();
        }
        list.remove(keyword);
        list.add(0, keyword);

        saveHistoryStringList(list);
    }

    /**
     * Saving null stores an empty string, which the reader treats as no history; observers are
     * still notified.
     */
    public void clearHistory() {
        Log.d(TAG, "clearHistory: ");

        saveHistoryStringList(null);
    }

    /**
     * Returns an empty list when nothing is stored. Otherwise it returns the shared header row
     * followed by one new item row per word, so two stored words give three rows.
     */
    public List<ISuggestData> getAll() {
        Log.d(TAG, "getAll: ");
        List<String> history = getHistoryStringList();

        int size = history == null ? 0 : history.size() + 2;
        ArrayList<ISuggestData> list = new ArrayList<>(size);
        if (history != null && !history.isEmpty()) {
            list.add(sHeaderItem);
            for (String word : history) {
                list.add(new SimpleSuggestData(ISuggestData.VIEW_TYPE_ITEM, word));
            }
        }

        return list;
    }

    /**
     * The preferences are looked up through the application context on every access rather than
     * cached.
     */
    private static SharedPreferences getSharedPreferences() {
        return AppContext.getInstance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null for an empty preference or for JSON that fails to parse, so corrupt data reads
     * as no history.
     */
    @Nullable
    private List<String> getHistoryStringList() {
        String jsonString = getSharedPreferences().getString(KEY_HISTORY_ARRAY_IN_JSON, "");
        if (!jsonString.isEmpty()) {
            try {
                List<String> list = JSON.parseArray(jsonString, String.class);
                // A longer stored list is reduced to a view of its first six entries.
                if (list != null && list.size() > COUNT_LIMIT) {
                    list = list.subList(0, COUNT_LIMIT);
                }
                return list;
            } catch (Throwable t) {
                // nothing to do
            }
        }
        return null;
    }

    /**
     * Any failure, whether in JSON conversion or in the preferences editor, is swallowed, and
     * observers are then not notified.
     */
    private void saveHistoryStringList(@Nullable List<String> list) {
        try {
            String jsonString = "";
            if (list != null) {
                List<String> subList = list;
                if (list.size() > COUNT_LIMIT) {
                    subList = list.subList(0, COUNT_LIMIT);
                }
                jsonString = JSON.toJSONString(subList);
            }
            getSharedPreferences()
                    .edit()
                    .putString(KEY_HISTORY_ARRAY_IN_JSON, jsonString)
                    .apply();
            // apply updates the in-memory preferences at once, so observers that call getAll from
            // onComplete already see the new list.
            notifyChanged();
        } catch (Throwable e) {
            // nothing to do
        }
    }

    /**
     * Shares the lock with addObserver and removeObserver so the list cannot change while it is
     * iterated; callbacks run while that lock is held.
     */
    private synchronized void notifyChanged() {
        for (WeakCallback<Void, Throwable> callback : mObserverList) {
            callback.onComplete(null);
        }
    }
}
