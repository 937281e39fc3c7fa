/*
 * EventsState case that carries only the ShowFilter for which no events exist; equality and hash
 * follow that filter alone.
 */
package app.belletix;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyEvents extends EventsState {
    public final ShowFilter filter;

    public EmptyEvents(ShowFilter filter) {
        super();
        // A null filter throws here, so hashCode can call filter.hashCode without a check.
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EmptyEvents)) {
            return false;
        }
        EmptyEvents other = (EmptyEvents) object;
        // The filters are compared with !=, that is, by reference.
        if (this.filter != other.filter) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.filter.hashCode();
    }

    @Override
    public String toString() {
        return "EmptyEvents(filter=" + this.filter + ")";
    }
}
