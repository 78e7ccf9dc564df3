package com.qualafen.crashreporter.bean;

/**
 * URL and body fields of a block report: crash-report position, plugin, plugin version and patch
 * version.
 */
public class BlockStatistics {
    public final String crpo;
    public final String crplg;
    public final String crplgv;
    public final String pchv;

    /**
     * Values are stored as given; FrozenFrameProvider passes an empty plugin version.
     */
    public BlockStatistics(String crpo, String crplg, String crplgv, String pchv) {
        this.crpo = crpo;
        this.crplg = crplg;
        this.crplgv = crplgv;
        this.pchv = pchv;
    }
}
