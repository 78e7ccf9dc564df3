package com.bralazo.wonderland.lib.share.basic.bus;

/**
 * What EventBus2 delivers to: a subscriber to a string key gets the key, a subscriber by type gets
 * each posted object of its type argument.
 */
public interface EventSource {

    interface Subscriber<T> {
        /**
         * Runs on the thread chosen by the class's SubscribeOnType.
         */
        void onEvent(T event);
    }
}
