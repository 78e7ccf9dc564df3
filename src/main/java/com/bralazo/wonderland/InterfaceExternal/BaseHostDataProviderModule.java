/*
 * Adapts IHostDataProvider to ModuleBean requests in the same way as the host-build module, but
 * under its own module id. getDataFromModule checks the id, maps action 1 to getApkStartTime and
 * returns the value boxed as a Long. sendDataToModule only validates and releases the bean. Both
 * paths release the bean in finally and log exceptions instead of passing them on.
 */
package com.bralazo.wonderland.InterfaceExternal;

import android.content.Context;

import com.norlelor.video.module.icommunication.BaseCommunication;
import com.norlelor.video.module.icommunication.Callback;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.norlelor.video.module.utils.LogUtils;
import com.bralazo.wonderland.app.stub.InterfaceExternal.IHostDataProvider;

public abstract class BaseHostDataProviderModule extends BaseCommunication<ModuleBean> implements IHostDataProvider {
    protected static final String TAG = "HostDataProviderModule";
    protected Context mContext;

    @Override
    public String getModuleName() {
        return "HostDataProvider";
    }

    /**
     * A null bean or another module's id makes both entry points skip dispatch; the bean is still
     * released.
     */
    protected boolean checkActionModule(ModuleBean moduleBean) {
        return moduleBean != null && moduleBean.getModule() == 20971520;
    }

    @Override
    public <V> V getDataFromModule(ModuleBean moduleBean) {
        try {
            if (checkActionModule(moduleBean)) {
                return (V) getData(moduleBean);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "getDataFromModule# error=", e);
            if (!LogUtils.isDebug()) {
                return null;
            }
        } finally {
            // Release happens after getData has read the action code, so the result never depends
            // on the released bean.
            ModuleBean.release(moduleBean);
        }
        return null;
    }

    /**
     * Only action 1 is recognised; any other action returns null instead of throwing.
     */
    private Object getData(ModuleBean moduleBean) {
        Object result = null;
        switch (moduleBean.getAction()) {
            case 1:
                LogUtils.d(TAG, "getData# action=", moduleBean.getAction());
                result = getApkStartTime();
                break;
        }
        return result;
    }

    @Override
    public <V> void sendDataToModule(ModuleBean moduleBean, Callback<V> callback) {
        try {
            if (checkActionModule(moduleBean)) {
                doAction(moduleBean, callback);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "sendDataToModule# error=", e);
            if (!LogUtils.isDebug()) {
                return;
            }
        } finally {
            ModuleBean.release(moduleBean);
        }
    }

    /**
     * Because the switch is empty, a matching send request is only checked and then released by
     * the caller.
     */
    private <V> void doAction(ModuleBean moduleBean, Callback<V> callback) {
        // No send actions are handled by this module yet
        switch (moduleBean.getAction()) {
        }
    }
}
