/*
 * Bean for a keyword suggestion response, holding a site string and the suggested words.
 * SearchDataConvertor.convert reads the words and treats a null list as no words.
 */
package com.bralazo.wonderland.app.epg.search.data;

import java.util.List;

public class SearchSuggestionResult {
    private String site;
    private List<SearchSuggestWord> words;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public List<SearchSuggestWord> getWords() {
        return words;
    }

    public void setWords(List<SearchSuggestWord> words) {
        this.words = words;
    }
}
