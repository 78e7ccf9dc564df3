package com.qualafen.crashreporter.bean;

/**
 * URL fields of a crash report: report type, send mode (0 on the spot, 2 later), crash-report
 * position, crash type (0 Java, 1 native), plugin, plugin id, plugin version and patch version.
 */
public class NativeCrashStatistics {
    public final String t;
    public final String ct;
    public final String crpo;
    public final String crtp;
    public final String crplg;
    public final String crplgid;
    public final String crplgv;
    public final String pchv;

    /**
     * Arguments follow the order in which DeliverUtils.constructUrl appends them as query
     * parameters, from t to pchv. Values are stored unchanged.
     */
    public NativeCrashStatistics(String t, String ct, String crpo, String crtp, String crplg,
                                 String crplgid, String crplgv, String pchv) {
        this.t = t;
        this.ct = ct;
        this.crpo = crpo;
        this.crtp = crtp;
        this.crplg = crplg;
        this.crplgid = crplgid;
        this.crplgv = crplgv;
        this.pchv = pchv;
    }
}
