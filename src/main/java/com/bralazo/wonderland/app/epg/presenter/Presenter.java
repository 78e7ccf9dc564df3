package com.bralazo.wonderland.app.epg.presenter;

import com.bralazo.wonderland.app.epg.view.base.PresenterModel;

/**
 * Base of the epg presenters: attach binds the view, detach releases what the presenter holds,
 * getModel returns the view that it drives.
 */
public interface Presenter<V extends PresenterModel> {
    /**
     * SearchActivity attaches itself here before handing the presenter its child views.
     */
    void attach(V view);

    void detach();

    PresenterModel getModel();
}
