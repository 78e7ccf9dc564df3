/*
 * Lazily created singleton whose only other method forwards a request for the last crash file name
 * to XCrashWrapper.
 */
package com.qualafen.crashreporter.core;

public class NativeCrashHandler {
    private static NativeCrashHandler instance = null;

    private NativeCrashHandler() { }

    @Deprecated
    public static synchronized NativeCrashHandler getInstance() {
        if(instance == null){
            instance = new NativeCrashHandler();
        }
        return instance;
    }

    @Deprecated
    public String getLastCrashFileName()
    {
        // Passes false as the only argument to the XCrashWrapper singleton.
        return XCrashWrapper.getInstance().getLastCrashFileName(false);
    }
}
