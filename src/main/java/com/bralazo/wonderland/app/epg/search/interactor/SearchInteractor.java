/*
 * Front for the search screen's data requests, passing each one to SearchDataRequestApi with the
 * default user id and the account uid. Each request kind keeps its own GuardedCallback around the
 * caller's DataCallback. A new request first resets the previous guard of that kind and then
 * stores a fresh one, and the API only ever receives the guard wrapped by WeakCallback.wrap.
 * clear() resets all three guards and drops them.
 */
package com.bralazo.wonderland.app.epg.search.interactor;

import android.util.Log;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.data.DataCallback;
import com.norlelor.video.lib.share.data.GuardedCallback;
import com.norlelor.video.lib.share.data.WeakCallback;
import com.bralazo.wonderland.app.epg.search.data.SearchSuggestionResult;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;

public class SearchInteractor {
    //对真正请求数据的实现类，序列化，网络等，封装的一层
    private SearchDataRequestApi api;

    //GuardedCallback 的包装
    private GuardedCallback<SearchSuggestionResult, Throwable> suggestCallback;
    /**
     * Null before the first request of each kind and again after clear(). Otherwise each holds the
     * guard of the latest request.
     */
    private GuardedCallback<ResData, Throwable> resultCallback;
    private GuardedCallback<ResData, Throwable> hotWordsCallback;

    public SearchInteractor() {
        api = new SearchDataRequestApi();
    }

    /**
     * 搜索联想词数据，如果之前的请求未结束，取消之前的请求
     *
     * @param dataCallback 外部请求数据的回调
     * @param text         输入的字搜素
     */
    public void searchSuggest(final DataCallback<SearchSuggestionResult, Throwable> dataCallback,
                              final String text) {
        if (suggestCallback != null) {
            //重置上一次的回调
            suggestCallback.reset();
        }
        // The new guard is stored before the request starts, so that a later call or clear() can
        // reset it while the request is still pending.
        suggestCallback = new GuardedCallback<>(dataCallback);
        //WeakCallback 对 callback 的实现
        api.getSearchSuggestion(WeakCallback.wrap(suggestCallback),
                AppRuntimeEnv.get().getDefaultUserId(),
                UserManager.getInstance().getUid(), text);
    }

    /**
     * A load-more call (pageNo > 1) is dropped while the previous result request is still
     * subscribed. A page-1 call always goes ahead and resets any pending request. Example: asking
     * for page 2 while page 1 is still loading returns at once.
     */
    public void searchResult(final DataCallback<ResData, Throwable> dataCallback,
                             final String text, final int pageNo, final int pageSize, final int mode) {
        //如果是加载更多，而且上一个加载结果还没有返回，结束请求
        if (pageNo > 1 && resultCallback != null && resultCallback.isSubscribed()) {
            if (LogUtils.mIsDebug) {
                LogUtils.d("SearchInteractor", "load more data cancel, in loading...");
            }
            // The caller's dataCallback is never invoked in this case, so it must not wait for a
            // reply.
            return;
        }
        if (resultCallback != null) {
            resultCallback.reset();
        }
        resultCallback = new GuardedCallback<>(dataCallback);
        api.getSearchResult(WeakCallback.wrap(resultCallback),
                AppRuntimeEnv.get().getDefaultUserId(),
                UserManager.getInstance().getUid(), text, pageNo, pageSize, mode);
    }

    public void loadHotWords(final DataCallback<ResData, Throwable> dataCallback) {
        if (hotWordsCallback != null) {
            //如果订阅，取消订阅；相当于destroy
            hotWordsCallback.reset();
        }
        hotWordsCallback = new GuardedCallback<>(dataCallback);
        api.getSearchHotWords(WeakCallback.wrap(hotWordsCallback));
    }

    /**
     * Resets and nulls every guard. After this, a searchResult call for pageNo > 1 is no longer
     * blocked, because no guard is left.
     */
    public void clear() {
        Log.d("SearchInteractor", "onClear: ");
        if (suggestCallback != null) {
            suggestCallback.reset();
            suggestCallback = null;
        }

        if (resultCallback != null) {
            resultCallback.reset();
            resultCallback = null;
        }

        if (hotWordsCallback != null) {
            hotWordsCallback.reset();
            hotWordsCallback = null;
        }
    }
}
