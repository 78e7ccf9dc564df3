package com.norlelor.data;

import android.content.Context;
import android.os.Build;

import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;

/**
 * Works out the device's fingerprint (an MD5 of its maker, model, hardware, MAC and device id) and
 * hands it to the callback; runs on the thread it is given to.
 */
public class DeviceFingerFetcher implements Runnable {
    private final Context context;
    private final FingerCallback callback;

    public DeviceFingerFetcher(Context context, FingerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The fields are joined with "|" between them. The same device and package always give
            // the same string, and so the same fingerprint.
            String identity = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.HARDWARE + "|"
                    + DeviceUtils.getMacAddress() + "|" + DeviceUtils.getDeviceId() + "|" + context.getPackageName();
            String finger = StringUtil.md5(identity);
            // An empty hash counts as a failure, with the hashed input in the message.
            if (StringUtil.isEmpty(finger)) {
                callback.onFailed("no fingerprint for " + identity);
            } else {
                callback.onSuccess(finger);
            }
        } catch (Exception e) {
            // String.valueOf turns a null message into "null".
            callback.onFailed(String.valueOf(e.getMessage()));
        }
    }

    public interface FingerCallback {
        void onSuccess(String finger);

        void onFailed(String failInfo);
    }
}
