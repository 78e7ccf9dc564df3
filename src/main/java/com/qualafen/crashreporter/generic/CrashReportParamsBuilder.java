/*
 * Fills one CrashReportParams through chained setters and returns that same object from build,
 * adding a DefaultCrashCallback first if none was set.
 */
package com.qualafen.crashreporter.generic;

/**
 * Chained setters for CrashReportParams; a callback not set becomes DefaultCrashCallback.
 */
public class CrashReportParamsBuilder {
    /**
     * Each builder has one instance: calling build twice returns the same object, and setters used
     * after build change params already handed out.
     */
    private final CrashReportParams params = new CrashReportParams();

    public CrashReportParamsBuilder setMkey(String mkey) { params.mkey = nn(mkey); return this; }
    public CrashReportParamsBuilder setPf(String pf) { params.pf = nn(pf); return this; }
    public CrashReportParamsBuilder setP(String p) { params.p = nn(p); return this; }
    public CrashReportParamsBuilder setP1(String p1) { params.p1 = nn(p1); return this; }
    public CrashReportParamsBuilder setPu(String pu) { params.pu = nn(pu); return this; }
    public CrashReportParamsBuilder setBv(String bv) { params.bv = nn(bv); return this; }
    public CrashReportParamsBuilder enableFullLog(boolean fullLog) { params.fullLog = fullLog; return this; }
    public CrashReportParamsBuilder setLogSize(int logSize) { params.logSize = logSize; return this; }
    public CrashReportParamsBuilder setCallback(ICrashCallback callback) { params.callback = callback; return this; }
    public CrashReportParamsBuilder setAnrEnable(boolean anrEnable) { params.anrEnable = anrEnable; return this; }

    public CrashReportParams build() {
        // setCallback(null) also ends with the default callback.
        if (params.callback == null) {
            params.callback = new DefaultCrashCallback();
        }
        return params;
    }

    private static String nn(String s) {
        // Null strings become empty, so these setters never leave a string field null.
        return s != null ? s : "";
    }
}
