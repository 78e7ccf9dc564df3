/*
 * Carries a single Activity reference; setActivity returns this so creation and assignment chain
 * in one expression.
 */
package com.norlelor.video.module.events;

import android.app.Activity;
import android.support.annotation.Keep;

@Keep
public class Lifecycle_Activity {
    private Activity activity;

    public Lifecycle_Activity setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }
}
