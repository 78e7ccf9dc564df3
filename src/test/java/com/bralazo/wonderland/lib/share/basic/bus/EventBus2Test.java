/*
 * Robolectric tests of EventBus2: string events posted plain or sticky, and objects posted to
 * subscribers of their type. Listener records every event and the thread of the last delivery; the
 * SubscribeOnType annotation on its subclasses selects sticky delivery or delivery on the main
 * thread. The bus is a shared singleton, so each test uses its own event names and removes what it
 * registered.
 */
package com.bralazo.wonderland.lib.share.basic.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bralazo.wonderland.lib.share.basic.holder.FloatHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBus2Test {

    static class Listener<T> implements EventSource.Subscriber<T> {
        final List<T> events = new ArrayList<>();
        /**
         * The thread that delivered the last event, compared with the main looper's thread.
         */
        Thread thread;

        @Override
        public void onEvent(T event) {
            events.add(event);
            thread = Thread.currentThread();
        }
    }

    @SubscribeOnType(sticky = true)
    static class StickyListener extends Listener<String> {
    }

    @SubscribeOnType(threadMode = ThreadMode.MAIN)
    static class WidthListener extends Listener<FloatHolder> {
    }

    @Test
    public void keptEventsReachOnlyStickySubscribersThatComeLater() {
        EventBus2 bus = EventBus2.getInstance();
        // Posted before anyone subscribes: only the sticky subscriber gets it when it subscribes,
        // and the plain one gets nothing.
        bus.postSticky("test_reg_finish_event");
        StickyListener sticky = new StickyListener();
        Listener<String> plain = new Listener<>();
        bus.subscribe("test_reg_finish_event", sticky);
        bus.subscribe("test_reg_finish_event", plain);
        assertEquals("[test_reg_finish_event]", sticky.events.toString());
        assertTrue(plain.events.isEmpty());

        // After unsubscribing, the sticky listener stays at one event while the plain one gets the
        // new post, so both hold one.
        bus.unsubscribe("test_reg_finish_event", sticky);
        bus.post("test_reg_finish_event");
        assertEquals(1, sticky.events.size());
        assertEquals(1, plain.events.size());

        // a plain post before a sticky observer registers still reaches it (HomePresenter's dialogs)
        bus.post("test_login_failed_event");
        StickyListener late = new StickyListener();
        // The late sticky subscriber gets the earlier plain post as soon as it subscribes.
        bus.subscribe("test_login_failed_event", late);
        assertEquals("[test_login_failed_event]", late.events.toString());
    }

    @Test
    public void anObjectGoesToItsTypeOnTheMainThread() throws Exception {
        EventBus2 bus = EventBus2.getInstance();
        WidthListener width = new WidthListener();
        Listener<String> key = new Listener<>();
        // register without a name subscribes by the listener's type, FloatHolder; the second
        // listener is registered under a string event name.
        bus.register(width);
        bus.register("test_refresh_page", key);
        final FloatHolder holder = new FloatHolder(0.5f);
        Thread poster = new Thread(() -> bus.post(holder));
        poster.start();
        // join makes sure post has returned before the checks below run.
        poster.join();
        // Nothing has arrived yet: the delivery waits on the main looper until it is idled.
        assertTrue(width.events.isEmpty());
        ShadowLooper.idleMainLooper();
        assertSame(holder, width.events.get(0));
        assertSame(Looper.getMainLooper().getThread(), width.thread);
        // An object post never reaches a listener registered under an event name.
        assertTrue(key.events.isEmpty());
        // Unregistered so the singleton does not keep this listener for later tests.
        bus.unregister(width);
    }
}
