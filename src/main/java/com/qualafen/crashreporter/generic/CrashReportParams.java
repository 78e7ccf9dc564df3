/*
 * Holds one reporter setup as package-private fields, so CrashReportParamsBuilder in this package
 * fills them and other code reads them through getters. After build, only the version and process
 * name can change, through setV and setProcessName. Such a change is seen by every holder of the
 * instance.
 */
package com.qualafen.crashreporter.generic;

/**
 * What the reporter sends with each report and which monitors it runs; built by
 * CrashReportParamsBuilder.
 */
public class CrashReportParams {
    String mkey = "";
    String pf = "";
    String p = "";
    String p1 = "";
    String pu = "";
    String bv = "";
    String v = "";
    /**
     * crpo defaults to the string "0", and the other string fields start empty rather than null.
     */
    String crpo = "0";
    String crplg = "";
    String crplgv = "";
    String processName = "";
    ICrashCallback callback;
    /**
     * Defaults: raiseSignal starts true and the other flags false, logSize is 200,
     * blockThresholdMills is 500, and blockSamplerRate is the string "0".
     */
    boolean raiseSignal = true;
    boolean fullLog;
    int logSize = 200;
    boolean anrEnable;
    int blockSwitch;
    long blockThresholdMills = 500;
    String blockSamplerRate = "0";
    boolean dumpOtherNativeThreads;
    int dumpOtherNativeThreadsLimit;
    String[] dumpOtherNativeThreadsWhitelist;
    boolean dumpMap;

    CrashReportParams() {
    }

    public String getMkey() { return mkey; }
    public String getPf() { return pf; }
    public String getP() { return p; }
    public String getP1() { return p1; }
    public String getPu() { return pu; }
    public String getBuildVersion() { return bv; }
    public String getV() { return v; }
    public void setV(String v) { this.v = v; }
    public String getCrpo() { return crpo; }
    public String getCrplg() { return crplg; }
    public String getCrplgv() { return crplgv; }
    public String getProcessName() { return processName; }
    public void setProcessName(String processName) { this.processName = processName; }
    public ICrashCallback getCallback() { return callback; }
    public boolean isRaiseSignal() { return raiseSignal; }
    public boolean isFullLog() { return fullLog; }
    public int getLogSize() { return logSize; }
    public boolean isAnrEnable() { return anrEnable; }
    public int getBlockSwitch() { return blockSwitch; }
    public long getBlockThresholdMills() { return blockThresholdMills; }
    public String getBlockSamplerRate() { return blockSamplerRate; }
    public boolean getDumpOtherNativeThreads() { return dumpOtherNativeThreads; }
    public int getDumpOtherNativeThreadsLimit() { return dumpOtherNativeThreadsLimit; }
    /**
     * Returns the field itself, so a caller that edits the array edits these params; it stays null
     * until something sets it.
     */
    public String[] getDumpOtherNativeThreadsWhitelist() { return dumpOtherNativeThreadsWhitelist; }
    public boolean getDumpMap() { return dumpMap; }
}
