package com.bralazo.wonderland.app.epg.web.jsbridge;

/**
 * Moves back a page or closes the web screen when the page asks to.
 */
public interface WebNavigator {
    void goBack();

    void close();
}
