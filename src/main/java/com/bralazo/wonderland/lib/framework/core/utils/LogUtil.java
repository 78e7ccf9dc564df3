/*
 * Writes Android log entries whose text starts with "[TID n] ", the calling thread's kernel thread
 * id. Each thread owns one reusable StringBuilder holding that prefix, along with the prefix
 * length recorded when the builder was created. getBuilder truncates the builder back to the
 * prefix before every message. The *Args variants take the tag as the first argument and join the
 * remaining arguments with spaces before passing the string to the single-message methods.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import android.os.Process;
import android.util.Log;

public class LogUtil {

    public static boolean enabled = true;

    public static void debug(String tag, Object message) {
        Log.d(tag, formatMessage(message));
    }

    public static void info(String tag, Object message) {
        Log.i(tag, formatMessage(message));
    }

    public static void warn(String tag, Object message) {
        Log.w(tag, formatMessage(message));
    }

    public static void error(String tag, Object message) {
        Log.e(tag, formatMessage(message));
    }

    public static void debugArgs(Object... args) {
        // Fewer than two arguments means a tag with no message, so nothing is logged.
        if (args != null && args.length > 1) {
            debug(args[0].toString(), buildMessage(args));
        }
    }

    public static void infoArgs(Object... args) {
        if (args != null && args.length > 1) {
            info(args[0].toString(), buildMessage(args));
        }
    }

    public static void warnArgs(Object... args) {
        if (args != null && args.length > 1) {
            error(args[0].toString(), buildMessage(args));
        }
    }

    public static void debugThrowable(String tag, Object message, Throwable t) {
        Log.d(tag, formatMessage(message.toString()), t);
    }

    public static void errorThrowable(String tag, Object message, Throwable t) {
        Log.e(tag, formatMessage(message), t);
    }

    private static String buildMessage(Object... args) {
        StringBuilder builder = getBuilder();
        // Starts at index 1 because index 0 is the tag; every argument, including the last, is
        // followed by a space, and a null argument appends "null".
        for (int i = 1, size = args.length; i < size; i++) {
            builder.append(args[i]).append(" ");
        }
        return builder.toString();
    }

    /**
     * Set inside createBuilder on the thread that first calls builders.get(), so it is only read
     * after that call.
     */
    private static final ThreadLocal<Integer> prefixLength = new ThreadLocal<>();
    private static final ThreadLocal<StringBuilder> builders = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return createBuilder();
        }

        protected StringBuilder createBuilder() {
            // The capacity of 250 only avoids early regrowth; the prefix is written once per
            // thread and is never rebuilt.
            final StringBuilder builder = new StringBuilder(250);
            builder.append("[TID ")
                    .append(Process.myTid())
                    .append("] ");
            prefixLength.set(builder.length());
            return builder;
        }
    };

    private static StringBuilder getBuilder() {
        StringBuilder builder = builders.get();
        // builders.get() must run first, because on a thread's first call it creates the builder
        // and records prefixLength, which would otherwise still be null here.
        builder.delete(prefixLength.get(), builder.length());
        return builder;
    }

    private static String formatMessage(Object message) {
        // toString copies the text, so the builder can be reused right away; buildMessage's result
        // is already a String before formatMessage truncates the same builder.
        return getBuilder().append("").append(message).toString();
    }
}
