/*
 * Returns the current process name through Application.getProcessName, which needs API level 28.
 */
package com.norlelor.video.module.icommunication.ipc;

import android.app.Application;

public class ProcessUtil {

    public static String getProcessNameInner() {
        return Application.getProcessName();
    }
}
