/*
 * Runs a keyword search through SearchInteractor and hands the ResData result to a single callback
 * on the main thread. Each request records its keyword, and a response is delivered only if that
 * keyword is still the latest, so results of superseded searches are dropped. A failure reporting
 * an empty response is turned into an empty final result page; other failures become onError(2).
 * setCallback must be called before any response is delivered, because delivery uses the stored
 * callback directly.
 */
package com.bralazo.wonderland.app.epg.search.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.norlelor.video.lib.share.data.DataCallback;
import com.norlelor.video.lib.share.data.Subscription;
import com.norlelor.video.module.v2.ModuleManager;
import com.bralazo.wonderland.app.epg.common.datasource.DataSource;
import com.bralazo.wonderland.app.epg.common.datasource.WeakDataCallback;
import com.bralazo.wonderland.app.epg.search.interactor.SearchInteractor;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;

import java.util.Collections;

public class SearchResultModel implements DataSource<EPGData, ResData> {
    private static final String TAG = "SearchResultModel";
    /**
     * Both results and errors are posted through this main-looper handler before the keyword check
     * and the delivery.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final SearchInteractor mSearchInteractor = new SearchInteractor();

    private com.bralazo.wonderland.app.epg.common.datasource.DataCallback<ResData> mDataRequestCallback;
    /**
     * Compared with TextUtils.equals, so two null keywords count as equal while null and an empty
     * string do not.
     */
    private String mSearchingWord;

    @Override
    public void destroy() {
        mSearchInteractor.clear();
    }

    /**
     * Only inputs whose kvPairs field is null are accepted by this source.
     */
    @Override
    public boolean isInputSupported(EPGData input) {
        return input.kvPairs == null;
    }

    private void setSearchingWord(String searchingWord) {
        this.mSearchingWord = searchingWord;
    }

    private boolean isSearchingWordChanged(String word) {
        return !TextUtils.equals(mSearchingWord, word);
    }

    /**
     * The page argument is not used: every request searches by the input's name with the same
     * fixed arguments as request(String).
     */
    @Override
    public void request(EPGData input, int page) {
        request(input.name);
    }

    @Override
    public void delete(Object id) {

    }

    /**
     * Replaces any earlier callback. Responses to searches already in flight read the field when
     * they run, so they reach the new callback.
     */
    @Override
    public void setCallback(com.bralazo.wonderland.app.epg.common.datasource.DataCallback<ResData> callback) {
        mDataRequestCallback = WeakDataCallback.wrap(callback);
    }

    @Override
    public void clear() {

    }

    /**
     * Passes the keyword to the interactor with the fixed values 1 and 20 and the mode from
     * getEnglishMode. If a request for "ab" follows one for "a", the response for "a" is discarded
     * when it arrives.
     */
    public void request(String keyword) {
        Log.d(TAG, "request: " + keyword);
        final String word = keyword;
        // The keyword is recorded before the call, so even a response that arrives quickly is
        // compared against it.
        setSearchingWord(keyword);
        mSearchInteractor.searchResult(new DataCallback<ResData, Throwable>() {
            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onComplete(final ResData resData) {
                Log.d(TAG, "onComplete: ");
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isSearchingWordChanged(word)) {
                            mDataRequestCallback.onData(resData);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                // The message text, not the exception type, identifies the empty-response case; a
                // null message falls through to the error branch.
                String msg = t.getMessage();

                Log.d(TAG, "onError: message: [" + msg + "]");

                // an empty response (HTTP 204) is reported as an empty result
                if ("httpCode is 204".equals(msg)) {
                    // The callback sees a total of 0, an empty epg list and no further pages. This
                    // goes through onComplete and so gets the same main-thread keyword check.
                    ResData resData = new ResData();
                    resData.total = 0;
                    resData.epg = Collections.emptyList();
                    resData.hasMore = false;
                    onComplete(resData);
                } else {
                    // Errors for superseded keywords are dropped in the same way as results.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isSearchingWordChanged(word)) {
                                mDataRequestCallback.onError(2);
                            }
                        }
                    });
                }
            }
        }, word, 1, 20, getEnglishMode());
    }

    /**
     * Asks the Home module for its mode and falls back to 0 when ModuleManager returns no such
     * module.
     */
    private int getEnglishMode() {
        HomeModuleApi homeModule = ModuleManager.getModule("Home", HomeModuleApi.class);
        return homeModule != null ? homeModule.getMode() : 0;
    }
}
