package com.bralazo.wonderland.app.epg.search.data;

/**
 * One word of the suggestion response.
 */
public class SearchSuggestWord {
    /**
     * This is null until set, so readers of getName must allow null.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
