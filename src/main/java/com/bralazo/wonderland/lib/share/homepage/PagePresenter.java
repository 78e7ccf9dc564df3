/*
 * Hooks bracketing when a presenter receives data for its view.
 */
package com.bralazo.wonderland.lib.share.homepage;

public interface PagePresenter {

    void attachView();

    void detachView();

}
