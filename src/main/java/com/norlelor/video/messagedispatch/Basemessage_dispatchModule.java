/*
 * Routes module-bus requests for the message dispatch module to the abstract send, register and
 * unregister operations that subclasses supply. sendDataToModule checks that a ModuleBean targets
 * this module, dispatches on its action code through doAction, and releases the bean in a finally
 * block. getDataFromModule follows the same check-and-release path, but getData yields null.
 * Exceptions on either path are logged and swallowed, not thrown to the caller.
 */
package com.norlelor.video.messagedispatch;

import android.content.Context;

import com.norlelor.video.module.api.message.IMessageDispatchApi;
import com.norlelor.video.module.icommunication.BaseCommunication;
import com.norlelor.video.module.icommunication.Callback;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.norlelor.video.module.message.exbean.BaseEventBusMessageEvent;
import com.norlelor.video.module.utils.LogUtils;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public abstract class Basemessage_dispatchModule extends BaseCommunication<ModuleBean> implements IMessageDispatchApi {
    protected static final String TAG = "message_dispatchModule";
    protected Context mContext;

    public Basemessage_dispatchModule() {
    }

    @Override
    public String getModuleName() {
        return "message_dispatch";
    }

    /**
     * Only beans whose module id equals this module's fixed code pass; a null bean fails the check
     * and is ignored.
     */
    protected boolean checkActionModule(ModuleBean bean) {
        return bean != null && bean.getModule() == 71303168;
    }

    /**
     * Returns null after a failed module check, after an exception, and, with getData as written,
     * for every request that passes the check.
     */
    @Override
    public <V> V getDataFromModule(ModuleBean bean) {
        try {
            if (!this.checkActionModule(bean)) {
                return null;
            }

            Object data = this.getData(bean);
            return (V) data;
        } catch (Exception e) {
            LogUtils.e("message_dispatchModule", "getDataFromModule# error=", e);
            LogUtils.isDebug();
        } finally {
            // The finally block runs even after the early return, so the bean is always released
            // and callers must not use it after this call.
            ModuleBean.release(bean);
        }
        return null;
    }

    private Object getData(ModuleBean bean) {
        bean.getAction();
        return null;
    }

    @Override
    public <V> void sendDataToModule(ModuleBean bean, Callback<V> callback) {
        try {
            if (this.checkActionModule(bean)) {
                this.doAction(bean, callback);
            }
        } catch (Exception e) {
            LogUtils.e("message_dispatchModule", "sendDataToModule# error=", e);
            LogUtils.isDebug();
        } finally {
            ModuleBean.release(bean);
        }
    }

    /**
     * Arguments are read by key: 101 posts "arg0" as an event; 102 registers subscriber "arg0"
     * with index "arg1" and class name "arg2"; 103 unregisters "arg0"; 104 posts "arg0" as a
     * sticky event. Any other code does nothing, and a wrongly typed argument throws
     * ClassCastException, which sendDataToModule catches.
     */
    private <V> void doAction(ModuleBean bean, Callback<V> callback) {
        switch (bean.getAction()) {
            case 101:
                BaseEventBusMessageEvent event = (BaseEventBusMessageEvent) bean.getArg("arg0");
                LogUtils.d("message_dispatchModule", new Object[]{"doAction# action=", bean.getAction(), ", arg0=", event});
                this.sendMessage(event);
                break;
            case 102:
                Object subscriber = bean.getArg("arg0");
                SubscriberInfoIndex index = (SubscriberInfoIndex) bean.getArg("arg1");
                String className = (String) bean.getArg("arg2");
                LogUtils.d("message_dispatchModule", new Object[]{"doAction# action=", bean.getAction(), ", arg0=", subscriber, ", arg1=", index, ", arg2=", className});
                this.register(subscriber, index, className);
                break;
            case 103:
                Object unregisterTarget = bean.getArg("arg0");
                LogUtils.d("message_dispatchModule", new Object[]{"doAction# action=", bean.getAction(), ", arg0=", unregisterTarget});
                this.unregister(unregisterTarget);
                break;
            case 104:
                BaseEventBusMessageEvent stickyEvent = (BaseEventBusMessageEvent) bean.getArg("arg0");
                LogUtils.d("message_dispatchModule", new Object[]{"doAction# action=", bean.getAction(), ", arg0=", stickyEvent});
                this.sendMessageSticky(stickyEvent);
        }

    }
}
