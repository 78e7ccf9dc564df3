package com.norlelor.video.module.icommunication;

import android.support.annotation.Keep;

/**
 * A module as the module managers hand it out: requests come in as ModuleBeans, whose module id
 * says which module they are for and whose action says what is asked.
 */
@Keep
public interface ICommunication<T extends ModuleBean> {
    String getModuleName();

    <V> V getDataFromModule(T bean);

    /**
     * BaseCommunication routes this to the callback form with a null callback.
     */
    void sendDataToModule(T bean);

    <V> void sendDataToModule(T bean, Callback<V> callback);
}
