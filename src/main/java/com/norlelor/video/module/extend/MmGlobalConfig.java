/*
 * Process-wide feature switches held in plain static fields, each exposed through a getter and
 * setter with no other logic. Because the fields are static, a value set anywhere is what every
 * later getter call in the process sees, so setters must run before the code that reads the flags
 * if they are to take effect there.
 */
package com.norlelor.video.module.extend;

public class MmGlobalConfig {
    /**
     * Starts true independently of GalaConstants.DEBUG; setDebug is the only code that changes it.
     */
    private static boolean sDebug = true;

    private static boolean sInterceptableEnabled = true;

    private static boolean sCheckImplementation = true;

    /**
     * The only switch that starts disabled; the other five default to true.
     */
    private static boolean sModuleImplEnabled = false;

    private static boolean sModuleProxyEnabled = true;

    private static boolean sAutoRegisterEnabled = true;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setInterceptableEnabled(boolean interceptableEnabled) {
        sInterceptableEnabled = interceptableEnabled;
    }

    public static boolean isInterceptableEnabled() {
        return sInterceptableEnabled;
    }

    public static boolean isCheckImplementation() {
        return sCheckImplementation;
    }

    public static void setCheckImplementation(boolean checkImplementation) {
        sCheckImplementation = checkImplementation;
    }

    public static boolean isModuleImplEnabled() {
        return sModuleImplEnabled;
    }

    public static void setModuleImplEnabled(boolean moduleImplEnabled) {
        sModuleImplEnabled = moduleImplEnabled;
    }

    public static boolean isModuleProxyEnabled() {
        return sModuleProxyEnabled;
    }

    public static void setModuleProxyEnabled(boolean moduleProxyEnabled) {
        sModuleProxyEnabled = moduleProxyEnabled;
    }

    public static boolean isAutoRegisterEnabled() {
        return sAutoRegisterEnabled;
    }

    public static void setAutoRegisterEnabled(boolean autoRegisterEnabled) {
        sAutoRegisterEnabled = autoRegisterEnabled;
    }
}
