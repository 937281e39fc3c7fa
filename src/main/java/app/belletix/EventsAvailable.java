/*
 * EventsState case that holds a non-null list of items. Equality and hash come from the list, so
 * two instances with the same elements in the same order are equal.
 */
package app.belletix;

import java.util.List;

import app.core2.CodeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EventsAvailable extends EventsState {
    public final List items;

    public EventsAvailable(List items) {
        super();
        // A null list is rejected here, which lets hashCode call items.hashCode without a guard.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EventsAvailable)) {
            return false;
        }
        EventsAvailable other = (EventsAvailable) object;
        // For lists, areEqual defers to List.equals, which compares the elements pairwise in
        // order.
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return CodeUtils.appendList(new StringBuilder("EventsAvailable(items="), this.items, ")");
    }
}
