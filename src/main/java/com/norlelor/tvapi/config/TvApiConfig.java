package com.norlelor.tvapi.config;

import com.norlelor.tvapi.tv3.TVApiConfig;

/**
 * The name the app's start uses for the one TV API configuration, TVApiConfig.
 */
public final class TvApiConfig extends TVApiConfig {
    /**
     * Private, so no instance is made outside this class.
     */
    private TvApiConfig() {
    }
}
