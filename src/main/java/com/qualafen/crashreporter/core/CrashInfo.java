package com.qualafen.crashreporter.core;

/**
 * Today's crash counters of the current app version, as read by CrashInfoManager.
 */
public class CrashInfo {
    /**
     * Public mutable fields with no locking; every counter starts at zero.
     */
    public int javaCrash;
    public int nativeCrash;
    public int javaLaunchCrash;
    public int nativeLaunchCrash;
    public int javaLaunchCrashClear;
    public int nativeLaunchCrashClear;
}
