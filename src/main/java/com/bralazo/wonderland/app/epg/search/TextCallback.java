package com.bralazo.wonderland.app.epg.search;

/**
 * Receives the trimmed text of the search input each time it changes.
 */
public interface TextCallback {
    /**
     * text arrives trimmed, so receivers need not trim it again.
     */
    void onText(String text);
}
