/*
 * Holds one process-wide EventBus behind a double-checked singleton. Indexes go through addIndex
 * into the shared builder and must all arrive before the first getEventBus call, since that call
 * builds and caches the bus. register and unregister both consult isRegistered first, so
 * registering twice or removing an unknown subscriber returns quietly.
 */
package com.norlelor.basecore.eventbus;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * 单例封装的EventBus：EventBus在首次使用时才构建，之前可添加索引；所有调用中的异常都会被捕获并打印。
 */
public class MessageEventBusManager {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile MessageEventBusManager sInstance;
    private EventBusBuilder mBuilder;
    private EventBus mEventBus;
    private Set<String> mIndexNameSet;

    public static MessageEventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (MessageEventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new MessageEventBusManager();
                }
            }
        }

        return sInstance;
    }

    private MessageEventBusManager() {
        // Turns off EventBus's log message for events posted with no subscriber.
        mBuilder = EventBus.builder().logNoSubscriberMessages(false);
    }

    public EventBus getEventBus(){
        if (mEventBus == null) {
            // Built once; indexes added after this reach only the builder, not the cached bus.
            mEventBus = mBuilder.build();
        }

        return mEventBus;
    }

    /**
     * 以索引的类名作为去重的键
     */
    public void addIndex(SubscriberInfoIndex index) {
        addIndex(index, index.getClass().getName());
    }

    public void addIndex(SubscriberInfoIndex index, String indexName) {
        if (mIndexNameSet == null) {
            mIndexNameSet = new HashSet<>();
        }

        // Names act as dedup keys: a repeated name is ignored, as are null indexes and null or
        // empty names.
        if (mBuilder != null && index != null && indexName != null &&
                indexName.length() != 0 && !mIndexNameSet.contains(indexName)) {
            mIndexNameSet.add(indexName);
            mBuilder.addIndex(index);
        }
    }

    public void post(Object event) {
        try {
            getEventBus().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postSticky(Object event) {
        try {
            getEventBus().postSticky(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isRegistered(Object subscriber) {
        if (subscriber == null) return true;

        // Defaults to true, so a failed check makes register skip the subscriber while unregister
        // still attempts removal.
        boolean isRegistered = true;
        try {
            isRegistered = getEventBus().isRegistered(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isRegistered;
    }

    public void register(Object subscriber) {
        // EventBus throws on registering the same subscriber twice, so registered ones are
        // skipped.
        if (subscriber == null || isRegistered(subscriber)) return;

        try {
            getEventBus().register(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null || !isRegistered(subscriber)) return;

        try {
            getEventBus().unregister(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
