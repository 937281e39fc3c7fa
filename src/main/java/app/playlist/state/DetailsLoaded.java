/*
 * Screen state that carries a curator and the list of items shown for them, compared by value on
 * both fields.
 */
package app.playlist.state;

import kotlin.jvm.internal.Intrinsics;

import catalog.Curator;

import java.util.List;

public final class DetailsLoaded extends PlaylistState {
    public final Curator curator;
    public final List items;

    public DetailsLoaded(Curator curator, List items) {
        this.curator = curator;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsLoaded)) {
            return false;
        }
        DetailsLoaded detailsLoaded = (DetailsLoaded) obj;
        if (!Intrinsics.areEqual(this.curator, detailsLoaded.curator) || !Intrinsics.areEqual(this.items, detailsLoaded.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the curator hash times 31 plus the items hash, so equal states hash alike;
        // e.g. a curator hash of 2 and an items hash of 5 give 67.
        return this.items.hashCode() + (this.curator.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DetailsLoaded(curator=" + this.curator + ", items=" + this.items + ")";
    }
}
