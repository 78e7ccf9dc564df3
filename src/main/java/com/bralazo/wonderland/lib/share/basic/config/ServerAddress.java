package com.bralazo.wonderland.lib.share.basic.config;

/**
 * Address of the app's content server, the host HomeApplication registers for authorised JSON
 * requests. Like every host the code names, it is resolved through the "wonderland.server" setting
 * by the HTTP engine, so the address itself stays as named.
 */
public final class ServerAddress {
    /**
     * Host only, with no scheme or slash; getBaseUrl adds both.
     */
    public static final String HOST = "g.api.example";

    private ServerAddress() {
    }

    /** Ends in "/"; callers append "api/..." (a doubled slash is folded by the engine). */
    public static String getBaseUrl() {
        return "http://" + HOST + "/";
    }
}
