/*
 * Acts as the Home module's message entry point: a ModuleBean arrives through getDataFromModule
 * for queries or through sendDataToModule for commands, and nothing runs unless checkActionModule
 * accepts it. The bean's action code then selects the work, which is delegated to the
 * HomeModuleApi methods a subclass implements (getMode, updateTabInfo, setStringToHome). Both
 * entry points catch and log any exception and release the bean in a finally block, so a caller
 * must not touch the bean after passing it in.
 */
package com.bralazo.wonderland.app.home.external;

import android.content.Context;

import com.norlelor.video.module.icommunication.BaseCommunication;
import com.norlelor.video.module.icommunication.Callback;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.norlelor.video.module.utils.LogUtils;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;

/**
 * 首页Module: 包含数据、事件的通信等能力
 */
public abstract class BaseHomeModule extends BaseCommunication<ModuleBean> implements HomeModuleApi {

    protected static final String TAG = "HomeModule";

    protected Context mContext;

    @Override
    public String getModuleName() {
        return "Home";
    }

    /**
     * Accepts only a non-null bean whose module code equals this module's fixed value; every other
     * bean is ignored by both entry points.
     */
    protected boolean checkActionModule(ModuleBean bean){
        return bean != null && bean.getModule() == -100663296; // 检测是否是当前模块
    }

    /**
     * Returns null when the module check fails, when the action has no query case, or when an
     * exception is caught. The cast to V is unchecked, so the caller's type must match what
     * getData produces, for example Integer for action 1.
     */
    @Override
    public <V> V getDataFromModule(ModuleBean bean) {
        V v = null;
        try {
            if(checkActionModule(bean)) {
                Object value = getData(bean);
                v = (V)value;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "getDataFromModule# error=", e);
            if(LogUtils.isDebug()) {
                //开发者模式
            }
        }finally {
            // The bean is released on every path, including rejected beans and caught exceptions.
            ModuleBean.release(bean);
        }
        return v;
    }
    /**
     * Action 1 boxes the current mode as an Integer; any other action code yields null.
     */
    private Object getData(ModuleBean bean){
        Object o = null;
        switch (bean.getAction()) {
            case 1: // 获取模式
                LogUtils.d(TAG, "getData# action=", bean.getAction());
                o = Integer.valueOf(getMode());
                break;
        }
        return o;
    }

    @Override
    public <V> void sendDataToModule(ModuleBean bean, Callback<V> callback) {
        try {
            if(checkActionModule(bean)) {
                doAction(bean, callback);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "sendDataToModule# error=", e);
            if(LogUtils.isDebug()) {
                //开发者模式
            }
        }finally {
            ModuleBean.release(bean);
        }
    }
    /**
     * Action 2 asks the subclass to refresh tab data, action 3 forwards the string argument, and
     * any other code does nothing.
     */
    private <V> void doAction(ModuleBean bean, Callback<V> callback){
        switch (bean.getAction()) {
            case 2: // 更新tab数据
                LogUtils.d(TAG, "doAction# action=", bean.getAction());
                updateTabInfo();
                break;
            case 3:
                // Reads the "arg0" argument; a non-String value throws here, and the exception is
                // caught and logged by sendDataToModule.
                String arg0 = (String) bean.getArg("arg0");
                LogUtils.d(TAG, "doAction# action=", bean.getAction(), ", arg0=", arg0);
                setStringToHome(arg0);

                break;
        }
    }
}
