/*
 * An ILogger that adds no members of its own, kept by @Keep.
 */
package com.norlelor.video.module.v2;

import android.support.annotation.Keep;

@Keep
public class DefaultLogger implements ILogger {
}
