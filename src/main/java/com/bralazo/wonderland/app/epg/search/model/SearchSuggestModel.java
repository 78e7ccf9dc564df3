/*
 * Builds the rows shown under the search box and hands them to the presenter on the main thread.
 * An empty keyword loads stored history on a background task and then hot content, showing the
 * history rows followed by a hot header and hot rows. A non-empty keyword loads server suggestions
 * and shows them under their own header; when there are none, it shows a no-suggestion message
 * followed by hot content. Each callback re-checks mLoadingKeyword on the main thread, so only the
 * newest request changes the lists or reaches the presenter.
 */
package com.bralazo.wonderland.app.epg.search.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.norlelor.task.GalaTask;
import com.norlelor.video.api.ApiException;
import com.norlelor.video.lib.share.data.DataCallback;
import com.norlelor.video.lib.share.data.Subscription;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.search.contract.SuggestContract;
import com.bralazo.wonderland.app.epg.search.interactor.SearchInteractor;
import com.bralazo.wonderland.app.epg.search.data.ISuggestData;
import com.bralazo.wonderland.app.epg.search.data.SearchDataConvertor;
import com.bralazo.wonderland.app.epg.search.data.SearchSuggestionResult;
import com.bralazo.wonderland.app.epg.search.data.SimpleSuggestData;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestModel {
    private static final boolean USE_FAKE_DATA = false;
    private static final String TAG = "SearchSuggestModel";
    /**
     * Keyword of the newest request. A null keyword and an empty one both take the history path,
     * but TextUtils.equals treats them as different keywords.
     */
    private String mLoadingKeyword;

    /**
     * Passed to showSuggestions each time. It is cleared and refilled in place, so the presenter
     * always receives this same list instance.
     */
    private List<ISuggestData> mAllData = new ArrayList<>();
    /**
     * Replaced, not copied, with the list returned by SearchHistoryModel.getAll on each history
     * load.
     */
    private List<ISuggestData> mHistoryDataList = new ArrayList<>();
    /**
     * Holds a header row followed by the converted hot rows, and is rebuilt on each hot-content
     * response.
     */
    private List<ISuggestData> mHotWordsDataList = new ArrayList<>();
    /**
     * Holds a header row followed by either the suggested words or a no-suggestion message.
     */
    private List<ISuggestData> mSuggestDataList = new ArrayList<>();

    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private SuggestContract.SuggestPresenter mPresenter;

    private SearchInteractor mSearchInteractor = new SearchInteractor();

    public SearchSuggestModel(SuggestContract.SuggestPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * A null or empty keyword selects the history path; any other keyword selects the suggestion
     * path.
     */
    public void request(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            requestSearchHistory(keyword);
        } else {
            requestSuggest(keyword);
        }
    }

    public void destroy() {
        mSearchInteractor.clear();
    }

    private void setLoadingKeyword(String keyword) {
        Log.d(TAG, "setLoadingKeyword: " + keyword);
        this.mLoadingKeyword = keyword;
    }

    /**
     * True once a later request has set a different keyword, which means this response is stale.
     */
    private boolean isLoadingKeywordChanged(String keyword) {
        return !TextUtils.equals(keyword, mLoadingKeyword);
    }

    /**
     * History is read on a background task because it involves preferences access and JSON
     * parsing. The result is applied on the main thread only if this keyword is still current, and
     * hot content is then requested with the same keyword.
     */
    private void requestSearchHistory(final String keyword) {
        setLoadingKeyword(keyword);
        GalaTask.runBackground(new Runnable() {
            @Override
            public void run() {
                final List<ISuggestData> historyList = SearchHistoryModel.getInstance().getAll();
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLoadingKeywordChanged(keyword)) {
                            mHistoryDataList = historyList;
                            requestHotWords(keyword);
                        }
                    }
                });
            }
        });
    }

    /**
     * This method does not set mLoadingKeyword; its callers have already set it to this keyword,
     * so a hot-content response is applied only while that request is still the newest.
     */
    private void requestHotWords(final String keyword) {
        mSearchInteractor.loadHotWords(new DataCallback<ResData, Throwable>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                Log.d(TAG, "HotWords.onSubscribe: ");
            }

            @Override
            public void onComplete(ResData resData) {
                Log.d(TAG, "HotWords.onComplete: ");
                // A null response goes through the same path as a failure.
                if (resData == null) {
                    onError(new ApiException("data result is null."));
                } else {
                    // Conversion runs on the callback's thread before the post, and it keeps only
                    // albums and episodes.
                    final List<ISuggestData> list = SearchDataConvertor.convertAndFilter(resData);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isLoadingKeywordChanged(keyword)) {
                                mHotWordsDataList.clear();
                                mHotWordsDataList.add(new SimpleSuggestData(ISuggestData.VIEW_TYPE_HEADER,
                                        ResourceUtils.getStringById(R.string.epg_search_hot)));
                                mHotWordsDataList.addAll(list);

                                // Joins the rows for the current mode and then adds the hot rows.
                                // With three stored words and four hot items, the history path
                                // gives 4 + 5 = 9 rows; with no suggestions, the suggestion path
                                // gives the header and message rows plus 5, which is 7 rows.
                                mAllData.clear();
                                if (TextUtils.isEmpty(keyword)) {
                                    mAllData.addAll(mHistoryDataList);
                                } else {
                                    mAllData.addAll(mSuggestDataList);
                                }
                                mAllData.addAll(mHotWordsDataList);

                                mPresenter.showSuggestions(mAllData);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "HotWords.onError: ", t);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLoadingKeywordChanged(keyword)) {
                            // The hot list is reset to its header only. mAllData is not rebuilt,
                            // and the presenter gets notifyError(1) instead of a new list.
                            mHotWordsDataList.clear();
                            mHotWordsDataList.add(new SimpleSuggestData(ISuggestData.VIEW_TYPE_HEADER,
                                    ResourceUtils.getStringById(R.string.epg_search_hot)));
                            mPresenter.notifyError(1);
                        }
                    }
                });
            }
        });
    }

    /**
     * Setting the keyword here causes earlier history, hot-content or suggestion responses that
     * are still in flight to be discarded when they arrive.
     */
    private void requestSuggest(final String keyword) {
        setLoadingKeyword(keyword);
        mSearchInteractor.searchSuggest(new DataCallback<SearchSuggestionResult, Throwable>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                Log.d(TAG, "Suggest.onSubscribe: ");
            }

            @Override
            public void onComplete(SearchSuggestionResult result) {
                Log.d(TAG, "Suggest.onComplete: ");
                // A null word list converts to an empty list, which selects the fallback branch
                // below.
                final List<ISuggestData> list = SearchDataConvertor.convert(result);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLoadingKeywordChanged(keyword)) {
                            mSuggestDataList.clear();
                            mSuggestDataList.add(new SimpleSuggestData(ISuggestData.VIEW_TYPE_HEADER,
                                    ResourceUtils.getStringById(R.string.epg_search_guess_what_you_want)));
                            mSuggestDataList.addAll(list);

                            // With no suggestions, the header and message rows are kept in
                            // mSuggestDataList, and requestHotWords places them ahead of the hot
                            // rows.
                            if (list.isEmpty()) {
                                mSuggestDataList.add(new SimpleSuggestData(ISuggestData.VIEW_TYPE_MESSAGE,
                                        ResourceUtils.getStringById(R.string.epg_search_hint_no_suggest)));
                                requestHotWords(keyword);
                            } else {
                                // When suggestions exist, hot content is not requested, and the
                                // display holds only the suggestion header and the words.
                                mAllData.clear();
                                mAllData.addAll(mSuggestDataList);
                                mPresenter.showSuggestions(mAllData);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "Suggest.onError: ", t);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLoadingKeywordChanged(keyword)) {
                            // The suggestion rows are reset to the header only; the presenter is
                            // told about the error and receives no new list.
                            mSuggestDataList.clear();
                            mSuggestDataList.add(new SimpleSuggestData(ISuggestData.VIEW_TYPE_HEADER,
                                    ResourceUtils.getStringById(R.string.epg_search_guess_what_you_want)));
                            mPresenter.notifyError(1);
                        }
                    }
                });
            }
        }, keyword);
    }

    /**
     * Builds 30 rows: a history row, a message row, a header, six items named keyword.0 to
     * keyword.5, another header, and twenty items named keyword.10 to keyword.29.
     */
    private List<ISuggestData> generateFakeData(String keyword) {
        ArrayList<ISuggestData> datas = new ArrayList<>();
        SimpleSuggestData data = new SimpleSuggestData();
        data.setKeyword("搜索历史");
        data.setViewType(ISuggestData.VIEW_TYPE_HISTORY);
        datas.add(data);

        data = new SimpleSuggestData();
        data.setKeyword("暂无内容哦～\n下面内容你感兴趣吗？");
        data.setViewType(ISuggestData.VIEW_TYPE_MESSAGE);
        datas.add(data);

        data = new SimpleSuggestData();
        data.setKeyword("热门搜索");
        data.setViewType(ISuggestData.VIEW_TYPE_HEADER);
        datas.add(data);

        for (int i = 0; i < 6; ++i) {
            data = new SimpleSuggestData();
            data.setKeyword(keyword + "." + i);
            data.setViewType(ISuggestData.VIEW_TYPE_ITEM);
            datas.add(data);
        }

        data = new SimpleSuggestData();
        data.setKeyword("猜你所想");
        data.setViewType(ISuggestData.VIEW_TYPE_HEADER);
        datas.add(data);

        for (int i = 10; i < 30; ++i) {
            data = new SimpleSuggestData();
            data.setKeyword(keyword + "." + i);
            data.setViewType(ISuggestData.VIEW_TYPE_ITEM);
            datas.add(data);
        }

        return datas;
    }
}
