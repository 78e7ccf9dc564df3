/*
 * Answers module calls for the module value checked below. Action 2 reads the last stored string,
 * and action 1 stores a new one taken from argument "arg0". Each bean is released in a finally
 * block, whether it matched or not. One lazily created instance is shared, and it holds the stored
 * string.
 */
package com.bralazo.wonderland.app.epg.external;

import android.util.Log;

import com.norlelor.video.module.icommunication.BaseCommunication;
import com.norlelor.video.module.icommunication.Callback;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.bralazo.wonderland.lib.share.basic.module.api.EpgModuleApi;

/**
 * Epg module: answers module requests addressed to the "Epg" module id (see EpgModuleApi).
 */
public class EpgModule extends BaseCommunication<ModuleBean> implements EpgModuleApi {
    public static final String TAG = "EpgModule";
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile EpgModule sInstance;
    private String lastString;

    public static EpgModule getInstance() {
        if (sInstance == null) {
            synchronized (EpgModule.class) {
                if (sInstance == null) {
                    sInstance = new EpgModule();
                }
            }
        }
        return sInstance;
    }

    @Override
    public String getModuleName() {
        return "Epg";
    }

    @Override
    public void setStringToEpg(String msg) {
        Log.d(TAG, "input string = " + msg);
        lastString = msg;
    }

    @Override
    public String getStringFromEpg() {
        return lastString;
    }

    private static boolean checkActionModule(ModuleBean bean) {
        // Only beans whose module equals -96468992 are handled. A null bean is rejected here,
        // before any of its fields is read.
        return bean != null && bean.getModule() == -96468992;
    }

    @Override
    public <V> V getDataFromModule(ModuleBean bean) {
        try {
            if (checkActionModule(bean) && bean.getAction() == 2) {
                // Unchecked cast: if the caller's V is not a String type, the ClassCastException
                // appears where the caller uses the value.
                return (V) getStringFromEpg();
            }
        } finally {
            // release runs on every path, including non-matching beans and exceptions, so callers
            // must not use the bean after this call.
            ModuleBean.release(bean);
        }
        return null;
    }

    @Override
    public <V> void sendDataToModule(ModuleBean bean, Callback<V> callback) {
        try {
            if (checkActionModule(bean) && bean.getAction() == 1) {
                // The argument is cast to String, so a non-String "arg0" throws
                // ClassCastException; the bean is still released by the finally block.
                setStringToEpg((String) bean.getArg("arg0"));
            }
        } finally {
            ModuleBean.release(bean);
        }
    }
}
