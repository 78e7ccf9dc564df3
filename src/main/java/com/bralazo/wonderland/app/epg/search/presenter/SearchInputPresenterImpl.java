/*
 * Keeps the search input's current word and relays changes outward. A new word goes to the text
 * callback, and a focus request goes straight to the focus listener. Both targets are set from
 * outside and may be null, in which case the call is dropped.
 */
package com.bralazo.wonderland.app.epg.search.presenter;

import android.text.TextUtils;
import android.view.View;

import com.bralazo.wonderland.app.epg.view.base.PresenterModel;
import com.bralazo.wonderland.app.epg.search.TextCallback;
import com.bralazo.wonderland.app.epg.search.contract.SearchInputContract;

public class SearchInputPresenterImpl implements SearchInputContract.SearchInputPresenter {
    private String searchWord;
    private View.OnFocusChangeListener focusListener;
    private SearchInputContract.SearchInputView view;
    private TextCallback searchView;

    @Override
    public PresenterModel getModel() {
        return getView();
    }

    @Override
    public void attach(SearchInputContract.SearchInputView view) {
        this.view = view;
    }

    public SearchInputContract.SearchInputView getView() {
        return view;
    }

    @Override
    public void detach() {
    }

    @Override
    public void setTextCallback(TextCallback searchView) {
        this.searchView = searchView;
    }

    @Override
    public void setFocusListener(View.OnFocusChangeListener listener) {
        focusListener = listener;
    }

    @Override
    public void setSearchWord(String word) {
        // Only a changed word is forwarded, so setting the same text twice fires the callback
        // once.
        if (!TextUtils.equals(searchWord, word)) {
            searchWord = word;
            if (searchView != null) {
                searchView.onText(word);
            }
        }
    }

    @Override
    public void setFocus(boolean focus) {
        if (focusListener != null) {
            // No View is passed, so the listener can rely only on the focus flag.
            focusListener.onFocusChange(null, focus);
        }
    }
}
