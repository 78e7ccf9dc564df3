/*
 * A handle that cancels a subscription and reports whether it did.
 */
package com.norlelor.video.module.extend.rx;

import android.support.annotation.Keep;

@Keep
public interface MmDisposable {
    void dispose();

    boolean isDisposed();
}
