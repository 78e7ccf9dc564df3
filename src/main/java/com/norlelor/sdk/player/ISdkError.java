/*
 * A read-only view of one error: module and code, message, two extra strings, backtrace, HTTP and
 * server codes and messages, and ids for tracing, with string forms from getString and
 * toUniqueCode.
 */
package com.norlelor.sdk.player;

/** An error reported by the SDK or a player. */
public interface ISdkError {
    String getUniqueId();

    int getModule();

    int getCode();

    String getMessage();

    String getExtra1();

    String getExtra2();

    String getBacktrace();

    int getHttpCode();

    String getHttpMessage();

    String getServerCode();

    String getServerMessage();

    String getString();

    String toUniqueCode();

    String getErrorTrace();

    int getUniAPIUniqueId();
}
