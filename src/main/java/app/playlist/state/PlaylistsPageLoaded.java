/*
 * Screen state for a loaded page of playlist items; states compare and hash by the item list
 * alone, so two pages with equal contents count as the same state.
 */
package app.playlist.state;

import app.core2.CodeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlaylistsPageLoaded extends PlaylistState {
    public final List items;

    public PlaylistsPageLoaded(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistsPageLoaded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, ((PlaylistsPageLoaded) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list's own hash is built from its elements in order, so it agrees with equals.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils.appendList(new StringBuilder("PlaylistsPageLoaded(items="), this.items, ")");
    }
}
