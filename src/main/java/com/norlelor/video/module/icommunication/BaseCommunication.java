package com.norlelor.video.module.icommunication;

import android.support.annotation.Keep;

/**
 * Base of the generated Base*Module classes; a send without a callback is a send with none.
 */
@Keep
public abstract class BaseCommunication<T extends ModuleBean> implements ICommunication<T> {

    /**
     * Subclasses implement only the two-argument form; this overload passes a null callback.
     */
    @Override
    public void sendDataToModule(T bean) {
        sendDataToModule(bean, null);
    }
}
