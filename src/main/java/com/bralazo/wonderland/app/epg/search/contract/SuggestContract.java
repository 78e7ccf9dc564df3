/*
 * Declares the suggestion panel's view and presenter. The presenter takes callbacks for chosen
 * keywords and for errors, and forwards suggestion lists to the view. It keeps apart the keyword
 * that drives suggestion requests and a pending keyword that is handed on through the suggest
 * callback.
 */
package com.bralazo.wonderland.app.epg.search.contract;

import com.bralazo.wonderland.app.epg.presenter.Presenter;
import com.bralazo.wonderland.app.epg.search.ErrorCallback;
import com.bralazo.wonderland.app.epg.search.SuggestCallback;
import com.bralazo.wonderland.app.epg.search.view.SearchFragmentHost;
import com.bralazo.wonderland.app.epg.search.data.ISuggestData;

import java.util.List;

public class SuggestContract {
    public interface SuggestView extends SearchFragmentHost {
        void setPresenter(SuggestPresenter presenter);

        void showSuggestions(List<ISuggestData> suggestions);

        void registerFuncListener();
    }

    public interface SuggestPresenter extends Presenter<SuggestView> {
        /**
         * Returns the attached view, typed so callers can pass it where a fragment host is
         * expected.
         */
        SuggestView getModel();

        void setSuggestCallback(SuggestCallback callback);

        void setErrorCallback(ErrorCallback callback);

        void registerFuncListener();

        void setSuggestKeyword(String keyword);

        void showSuggestions(List<ISuggestData> datas);

        void clearHistory();

        void setPendingKeyword(String keyword);

        void notifyError(int errorType);
    }
}
