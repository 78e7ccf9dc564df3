/*
 * Declares the search input's view and presenter. The presenter holds a focus listener and a text
 * callback supplied from outside, and pushes word and focus changes to them.
 */
package com.bralazo.wonderland.app.epg.search.contract;

import android.view.View;

import com.bralazo.wonderland.app.epg.presenter.Presenter;
import com.bralazo.wonderland.app.epg.search.TextCallback;
import com.bralazo.wonderland.app.epg.search.view.SearchFragmentHost;

public class SearchInputContract {
    public interface SearchInputView extends SearchFragmentHost {
        void setPresenter(SearchInputPresenter presenter);

        void initView();
    }

    public interface SearchInputPresenter extends Presenter<SearchInputView> {
        void setFocusListener(View.OnFocusChangeListener listener);

        void setSearchWord(String word);

        void setTextCallback(TextCallback searchView);

        void setFocus(boolean focus);
    }

}
