package com.norlelor.video.module.icommunication;

import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * One request to a module. The action code holds the module id in its high ten bits and the
 * method id in the low 22 bits; arguments travel by name ("arg0", "arg1", ...). Plain beans are
 * pooled: obtain one, and the module that handles it releases it.
 */
@Keep
public class ModuleBean {
    /**
     * Bits 22 to 31, so module id 1 is 0x00400000 and module id 2 is 0x00800000.
     */
    private static final int MODULE_MASK = 0xFFC00000;
    /**
     * Once eight beans sit in the pool, further released beans are left to the garbage collector.
     */
    private static final int MAX_POOL_SIZE = 8;
    private static final ArrayDeque<ModuleBean> sPool = new ArrayDeque<>();

    private int mAction;
    private String mModuleName;
    private final HashMap<String, Object> mArgs = new HashMap<>();
    private Parcelable mEventData;

    /**
     * Subclasses may construct beans, but release never pools them.
     */
    protected ModuleBean(int action) {
        mAction = action;
    }

    public static ModuleBean obtain(int action) {
        synchronized (sPool) {
            // A pooled bean was cleared on release, so only the action needs setting.
            ModuleBean bean = sPool.poll();
            if (bean != null) {
                bean.mAction = action;
                return bean;
            }
        }
        return new ModuleBean(action);
    }

    public static void release(ModuleBean bean) {
        // Subclass instances are never pooled, so obtain only ever hands out plain ModuleBeans.
        if (bean == null || bean.getClass() != ModuleBean.class) {
            return;
        }
        // Cleared before pooling so a request's arguments and event data neither reach the next
        // request nor stay reachable.
        bean.mAction = 0;
        bean.mModuleName = null;
        bean.mArgs.clear();
        bean.mEventData = null;
        synchronized (sPool) {
            // The contains check stops a bean released twice from being handed to two callers; it
            // scans at most eight entries.
            if (sPool.size() < MAX_POOL_SIZE && !sPool.contains(bean)) {
                sPool.push(bean);
            }
        }
    }

    public int getModule() {
        // Not shifted: the result is compared against ids in place, such as 0x00400000.
        return mAction & MODULE_MASK;
    }

    public int getAction() {
        // The low 22 bits, e.g. action 0x00400003 gives 3.
        return mAction & ~MODULE_MASK;
    }

    public String getModuleName() {
        return mModuleName;
    }

    public void setModuleName(String moduleName) {
        mModuleName = moduleName;
    }

    public Object getArg(String key) {
        return mArgs.get(key);
    }

    public void putArg(String key, Object value) {
        mArgs.put(key, value);
    }

    public void setEventData(Parcelable eventData) {
        mEventData = eventData;
    }
}
