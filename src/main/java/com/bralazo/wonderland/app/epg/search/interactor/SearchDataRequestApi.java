/*
 * Loads the three kinds of search data: hot words from a resource container, and suggestions and
 * paged results by HTTP GET. Each method first reports the start to the given DataCallback through
 * CallbackDispatcher, then reports either a result or an error from its async callback. Hot words
 * arrive as a list of which only the first entry is passed on. Result JSON is parsed into
 * SearchResultData and repacked into a ResData whose hasMore flag is worked out from the total.
 * The class keeps no state, so each call stands alone.
 */
package com.bralazo.wonderland.app.epg.search.interactor;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.video.lib.share.data.CallbackDispatcher;
import com.norlelor.video.lib.share.data.DataCallback;
import com.bralazo.wonderland.app.epg.search.data.SearchResultData;
import com.bralazo.wonderland.app.epg.search.data.SearchSuggestionResult;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataRequest;
import com.bralazo.wonderland.lib.share.basic.datamanager.aggregate.AggregateResCache;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;
import com.bralazo.wonderland.lib.share.util.EpgParserConfig;

import java.util.List;

/**
 * Package-private, so only code in this package, such as SearchInteractor, can create or call it.
 */
class SearchDataRequestApi {
    SearchDataRequestApi() {
    }

    /**
     * The container to load is picked by the id from AggregateResCache.getHotWordsQipuId(), so
     * changing that cached id changes which words come back.
     */
    public void getSearchHotWords(final DataCallback<ResData, Throwable> dataCallback) {
        Log.d("SearchDataRequestApi", "getSearchHotWords: ");
        //开始加载
        CallbackDispatcher.dispatchSubscribe(dataCallback, null);

        long hotWordsQpId = AggregateResCache.getInstance().getHotWordsQipuId();
        Log.d("SearchDataRequestApi", "getSearchHotWords: qpid=" + hotWordsQpId);
        //加载热词数据
        CommonDataRequest.loadResContainer(hotWordsQpId, new CommonDataRequest.ResContainerCallback() {
            @Override
            public void onSuccess5(List<ResData> data) {
                Log.d("SearchDataRequestApi", "getSearchHotWords.onSuccess: " + data);
                // Only the first ResData of the container reaches the caller. An empty or null
                // list completes with null rather than an error, so a complete callback must
                // accept a null result.
                if (data != null && data.size() > 0) {
                    CallbackDispatcher.dispatchComplete(dataCallback, data.get(0));
                } else {
                    CallbackDispatcher.dispatchComplete(dataCallback, null);
                }
            }

            @Override
            public void onFail5(String code) {
                Log.e("SearchDataRequestApi", "getSearchHotWords.onFail: " + code);
                // Only the failure code string is available here, so it is wrapped in a new
                // Exception whose message carries it.
                CallbackDispatcher.dispatchError(dataCallback, new Exception("load res container error code:" + code));
            }
        });
    }

    /**
     * 搜索联想词接口
     */
    public void getSearchSuggestion(final DataCallback<SearchSuggestionResult, Throwable> dataCallback,
                                    String defaultId, final String userId, String keyword/*搜索关键字*/) {
        Log.d("SearchDataRequestApi", "getSearchSuggestion: ");
        //开始加载
        CallbackDispatcher.dispatchSubscribe(dataCallback, null);

        // Requests up to 50 suggestions (rltnum) for the keyword. u carries the default user id
        // and pu carries the account uid. The response callbacks are set to run on the IO thread.
        HttpFactory.get(ServerAddress.getBaseUrl() + "api/search/suggest")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("keyword", keyword)
                .param("u", defaultId)
                .param("pu", userId)
                .param("rltnum", "50") //联想词的数量
                .async(true)//异步请求
                .callbackThread(CallbackThread.IO)//请求结果回调线程为IO线程
                .execute(new CallBack<SearchSuggestionResult>() {
                    @Override
                    public void onResponse(SearchSuggestionResult searchSuggestionResult) {
                        Log.d("SearchDataRequestApi", "getSearchSuggestion.onResponse: " + searchSuggestionResult);
                        CallbackDispatcher.dispatchComplete(dataCallback, searchSuggestionResult);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.e("SearchDataRequestApi", "getSearchSuggestion.onFailure: ", throwable);
                        //失败处理
                        CallbackDispatcher.dispatchError(dataCallback, throwable);
                    }
                });

    }

    public void getSearchResult(final DataCallback<ResData, Throwable> dataCallback,
                                String defaultId, final String userId,
                                final String keyword/*搜索关键字*/,
                                final int pageNo, final int pageSize,
                                final int mode) {
        Log.d("SearchDataRequestApi", "getSearchResult: ");
        //开始加载
        CallbackDispatcher.dispatchSubscribe(dataCallback, null);
        // Unlike the suggestion call, this request sets neither async nor a callback thread, so it
        // uses HttpFactory's defaults. The body is taken as a raw String so it can be parsed with
        // EpgParserConfig below.
        HttpFactory.get(ServerAddress.getBaseUrl() + "api/search")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .param("keyword", keyword)
                .param("pageNo", String.valueOf(pageNo))
                .param("pageSize", String.valueOf(pageSize))
                .param("u", defaultId)
                .param("pu", userId)
                .param("pos", "1")
                .param("mode", String.valueOf(mode))
                .execute(new CallBack<String>() {
                    @Override
                    public void onResponse(String json) {
                        Log.d("SearchDataRequestApi", "getSearchResult.onResponse: ");
                        // The parsed total and data list are copied into a new ResData, which is
                        // the type the caller's callback expects.
                        SearchResultData searchResultData = JSON.parseObject(json,
                                SearchResultData.class, EpgParserConfig.getInstance());
                        ResData resData = new ResData();
                        resData.total = searchResultData.total;
                        resData.epg = searchResultData.data;

                        int total = resData.total;
                        // Ceiling division. With total 45 and pageSize 20 it gives (44)/20+1 = 3
                        // pages. With total 0 it gives (-1)/20+1 = 1, because Java truncates
                        // toward zero. A pageSize of 0 throws ArithmeticException here, so
                        // pageSize must be positive.
                        int pageCount = (total - 1) / pageSize + 1;

                        // Continuing the example, pageNo 2 of 3 gives hasMore true and pageNo 3
                        // gives false. An empty result at page 1 also gives false.
                        resData.hasMore = pageNo < pageCount;
                        CallbackDispatcher.dispatchComplete(dataCallback, resData);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.e("SearchDataRequestApi", "getSearchResult.onFailure: ", throwable);
                        //失败处理
                        CallbackDispatcher.dispatchError(dataCallback, throwable);
                    }
                });
    }
}
