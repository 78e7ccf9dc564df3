/*
 * Exposes the host-build module to callers that send ModuleBean requests instead of calling
 * IHostBuild directly. A request is accepted only when its module id matches; getDataFromModule
 * then maps the action code to one of the abstract getters and returns that value, while
 * sendDataToModule maps action 1 to load. Both entry points release the bean in a finally block,
 * so a caller must not reuse a bean after passing it in. Any exception is logged, and the caller
 * gets null or nothing happens.
 */
package com.bralazo.wonderland.InterfaceExternal;

import android.content.Context;

import com.norlelor.video.module.icommunication.BaseCommunication;
import com.norlelor.video.module.icommunication.Callback;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.norlelor.video.module.utils.LogUtils;
import com.bralazo.wonderland.app.stub.InterfaceExternal.IHostBuild;

public abstract class BaseHostBuildModule extends BaseCommunication<ModuleBean> implements IHostBuild {
    protected static final String TAG = "HostBuildModule";
    protected Context mContext;

    @Override
    public String getModuleName() {
        return "HostBuild";
    }

    /**
     * Rejects a null bean or one addressed to another module, so such requests return null or do
     * nothing while the bean is still released.
     */
    protected boolean checkActionModule(ModuleBean moduleBean) {
        return moduleBean != null && moduleBean.getModule() == 4194304;
    }

    @Override
    public <V> V getDataFromModule(ModuleBean moduleBean) {
        try {
            if (checkActionModule(moduleBean)) {
                // The cast to V is unchecked, so asking for the wrong type fails with
                // ClassCastException where the caller assigns the result, not here.
                return (V) getData(moduleBean);
            }
        } catch (Exception e) {
            // Exceptions thrown by the subclass getters are logged, and the method ends with a
            // null result whether or not debug logging is on.
            LogUtils.e(TAG, "getDataFromModule# error=", e);
            if (!LogUtils.isDebug()) {
                return null;
            }
        } finally {
            // This runs on every path, including the return inside the try, so the returned value
            // must not depend on the bean afterwards.
            ModuleBean.release(moduleBean);
        }
        return null;
    }

    /**
     * Action codes 2 to 8 each select one getter, and any other code, including 1, yields null;
     * for example, action 4 returns getPackageName().
     */
    private Object getData(ModuleBean moduleBean) {
        Object result = null;
        switch (moduleBean.getAction()) {
            case 2:
                LogUtils.d(TAG, "getData# action=", moduleBean.getAction());
                result = getUUID();
                break;
            case 3:
                LogUtils.d(TAG, "getData# action=", moduleBean.getAction());
                result = getApkVersion();
                break;
            case 4:
                LogUtils.d(TAG, "getData# action=", moduleBean.getAction());
                result = getPackageName();
                break;
            case 5:
                LogUtils.d(TAG, "getData# action=", moduleBean.getAction());
                result = getPingbackP2();
                break;
            case 6:
                LogUtils.d(TAG, "getData# action=", moduleBean.getAction());
                result = getVersionName();
                break;
            case 7:
                LogUtils.d(TAG, "getData# action=", moduleBean.getAction());
                result = getVersionCode();
                break;
            case 8:
                LogUtils.d(TAG, "getData# action=", moduleBean.getAction());
                result = getHostVersion();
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
     * Action 1 is the only send action; any other code leaves the bean untouched until the
     * caller's finally block releases it.
     */
    private <V> void doAction(ModuleBean moduleBean, Callback<V> callback) {
        switch (moduleBean.getAction()) {
            case 1:
                // If "arg0" is not a Context, the ClassCastException is caught and logged by
                // sendDataToModule and load is not called.
                Context context = (Context) moduleBean.getArg("arg0");
                LogUtils.d(TAG, "doAction# action=", moduleBean.getAction(), ", arg0=", context);
                load(context);
                return;
            default:
                return;
        }
    }
}
