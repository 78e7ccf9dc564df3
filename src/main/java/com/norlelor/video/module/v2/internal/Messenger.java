/*
 * Finds the endpoint ConnectionManager holds for a process name and passes the bean to it. When no
 * endpoint is registered, both methods log, release the bean, and then return null or drop the
 * send.
 */
package com.norlelor.video.module.v2.internal;

import com.norlelor.video.module.icommunication.Callback;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.norlelor.video.module.utils.LogUtils;
import com.norlelor.video.module.v2.dispatcher.ConnectionManager;
import com.norlelor.video.module.v2.ipc.IPCommunication;

/**
 * Carries a module bean to the endpoint of the target process.
 */
public class Messenger {
    private static final String TAG = "MMV2/Messenger";

    public static Object getDataFromModuleRemote(ModuleBean bean, String processName) {
        IPCommunication connection = ConnectionManager.getInstance().getConnection(processName);
        if (connection == null) {
            LogUtils.e(TAG, "no connection to ", processName);
            // No module will receive this bean to release it, so it is released here before the
            // null return.
            ModuleBean.release(bean);
            return null;
        }
        return connection.getDataFromModule(bean);
    }

    /**
     * Without a connection the callback is never called, so a caller waiting on it gets no answer.
     */
    public static void sendDataToModuleRemote(ModuleBean bean, Callback<?> callback, String processName) {
        IPCommunication connection = ConnectionManager.getInstance().getConnection(processName);
        if (connection == null) {
            LogUtils.e(TAG, "no connection to ", processName);
            ModuleBean.release(bean);
            return;
        }
        connection.sendDataToModule(bean, callback);
    }
}
