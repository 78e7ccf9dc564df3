/*
 * Declares the message-dispatch module contract: callers send events derived from
 * BaseEventBusMessageEvent, plainly or as sticky, and register or unregister subscriber objects,
 * supplying an EventBus SubscriberInfoIndex and a name when registering.
 */
package com.norlelor.video.module.api.message;

import com.norlelor.annotation.module.v2.Method;
import com.norlelor.annotation.module.v2.MethodType;
import com.norlelor.annotation.module.v2.ModuleApi;
import com.norlelor.video.module.message.exbean.BaseEventBusMessageEvent;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

@ModuleApi(id = 71303168, name = "message_dispatch")
public interface IMessageDispatchApi {
    @Method(id = 101, type = MethodType.SEND)
    void sendMessage(final BaseEventBusMessageEvent event);

    /**
     * Each method carries a distinct numeric id within this API (101 to 104) and is marked SEND.
     */
    @Method(id = 102, type = MethodType.SEND)
    void register(Object subscriber, SubscriberInfoIndex subscriberInfoIndex, String name);

    @Method(id = 103, type = MethodType.SEND)
    void unregister(Object subscriber);

    @Method(id = 104, type = MethodType.SEND)
    void sendMessageSticky(final BaseEventBusMessageEvent event);
}
