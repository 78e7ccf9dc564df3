/*
 * A task that produces one value of type V or throws.
 */
package com.norlelor.video.module.extend.rx;

import android.support.annotation.Keep;

@Keep
public interface MmCallable<V> {
    V call() throws Exception;
}
