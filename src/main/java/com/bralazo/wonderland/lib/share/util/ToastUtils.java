package com.bralazo.wonderland.lib.share.util;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

/**
 * Shows short toasts with the application context from AppContext from any thread. On the main
 * thread the toast is shown at once. From other threads it is posted to a handler on the main
 * looper.
 */
public class ToastUtils {

    /**
     * The handler is bound to the main looper when the class loads, whichever thread loads it.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(@StringRes int res) {
        // The resource is resolved on the calling thread before the thread check.
        showToast(AppContext.getInstance().getContext().getString(res));
    }

    public static void showToast(final String msg) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()){
            Toast.makeText(AppContext.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
        }else{
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppContext.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
