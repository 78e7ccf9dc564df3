/*
 * Keeps two separate registries: a list of subscribers for each string key, and a map from each
 * typed subscriber to the event class read from its generic signature. Posting a string walks its
 * key's list; posting any other object scans every typed subscriber with isInstance. Both paths
 * end in deliver, which picks the thread from the subscriber class's SubscribeOnType annotation.
 * Every posted key is remembered, so a sticky subscriber that arrives later gets that key once
 * when it subscribes.
 */
package com.bralazo.wonderland.lib.share.basic.bus;

import android.os.Handler;
import android.os.Looper;

import com.bralazo.wonderland.lib.share.basic.bus.executor.BusLogger;
import com.bralazo.wonderland.lib.share.basic.bus.executor.ThreadPools;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * The app's event bus. A string event goes to the subscribers of that key; any other object goes
 * to the subscribers registered by type whose type argument it is an instance of. A string event
 * is kept and also reaches sticky subscribers that subscribe later, so an observer registered
 * sticky still hears what was posted before it came.
 */
public class EventBus2 {
    private static final EventBus2 sInstance = new EventBus2();

    /**
     * Copy-on-write lists let post iterate while other threads subscribe or unsubscribe. A key's
     * entry stays in the map even after its list is empty.
     */
    private final Map<String, List<EventSource.Subscriber<String>>> mKeySubscribers = new ConcurrentHashMap<>();
    private final Map<EventSource.Subscriber<?>, Class<?>> mTypeSubscribers = new ConcurrentHashMap<>();
    private final Set<String> mStickyEvents = ConcurrentHashMap.newKeySet();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built lazily by init, which deliver calls before each background delivery, so calling init
     * yourself is optional.
     */
    private ExecutorService mSingleExecutor;
    private ExecutorService mCachedExecutor;

    private EventBus2() {
    }

    public static EventBus2 getInstance() {
        return sInstance;
    }

    /**
     * Builds the background executors; later calls keep the ones built.
     */
    public synchronized void init() {
        if (mSingleExecutor == null) {
            mSingleExecutor = ThreadPools.singleThreadExecutor();
            mCachedExecutor = ThreadPools.cachedThreadExecutor();
        }
    }

    public void register(String event, EventSource.Subscriber<String> subscriber) {
        subscribe(event, subscriber);
    }

    public void unregister(String event, EventSource.Subscriber<String> subscriber) {
        unsubscribe(event, subscriber);
    }

    public void subscribe(String event, EventSource.Subscriber<String> subscriber) {
        if (event == null || subscriber == null) {
            return;
        }
        List<EventSource.Subscriber<String>> subscribers = mKeySubscribers.get(event);
        if (subscribers == null) {
            // putIfAbsent followed by a fresh get keeps one list per key when two threads
            // subscribe to a new key at once.
            mKeySubscribers.putIfAbsent(event, new CopyOnWriteArrayList<EventSource.Subscriber<String>>());
            subscribers = mKeySubscribers.get(event);
        }
        // The cast holds because only CopyOnWriteArrayList instances are stored here. A duplicate
        // subscriber is not added and gets no replay. A new sticky subscriber whose key was posted
        // before gets it at once, through its thread mode.
        if (((CopyOnWriteArrayList<EventSource.Subscriber<String>>) subscribers).addIfAbsent(subscriber)
                && mStickyEvents.contains(event) && isSticky(subscriber)) {
            deliver(subscriber, event);
        }
    }

    public void unsubscribe(String event, EventSource.Subscriber<String> subscriber) {
        List<EventSource.Subscriber<String>> subscribers = event == null ? null : mKeySubscribers.get(event);
        if (subscribers != null) {
            subscribers.remove(subscriber);
        }
    }

    /**
     * Registers by type: the subscriber gets every posted object of its type argument.
     */
    public void register(EventSource.Subscriber<?> subscriber) {
        if (subscriber != null) {
            // A class that implements Subscriber without a usable type argument resolves to Object
            // and so receives every posted object.
            mTypeSubscribers.put(subscriber, eventTypeOf(subscriber.getClass()));
        }
    }

    public void unregister(EventSource.Subscriber<?> subscriber) {
        if (subscriber != null) {
            mTypeSubscribers.remove(subscriber);
        }
    }

    public void post(String event) {
        BusLogger.debug("post " + event);
        if (event != null) {
            // Every non-null key is recorded, so a plain post already makes it available to sticky
            // subscribers that come later; postSticky differs only in ignoring null.
            mStickyEvents.add(event);
        }
        List<EventSource.Subscriber<String>> subscribers = event == null ? null : mKeySubscribers.get(event);
        if (subscribers != null) {
            for (EventSource.Subscriber<String> subscriber : subscribers) {
                deliver(subscriber, event);
            }
        }
    }

    /**
     * Overloads are chosen by compile-time type: a String held as Object lands here and reaches
     * typed subscribers, not keyed ones.
     */
    public void post(Object event) {
        postEvent(event);
    }

    public void postEvent(Object event) {
        if (event == null) {
            return;
        }
        BusLogger.debug("post " + event.getClass().getName());
        for (Map.Entry<EventSource.Subscriber<?>, Class<?>> entry : mTypeSubscribers.entrySet()) {
            // Matching uses isInstance, so a subscriber to a supertype also gets events of its
            // subclasses.
            if (entry.getValue().isInstance(event)) {
                deliver((EventSource.Subscriber<Object>) entry.getKey(), event);
            }
        }
    }

    public void postSticky(String event) {
        if (event != null) {
            mStickyEvents.add(event);
            post(event);
        }
    }

    private static boolean isSticky(EventSource.Subscriber<?> subscriber) {
        SubscribeOnType type = subscriber.getClass().getAnnotation(SubscribeOnType.class);
        return type != null && type.sticky();
    }

    private <T> void deliver(final EventSource.Subscriber<T> subscriber, final T event) {
        SubscribeOnType type = subscriber.getClass().getAnnotation(SubscribeOnType.class);
        // With no annotation the mode is POSTING, and onEvent runs on the caller's thread.
        ThreadMode mode = type == null ? ThreadMode.POSTING : type.threadMode();
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                try {
                    subscriber.onEvent(event);
                } catch (RuntimeException e) {
                    BusLogger.errorWithCause("subscriber " + subscriber + " failed on " + event, e);
                }
            }
        };
        // A MAIN delivery posted from the main thread runs at once instead of being queued.
        if (mode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(delivery);
        } else if (mode == ThreadMode.BACKGROUND) {
            // type is non-null here, because BACKGROUND can only come from an annotation;
            // executeInOneThread selects the single-thread executor over the cached one.
            init();
            (type.executeInOneThread() ? mSingleExecutor : mCachedExecutor).execute(delivery);
        } else {
            delivery.run();
        }
    }

    private static Class<?> eventTypeOf(Class<?> subscriberClass) {
        // Walks up the superclass chain, checking only the interfaces each class declares
        // directly; the first Subscriber<X> found wins. Example: Subscriber<List<String>> gives
        // List, through the raw type.
        for (Class<?> c = subscriberClass; c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == EventSource.Subscriber.class) {
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (argument instanceof ParameterizedType) {
                        argument = ((ParameterizedType) argument).getRawType();
                    }
                    if (argument instanceof Class) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        // Reached for a raw Subscriber, a type variable, or a Subscriber inherited only through
        // another interface.
        return Object.class;
    }
}
