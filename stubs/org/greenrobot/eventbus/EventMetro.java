// Stand-in for EventMetro, the maker's fork of EventBus: the served EventBus 3.1.1 does the work.
package org.greenrobot.eventbus;

public class EventMetro extends EventBus {

    EventMetro(EventBusBuilder builder) {
        super(builder);
    }

    public static EventMetroBuilder builder() {
        return new EventMetroBuilder();
    }
}
