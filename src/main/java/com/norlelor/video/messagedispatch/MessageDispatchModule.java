/*
 * Implements the message dispatch API as a process-wide singleton. It posts events and sticky
 * events, and registers or unregisters subscribers, by forwarding each call to the
 * MessageEventBusManager singleton.
 */
package com.norlelor.video.messagedispatch;

import com.norlelor.annotation.module.Module;
import com.norlelor.annotation.module.SingletonMethod;
import com.norlelor.basecore.eventbus.MessageEventBusManager;
import com.norlelor.video.module.api.message.IMessageDispatchApi;
import com.norlelor.video.module.message.exbean.BaseEventBusMessageEvent;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

@Module(
        api = IMessageDispatchApi.class,
        v2 = true,
        value = "message_dispatch",
        process = "ALL"
)
public class MessageDispatchModule extends Basemessage_dispatchModule {
    /**
     * volatile plus the double-checked lock in getInstance gives one instance even when threads
     * race, and lets readers see it fully built.
     */
    private static volatile MessageDispatchModule sInstance;

    @SingletonMethod(false)
    public static MessageDispatchModule getInstance() {
        if (sInstance == null) {
            synchronized (MessageDispatchModule.class) {
                if (sInstance == null) {
                    sInstance = new MessageDispatchModule();
                }
            }
        }

        return sInstance;
    }

    private MessageDispatchModule() {
    }

    @Override
    public void sendMessage(BaseEventBusMessageEvent event) {
        MessageEventBusManager.getInstance().post(event);
    }

    @Override
    public void sendMessageSticky(BaseEventBusMessageEvent event) {
        MessageEventBusManager.getInstance().postSticky(event);
    }

    /**
     * Adds the index under className before registering the subscriber, so the index is already in
     * place when the subscriber is registered.
     */
    @Override
    public void register(Object subscriber, SubscriberInfoIndex index, String className) {
        MessageEventBusManager.getInstance().addIndex(index, className);
        MessageEventBusManager.getInstance().register(subscriber);
    }

    @Override
    public void unregister(Object subscriber) {
        MessageEventBusManager.getInstance().unregister(subscriber);
    }
}
