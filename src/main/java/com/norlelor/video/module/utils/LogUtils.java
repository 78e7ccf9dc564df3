/*
 * Static logging facade. Each level method checks the global debug flag and, only when it is on,
 * forwards the tag and message parts to the current ILog. The default ILog joins the parts into
 * one string and writes it through android.util.Log. setLogger swaps the logger but ignores null,
 * so sLogger is never null. Debug starts off, so nothing is logged until setDebug(true).
 */
package com.norlelor.video.module.utils;

import android.support.annotation.Keep;
import android.util.Log;

@Keep
public final class LogUtils {

    /**
     * Gate for every level method: while false, calls return at once and the ILog is never
     * reached.
     */
    private static boolean sDebug = false;
    private static ILog sLogger = new DefaultLog();

    private LogUtils() {
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void setLogger(ILog logger) {
        if (null != logger) {
            sLogger = logger;
        }
    }

    public static void v(String tag, Object... msg) {
        if (isDebug()) {
            sLogger.v(tag, msg);
        }
    }

    public static void d(String tag, Object... msg) {
        if (isDebug()) {
            sLogger.d(tag, msg);
        }
    }

    public static void i(String tag, Object... msg) {
        if (isDebug()) {
            sLogger.i(tag, msg);
        }
    }

    public static void w(String tag, Object... msg) {
        if (isDebug()) {
            sLogger.w(tag, msg);
        }
    }

    public static void e(String tag, Object... msg) {
        if (isDebug()) {
            sLogger.e(tag, msg);
        }
    }

    /**
     * Builds the text for DefaultLog. No parts gives an empty string. One part goes through
     * String.valueOf, so a lone null becomes the text null. Several parts are joined with no
     * separator and nulls are skipped, e.g. ("id=", 5, null) becomes id=5.
     */
    private static String joinMsgList(Object... msg) {
        if (msg.length == 0) {
            return "";
        } else if (msg.length == 1) {
            return String.valueOf(msg[0]);
        } else {
            StringBuilder builder = new StringBuilder();
            for (Object obj : msg) {
                if (null != obj) {
                    try {
                        // An exception thrown by one part's toString is swallowed, so the
                        // remaining parts still get logged.
                        builder.append(String.valueOf(obj));
                    } catch (Exception ignore) {
                    }
                }
            }
            return builder.toString();
        }
    }

    @Keep
    public interface ILog {
        void v(String tag, Object... msg);

        void d(String tag, Object... msg);

        void i(String tag, Object... msg);

        void w(String tag, Object... msg);

        void e(String tag, Object... msg);
    }

    @Keep
    public static class DefaultLog implements ILog {

        @Override
        public void v(String tag, Object... msg) {
            Log.v(tag, LogUtils.joinMsgList(msg));
        }

        @Override
        public void d(String tag, Object... msg) {
            Log.d(tag, LogUtils.joinMsgList(msg));
        }

        @Override
        public void i(String tag, Object... msg) {
            Log.i(tag, LogUtils.joinMsgList(msg));
        }

        @Override
        public void w(String tag, Object... msg) {
            Log.w(tag, LogUtils.joinMsgList(msg));
        }

        @Override
        public void e(String tag, Object... msg) {
            Log.e(tag, LogUtils.joinMsgList(msg));
        }
    }

}
