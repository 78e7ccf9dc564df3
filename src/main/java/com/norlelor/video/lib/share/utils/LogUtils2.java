/*
 * Builds log lines in a reusable StringBuilder held per thread, which starts with a "[TID n] "
 * prefix, and writes them to android.util.Log at the chosen level. Each call trims the builder
 * back to that prefix before appending, so text never carries over between calls on the same
 * thread.
 */
package com.norlelor.video.lib.share.utils;

import android.util.Log;

/**
 * LOG 打印工具
 * 
 */

public class LogUtils2 {

	/******************************** 日志开关相关 **************************************************************/
	
	/**
	 * 日志打印开关
	 */
	public static boolean enabled = true;

	/**
	 * Per-thread length of the TID prefix. It is set when that thread's builder is created and is
	 * used as the trim point in resetBuilder.
	 */
	private static ThreadLocal<Integer> prefixLength = new ThreadLocal<>();

	private static ThreadLocal<StringBuilder> threadBuilder = new ThreadLocal<StringBuilder>() {
		protected StringBuilder initialValue() {
			return createBuilder();
		};

		protected StringBuilder createBuilder() {
			StringBuilder builder = new StringBuilder(250);

			builder.append("[TID ").append(android.os.Process.myTid()).append("] ");

			prefixLength.set(builder.length());

			return builder;
		}

	};

	private static boolean hasMultipleArgs(Object[] args) {
		return args != null && args.length > 1;
	}

	private static String joinArgs(Object... args) {
		StringBuilder builder = resetBuilder();
		final int length = args.length;
		// Index 0 is the tag, so joining starts at 1. For example, ("Tag", 1, "a") yields the
		// prefix plus "1 a " with a trailing space.
		for (int i = 1; i < length; ++i) {
			builder.append(args[i]).append(" ");
		}

		return builder.toString();
	}

	private static StringBuilder resetBuilder() {
		StringBuilder builder = threadBuilder.get();
		// threadBuilder.get() must run first, because its initialValue is what sets prefixLength
		// for a new thread.
		builder.delete(prefixLength.get(), builder.length());
		return builder;
	}

	private static String formatMessage(Object msg) {
		return resetBuilder().append(LogPrefixProvider.getLogPrefix()).append(msg).toString();
	}

	public static void debugLog(String tag, Object msg) {
		Log.d(tag, formatMessage(msg));
	}

	public static void infoLog(String tag, Object msg) {
		Log.i(tag, formatMessage(msg));
	}

	public static void warnLog(String tag, Object msg) {
		Log.w(tag, formatMessage(msg));
	}

	public static void errorLog(String tag, Object msg) {
		Log.e(tag, formatMessage(msg));
	}

	public static void debugValues(Object... args) {
		// A null argument array, or one with fewer than two entries, logs nothing, since there is
		// no message after the tag.
		if (hasMultipleArgs(args)) {
			debugLog(args[0].toString(), joinArgs(args));
		}
	}

	public static void infoValues(Object... args) {
		if (hasMultipleArgs(args)) {
			infoLog(args[0].toString(), joinArgs(args));
		}
	}

	public static void infoLogThrowable(String tag, Object msg, Throwable throwable) {
		Log.i(tag, formatMessage(msg), throwable);
	}

	public static void warnLogThrowable(String tag, Object msg, Throwable throwable) {
		Log.w(tag, formatMessage(msg), throwable);
	}

	public static void errorLogThrowable(String tag, Object msg, Throwable throwable) {
		Log.e(tag, formatMessage(msg), throwable);
	}
}
