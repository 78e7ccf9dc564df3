/*
 * Coordinates the search screen by owning the input, suggestion and result presenters and linking
 * them through callbacks. Text typed in the input becomes the suggestion keyword, and a keyword
 * chosen by the suggestion presenter becomes the result search word. Focus changes switch between
 * two tabs, and suggestion errors set an error flag. Every tab switch and error change ends in
 * refreshView, which lays out the child fragments from the tab and error state. attach must be
 * called before any of these callbacks fire, because refreshView uses the view directly.
 */
package com.bralazo.wonderland.app.epg.search.presenter;

import android.util.Log;
import android.view.View;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.view.base.PresenterModel;
import com.bralazo.wonderland.app.epg.search.ErrorCallback;
import com.bralazo.wonderland.app.epg.search.SuggestCallback;
import com.bralazo.wonderland.app.epg.search.TextCallback;
import com.bralazo.wonderland.app.epg.search.contract.ResultContract;
import com.bralazo.wonderland.app.epg.search.contract.SearchContract;
import com.bralazo.wonderland.app.epg.search.contract.SearchInputContract;
import com.bralazo.wonderland.app.epg.search.contract.SuggestContract;
import com.bralazo.wonderland.lib.framework.core.utils.NetworkUtils;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;

public class SearchPresenterImpl implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    /**
     * Set and cleared only by errorCallback, and read only while the input tab is active.
     */
    private boolean hasError = false;
    // 0 while the input has focus, 1 otherwise
    private int tabIndex = 0;

    /**
     * Reads suggestPresenter when text arrives rather than when it is created, so assigning that
     * field later in the constructor does not matter.
     */
    private final TextCallback textCallback = new TextCallback() {
        @Override
        public void onText(String text) {
            Log.d("SearchPresenter", "onTextChanged: " + text);
            suggestPresenter.setSuggestKeyword(text);
        }
    };

    private final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switchTab(hasFocus ? 0 : 1);
        }
    };

    private final ErrorCallback errorCallback = new ErrorCallback() {
        // Any errorType other than 0 or 1 is ignored. Both handled codes redraw the layout even
        // when the flag does not change.
        @Override
        public void onError(int errorType, Throwable throwable) {
            // 1 reports a suggestion error, 0 clears it
            if (errorType == 1) {
                hasError = true;
                refreshView();
            } else if (errorType == 0) {
                hasError = false;
                refreshView();
            }
        }
    };

    private final SuggestCallback suggestCallback = new SuggestCallback() {
        @Override
        public void onSuggest(String keyword) {
            // Connects suggestions to results: whatever keyword the suggestion presenter settles
            // on becomes the result grid's search word.
            resultPresenter.setSearchWord(keyword);
        }
    };

    private final SearchInputContract.SearchInputPresenter inputPresenter = new SearchInputPresenterImpl();
    private final SuggestContract.SuggestPresenter suggestPresenter;
    private final ResultPresenterImpl resultPresenter;

    @Override
    public PresenterModel getModel() {
        return getView();
    }

    /**
     * Every callback is wired before any view exists, so the sub-presenters live from construction
     * and their views are attached later through the three setters.
     */
    public SearchPresenterImpl() {
        inputPresenter.setTextCallback(textCallback);
        inputPresenter.setFocusListener(focusListener);

        suggestPresenter = new SuggestPresenterImpl();
        suggestPresenter.setErrorCallback(errorCallback);
        suggestPresenter.setSuggestCallback(suggestCallback);

        resultPresenter = new ResultPresenterImpl();
    }

    @Override
    public void detach() {
        inputPresenter.detach();
        suggestPresenter.detach();
        resultPresenter.detach();
    }

    @Override
    public void attach(SearchContract.SearchView view) {
        this.view = view;
    }

    public SearchContract.SearchView getView() {
        return view;
    }

    @Override
    public void setInputView(SearchInputContract.SearchInputView inputView) {
        inputView.setPresenter(inputPresenter);
        inputPresenter.attach(inputView);
    }

    @Override
    public void setSuggestView(SuggestContract.SuggestView suggestView) {
        suggestView.setPresenter(suggestPresenter);
        suggestPresenter.attach(suggestView);

        // Starts with an empty keyword. The suggestion presenter's stored keyword begins as null,
        // so this always issues a first request.
        suggestPresenter.setSuggestKeyword("");
    }

    @Override
    public void setResultView(ResultContract.ResultView resultView) {
        resultPresenter.attach(resultView);
    }

    private void switchTab(int index) {
        // Listener registration changes only on an actual tab change, yet the tab is stored and
        // the layout refreshed on every call.
        if (tabIndex != index) {
            if (index == 0) {
                view.registerFuncListener();
                suggestPresenter.registerFuncListener();
            } else {
                view.unregisterFuncListener();
            }
        }
        tabIndex = index;
        refreshView();
    }

    private static String getErrorMessage() {
        // Picks the data-error message when a network is available, and the no-network message
        // otherwise.
        if (NetworkUtils.isNetworkAvailable()) {
            return ResourceUtils.getStringById(R.string.epg_search_data_error);
        } else {
            return ResourceUtils.getStringById(R.string.epg_search_no_network_error);
        }
    }

    private void refreshView() {
        // Trace: with the input focused and an error set, the error text is shown and the fragment
        // area is hidden. Focused without an error, the fragment area is shown. Unfocused, the
        // error is hidden and so is the fragment area.
        if (tabIndex == 0) {
            if (hasError) {
                view.showSearchWord(getErrorMessage());
                view.setErrorVisible(true);
                view.showFragment(suggestPresenter.getModel());
                view.showFragment(resultPresenter.getView());
                view.setFragmentVisible(false);
            } else {
                view.setErrorVisible(false);
                view.replaceFragment(suggestPresenter.getModel());
                view.showFragment(resultPresenter.getView());
                view.setFragmentVisible(true);
            }
        } else {
            view.setErrorVisible(false);
            view.replaceFragment(suggestPresenter.getModel());
            view.replaceFragment(resultPresenter.getView());
            view.setFragmentVisible(false);
        }
    }
}
