package com.norlelor.video.module.icommunication;

import android.support.annotation.Keep;

/**
 * Handed out by ModuleManager.getModule for a module that is not registered: it answers null and
 * ignores what it is sent, releasing the bean as a real module would.
 */
@Keep
public class EmptyCommunication<T extends ModuleBean> extends BaseCommunication<T> {

    @Override
    public String getModuleName() {
        return "";
    }

    @Override
    public <V> V getDataFromModule(T bean) {
        // Released even though nothing handles it, so the pooled bean goes back to the pool.
        ModuleBean.release(bean);
        return null;
    }

    /**
     * Ignores the callback entirely: it is never invoked.
     */
    @Override
    public <V> void sendDataToModule(T bean, Callback<V> callback) {
        ModuleBean.release(bean);
    }
}
