/*
 * Supplies paged watch-history entries, with their album details, to a list UI. request reads the
 * local history, filtered to language 1 when the Home module reports mode 1, and caches it when a
 * non-empty result arrives. It then slices out a page of up to 50 entries starting at position and
 * asks the interactor for the details of that page's album ids. Every step hops onto the main
 * thread, and each request takes a fresh key so that results from an older request are dropped.
 * The final ResData carries the details plus paging fields; logged-out users get at most 5 items
 * and no further pages.
 */
package com.bralazo.wonderland.app.epg.history;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import com.norlelor.video.lib.share.data.DataObserver;
import com.norlelor.video.lib.share.data.Subscription;
import com.norlelor.video.module.v2.ModuleManager;
import com.bralazo.wonderland.app.epg.common.datasource.DataCallback;
import com.bralazo.wonderland.app.epg.common.datasource.DataSource;
import com.bralazo.wonderland.app.epg.common.datasource.WeakDataCallback;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.history.HistoryCallback;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.history.HistoryManager;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 观看历史页面数据模型
 */
public class HistoryListModel implements DataSource<EPGData, ResData> {
    private static final String TAG = "HistoryListModel";

    private RequestKeyHelper mRequestKeyHelper = new RequestKeyHelper();
    private DataCallback<ResData> mDataRequestCallback;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private List<HistoryData> mCachedHistoryList; // 该列表不保证数据的实时性，数据只有在整页刷新时才被更新
    private EPGDetailInteractor mEPGDetailInteractor = new EPGDetailInteractor();

    @Override
    public void setCallback(DataCallback<ResData> callback) {
        mDataRequestCallback = WeakDataCallback.wrap(callback);
    }

    @Override
    public void request(EPGData input, final int position) {
        // Taking a new key here makes every earlier request stale, even one still waiting on the
        // database or the server.
        final int requestKey = mRequestKeyHelper.newKey();

        Log.d(TAG, "request: requestKey=" + requestKey);
        // The filter runs before the inner callback, so the cached list and every page sliced from
        // it are already filtered.
        requestFromLocalDB(new EnglishModeFilterCallback(new HistoryCallback() {

            @Override
            public void onSuccess(final List<HistoryData> list) {
                // Posting keeps the stale check and the cache write on the main looper, the same
                // thread that reads and clears mCachedHistoryList in requestFromLocalDB.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRequestKeyHelper.isStale(requestKey)) {
                            Log.w(TAG, "request.onSuccess: request key has changed from " + requestKey + " to " + mRequestKeyHelper.getCurrentKey());
                            return;
                        }
                        if (list != null && !list.isEmpty()) {
                            // !!!!比较危险的一段缓存机制，任何数据的变动都要给这里整垮掉!!!!
                            mCachedHistoryList = list;
                            // Every non-empty result replaces the cached list, and the page is
                            // sliced from it; e.g. 120 entries at position 50 ask for entries 50
                            // to 99.
                            requestFromServer(getSubList(list, position, PAGE_SIZE), requestKey, position, list.size());
                        } else {
                            Log.d(TAG, "request.onSuccess: empty list, callback with empty data object");
                            // A null or empty history is answered with a blank ResData and no
                            // server call.
                            mDataRequestCallback.onData(new ResData());
                        }
                    }
                });
            }
        }), position);
    }

    /**
     * Returns an empty list when offset is at or past the end, and otherwise a view of at most
     * maxCount items. With 70 entries, offset 50 and count 50, it returns items 50 to 69.
     */
    private static List<HistoryData> getSubList(List<HistoryData> list, int offset, int maxCount) {
        if (list == null) {
            return null;
        }
        if (offset >= list.size()) {
            return new ArrayList<>();
        }
        return list.subList(offset, Math.min(list.size(), offset + maxCount));
    }

    @Override
    public void delete(Object object) {
        if (object instanceof EPGData) {
            String qipuid = String.valueOf(((EPGData) object).qipuId);
            HistoryManager.getInstance().saveLogin(qipuid, qipuid);
        }
    }

    @Override
    public void clear() {
        HistoryManager.getInstance().clearHistory();
    }

    @Override
    public boolean isInputSupported(EPGData epgData) {
        return true;
    }

    @Override
    public void destroy() {
    }

    /**
     * Position 0 always drops the cache, so the first page reads fresh history while later pages
     * reuse the list cached from the first page's result.
     */
    private void requestFromLocalDB(final HistoryCallback callBack, final int position) {
        Log.d(TAG, "requestFromLocalDB: position=" + position);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (position == 0) {
                    mCachedHistoryList = null;
                }
                if (mCachedHistoryList != null) {
                    Log.d(TAG, "requestFromLocalDB: hit cache, position=" + position);
                    callBack.onSuccess(mCachedHistoryList);
                } else {
                    Log.d(TAG, "requestFromLocalDB: query db, position=" + position);
                    // On a cache miss the callback is registered with HistoryManager rather than
                    // being called here.
                    HistoryManager.getInstance().notifyCallbackAdded(callBack);
                }
            }
        });
    }

    /**
     * Returns 0 when the Home module is unavailable, which leaves the history unfiltered.
     */
    private static int getEnglishMode() {
        HomeModuleApi moduleApi = ModuleManager.getModule("Home", HomeModuleApi.class);
        return moduleApi != null ? moduleApi.getMode() : 0;
    }

    /**
     * The ids come from each entry's mAlbumData, so every entry in the page needs non-null album
     * data.
     */
    private void requestFromServer(@NonNull final List<HistoryData> list, final int requestKey, final int position, final int totalNum) {
        long[] resIds = new long[list.size()];
        int i = 0;
        for (HistoryData historyData : list) {
            resIds[i++] = historyData.mAlbumData.qipuId;
        }
        Log.d(TAG, "requestFromServer: n=" + resIds.length);
        // HandlerObserver reposts the IO-thread callbacks onto the main handler, so the stale
        // checks and the UI callbacks below run on the main thread.
        mEPGDetailInteractor.requestDetails(new HandlerObserver<>(mMainHandler, new DataObserver<List<EPGData>, Throwable>() {
            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onComplete(List<EPGData> epgData) {
                // A newer request started in the meantime, so this result is dropped without any
                // callback.
                if (mRequestKeyHelper.isStale(requestKey)) {
                    Log.w(TAG, "requestFromServer.onComplete: request key has changed from " + requestKey + " to " + mRequestKeyHelper.getCurrentKey());
                    return;
                }
                if (epgData == null) {
                    Log.e(TAG, "requestFromServer.onComplete: data is null");
                    // A null payload and a transport error both report Integer.MIN_VALUE as the
                    // error code.
                    mDataRequestCallback.onError(Integer.MIN_VALUE);
                    return;
                }

                ResData resData = new ResData();
                if (UserManager.getInstance().isLoggedIn()) {
                    resData.epg = epgData;
                    // pos is the offset for the next page; e.g. position 50 with a 50-entry page
                    // and 120 in total gives pos 100 and hasMore true.
                    resData.pos = position + list.size();
                    resData.hasMore = resData.pos < totalNum;
                    resData.total = totalNum;
                } else {
                    // Logged-out users see at most 5 items and never get another page. With 8
                    // details returned at position 0, pos becomes 5.
                    resData.epg = epgData.subList(0, Math.min(epgData.size(), NOT_LOGIN_USER_COUNT_LIMIT));
                    resData.pos = position + resData.epg.size();
                    resData.hasMore = false;
                    resData.total = totalNum;
                }
                Log.d(TAG, "onComplete: onComplete: pos=" + resData.pos + ", hasMore=" + resData.hasMore + ", total=" + totalNum);
                mDataRequestCallback.onData(resData);
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "requestFromServer.onError: ", throwable);
                mDataRequestCallback.onError(Integer.MIN_VALUE);
            }
        }), resIds);
    }


    /**
     * Keeps only entries whose album data is non-null and whose language is 1, and filters only
     * when the Home module reports mode 1. Otherwise the list passes through unchanged, including
     * a null list.
     */
    private static class EnglishModeFilterCallback implements HistoryCallback {

        HistoryCallback innerCallback;

        EnglishModeFilterCallback(HistoryCallback innerCallback) {
            this.innerCallback = innerCallback;
        }

        @Override
        public void onSuccess(List<HistoryData> list) {
            Log.d(TAG, "EnglishModeFilterCallback: size: " + (list != null ? list.size() : 0));
            if (getEnglishMode() == 1) {
                Log.d(TAG, "EnglishModeFilterCallback: is English mode");
                if (list != null) {
                    List<HistoryData> oldList = list;
                    // A new list is built instead of removing items in place, so the caller's list
                    // is left untouched.
                    list = new ArrayList<>();
                    for (HistoryData historyData : oldList) {
                        if (historyData.mAlbumData != null) {
                            Log.d(TAG, "EnglishModeFilterCallback: language=" + historyData.mAlbumData.language);
                            if (historyData.mAlbumData.language == 1) {
                                list.add(historyData);
                            }
                        }
                    }
                }
            }
            innerCallback.onSuccess(list);
        }
    }

    /**
     * Reposts each of the three callbacks onto the given handler's thread, in the order they
     * arrive.
     */
    private static class HandlerObserver<T, E> implements DataObserver<T, E> {
        private Handler handler;
        private DataObserver<T, E> innerObserver;

        public HandlerObserver(Handler handler, DataObserver<T, E> innerObserver) {
            this.handler = handler;
            this.innerObserver = innerObserver;
        }

        @Override
        public void onSubscribe(final Subscription subscription) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    innerObserver.onSubscribe(subscription);
                }
            });
        }

        @Override
        public void onComplete(final T t) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    innerObserver.onComplete(t);
                }
            });
        }

        @Override
        public void onError(final E e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    innerObserver.onError(e);
                }
            });
        }
    }

    private static final int NOT_LOGIN_USER_COUNT_LIMIT = 5;
    /**
     * Page size used to slice the cached history; each server request carries at most this many
     * ids.
     */
    private static final int PAGE_SIZE = 50;

}
