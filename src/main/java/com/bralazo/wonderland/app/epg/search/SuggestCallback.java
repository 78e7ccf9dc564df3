package com.bralazo.wonderland.app.epg.search;

/**
 * Receives the keyword that the suggestion pane settled on, to search for.
 */
public interface SuggestCallback {
    /**
     * keyword is the word to search for, as the suggestion pane chose it.
     */
    void onSuggest(String keyword);
}
