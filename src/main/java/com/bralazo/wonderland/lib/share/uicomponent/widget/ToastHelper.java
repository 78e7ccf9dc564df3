package com.bralazo.wonderland.lib.share.uicomponent.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a short text toast on the main thread; a duration above Toast.LENGTH_SHORT shows it long.
 */
public class ToastHelper {
    public static void show(final Context context, final String text, final int duration) {
        // Posted even when called on the main thread, so the toast appears after the current work.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Toast takes only its two constants: any larger duration, e.g. 3000, becomes
                // LENGTH_LONG.
                Toast.makeText(context, text, duration > Toast.LENGTH_SHORT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }
}
