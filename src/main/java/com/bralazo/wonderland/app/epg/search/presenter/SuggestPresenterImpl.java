/*
 * Serves the suggestion panel. It asks a SearchSuggestModel for suggestions whenever the keyword
 * or the search history changes, passes results to the view, and reports errors through the error
 * callback. A separate pending keyword is debounced on the main thread and then passed to the
 * suggest callback. The presenter observes the shared SearchHistoryModel from construction until
 * detach, so detach must be called to stop observing and to destroy the suggestion model.
 */
package com.bralazo.wonderland.app.epg.search.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norlelor.video.lib.share.data.DataCallback;
import com.norlelor.video.lib.share.data.Subscription;
import com.norlelor.video.lib.share.data.WeakCallback;
import com.bralazo.wonderland.app.epg.view.base.PresenterModel;
import com.bralazo.wonderland.app.epg.search.ErrorCallback;
import com.bralazo.wonderland.app.epg.search.SuggestCallback;
import com.bralazo.wonderland.app.epg.search.contract.SuggestContract;
import com.bralazo.wonderland.app.epg.search.data.ISuggestData;
import com.bralazo.wonderland.app.epg.search.model.SearchHistoryModel;
import com.bralazo.wonderland.app.epg.search.model.SearchSuggestModel;

import java.util.List;

public class SuggestPresenterImpl implements SuggestContract.SuggestPresenter {
    private SearchSuggestModel suggestModel;
    private SuggestContract.SuggestView view;
    private SuggestCallback suggestCallback;
    private ErrorCallback errorCallback;

    /**
     * Keyword used for suggestion requests. It starts as null, so any first keyword, even an empty
     * one, counts as a change.
     */
    private String suggestKeyword;
    /**
     * Latest keyword to hand on after the debounce. The delayed task reads it when it runs, not
     * when it is posted.
     */
    private String pendingKeyword;

    // Reloads the suggestions whenever the search history changes
    private final DataCallback<Void, Throwable> dataCallback = new DataCallback<Void, Throwable>() {
        @Override
        public void onComplete(Void data) {
            requestSuggest();
        }

        @Override
        public void onError(Throwable error) {
        }

        @Override
        public void onSubscribe(Subscription subscription) {
        }
    };

    /**
     * Keeps the exact wrapper that was registered, so detach can remove the same instance.
     */
    private final WeakCallback<Void, Throwable> weakCallback;
    private Handler handler;
    private Runnable scheduledRunnable = new Runnable() {
        @Override
        public void run() {
            if (suggestCallback != null) {
                suggestCallback.onSuggest(SuggestPresenterImpl.this.pendingKeyword);
            }
        }
    };

    @Override
    public SuggestContract.SuggestView getModel() {
        return getView();
    }

    public SuggestPresenterImpl() {
        // The model is given this presenter, which ties it to this instance.
        suggestModel = new SearchSuggestModel(this);

        weakCallback = WeakCallback.wrap(dataCallback);
        SearchHistoryModel.getInstance().addObserver(weakCallback);

        // Main-looper handler, so the debounced callback runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void attach(SuggestContract.SuggestView view) {
        this.view = view;
    }

    public SuggestContract.SuggestView getView() {
        return view;
    }

    @Override
    public void detach() {
        suggestModel.destroy();
        SearchHistoryModel.getInstance().removeObserver(weakCallback);
    }

    @Override
    public void setSuggestCallback(SuggestCallback suggestView) {
        this.suggestCallback = suggestView;
    }

    @Override
    public void setErrorCallback(ErrorCallback errorView) {
        this.errorCallback = errorView;
    }

    @Override
    public void registerFuncListener() {
        // Delegates straight to the view, so attach must have run first.
        view.registerFuncListener();
    }

    @Override
    public void setSuggestKeyword(String keyword) {
        if (!TextUtils.equals(keyword, suggestKeyword)) {
            suggestKeyword = keyword;
            requestSuggest();
        }
    }

    private void requestSuggest() {
        // Requests with the current keyword, so a history change re-runs the last keyword rather
        // than a new one.
        suggestModel.request(suggestKeyword);
    }

    @Override
    public void showSuggestions(List<ISuggestData> suggestions) {
        // Error type 0 is sent before each delivery, which clears any error the screen presenter
        // is showing.
        notifyError(0);
        view.showSuggestions(suggestions);
    }

    @Override
    public void notifyError(int errorType) {
        if (errorCallback != null) {
            errorCallback.onError(errorType, null);
        }
    }

    @Override
    public void setPendingKeyword(String keyword) {
        if (!TextUtils.equals(keyword, pendingKeyword)) {
            pendingKeyword = keyword;
            scheduleSuggest();
        }
    }

    // Debounces keyword changes before passing them on
    private void scheduleSuggest() {
        // Example: "a" at 0 ms and then "ab" at 100 ms removes the first post and reposts it, so
        // onSuggest("ab") fires once, near 400 ms.
        handler.removeCallbacks(scheduledRunnable);
        handler.postDelayed(scheduledRunnable, 300L);
    }

    @Override
    public void clearHistory() {
        SearchHistoryModel.getInstance().clearHistory();
    }
}
