/*
 * Generic result callback where success must be handled and failure is ignored unless overridden.
 */
package com.norlelor.video.module.icommunication;

import android.support.annotation.Keep;

@Keep
public abstract class Callback<T> {
    public abstract void onSuccess(T result);

    public void onFail(Object e) {

    }
}
