// Stand-in for the builder of EventMetro (the maker's fork of EventBus), on the served EventBusBuilder.
package org.greenrobot.eventbus;

public class EventMetroBuilder extends EventBusBuilder {

    EventMetroBuilder() {
    }

    @Override
    public EventMetro build() {
        return new EventMetro(this);
    }
}
