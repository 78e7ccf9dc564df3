/*
 * Returns an empty prefix, which formatMessage places before each message.
 */
package com.norlelor.video.lib.share.utils;

/**
 * 打印日志前缀
 */
public class LogPrefixProvider {
    public static String getLogPrefix() {
        return "";
    }
}
