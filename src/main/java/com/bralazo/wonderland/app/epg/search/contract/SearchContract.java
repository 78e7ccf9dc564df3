/*
 * Declares the contract between the search screen and its presenter. The view shows, replaces and
 * hides child fragment hosts, toggles an error display and a displayed word, and registers or
 * drops a function listener. The presenter is handed the input, suggestion and result child views
 * to wire up.
 */
package com.bralazo.wonderland.app.epg.search.contract;

import com.bralazo.wonderland.app.epg.presenter.Presenter;
import com.bralazo.wonderland.app.epg.view.base.PresenterModel;
import com.bralazo.wonderland.app.epg.search.view.SearchFragmentHost;

public class SearchContract {
    public interface SearchView extends PresenterModel {
        void showFragment(SearchFragmentHost host);

        void setFragmentVisible(boolean visible);

        void replaceFragment(SearchFragmentHost host);

        void setErrorVisible(boolean visible);

        void showSearchWord(String word);

        void registerFuncListener();

        void unregisterFuncListener();
    }

    public interface SearchPresenter extends Presenter<SearchView> {
        void setInputView(SearchInputContract.SearchInputView inputView);

        void setSuggestView(SuggestContract.SuggestView suggestView);

        void setResultView(ResultContract.ResultView resultView);
    }

}
