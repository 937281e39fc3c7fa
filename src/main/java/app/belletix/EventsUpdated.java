/*
 * EventsState case that carries a refreshed list of items. It is a distinct type, so it never
 * equals an EventsAvailable that holds the same list.
 */
package app.belletix;

import java.util.List;

import app.core2.CodeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EventsUpdated extends EventsState {

    public final List items;

    public EventsUpdated(List items) {
        super();
        // A null list throws here, before it is stored.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventsUpdated)) return false;
        EventsUpdated other = (EventsUpdated) o;
        // Equal when the lists are equal element by element, in order.
        return Intrinsics.areEqual(items, other.items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return CodeUtils.appendList(new StringBuilder("EventsUpdated(items="), items, ")");
    }
}
