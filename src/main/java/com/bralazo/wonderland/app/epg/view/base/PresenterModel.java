package com.bralazo.wonderland.app.epg.view.base;

/**
 * What a presenter drives: a view or a child screen part that a presenter can hand on.
 */
public interface PresenterModel {
}
