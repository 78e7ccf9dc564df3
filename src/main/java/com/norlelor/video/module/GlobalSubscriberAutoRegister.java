/*
 * Entry point for subscriber registration whose body is empty, so calling it does nothing.
 */
package com.norlelor.video.module;

import android.content.Context;
import android.support.annotation.Keep;

@Keep
public class GlobalSubscriberAutoRegister {
    public static void registerSubscribers(Context context, String hostProcessName) {
    }
}
