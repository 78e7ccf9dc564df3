/*
 * Serves the beans that reach this process: each call looks up the module named in the bean
 * through ModuleManager and hands the bean to it unchanged.
 */
package com.norlelor.video.module.v2.ipc;

import android.support.annotation.Keep;

import com.norlelor.video.module.icommunication.Callback;
import com.norlelor.video.module.icommunication.ICommunication;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.norlelor.video.module.icommunication.ModuleManager;

/**
 * The endpoint of this process: a bean that reaches it is served by the module it names.
 */
@Keep
public class IPCommunication {
    private static final IPCommunication sInstance = new IPCommunication();

    public static IPCommunication getInstance() {
        return sInstance;
    }

    public Object getDataFromModule(ModuleBean bean) {
        // The lookup happens per call, so a module registered after this singleton was made is
        // still found.
        ICommunication<ModuleBean> module = ModuleManager.getInstance().getModule(bean.getModuleName(), false);
        return module.getDataFromModule(bean);
    }

    public void sendDataToModule(ModuleBean bean, Callback<?> callback) {
        ICommunication<ModuleBean> module = ModuleManager.getInstance().getModule(bean.getModuleName(), false);
        // The cast to Callback<Object> is unchecked; generics are erased, so a callback of the
        // wrong value type fails only when the module calls it.
        module.sendDataToModule(bean, (Callback<Object>) callback);
    }
}
