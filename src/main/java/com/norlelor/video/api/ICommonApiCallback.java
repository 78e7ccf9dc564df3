/*
 * Receives a plain request's body as text, or its exception with status info.
 */
package com.norlelor.video.api;

public interface ICommonApiCallback {
    void onSuccess(String response);

    void onException(Exception exception, String info);
}
