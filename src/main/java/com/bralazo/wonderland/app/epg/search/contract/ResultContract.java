/*
 * Declares the result-list presenter and view types; both add nothing to the base presenter and
 * fragment-host interfaces.
 */
package com.bralazo.wonderland.app.epg.search.contract;

import com.bralazo.wonderland.app.epg.presenter.Presenter;
import com.bralazo.wonderland.app.epg.search.view.SearchFragmentHost;

public class ResultContract {
    public interface ResultPresenter extends Presenter {
    }

    public interface ResultView extends SearchFragmentHost {
    }
}
