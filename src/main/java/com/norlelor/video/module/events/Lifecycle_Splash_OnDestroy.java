/*
 * An empty Lifecycle_Activity subclass that @Keep keeps through code shrinking; only its type sets
 * it apart.
 */
package com.norlelor.video.module.events;

import android.support.annotation.Keep;

@Keep
public class Lifecycle_Splash_OnDestroy extends Lifecycle_Activity {
}
