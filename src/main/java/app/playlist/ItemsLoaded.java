/*
 * Playlist state holding the loaded items; equality and hash follow the list, so two states whose
 * lists have equal elements in the same order are equal.
 */
package app.playlist;

import app.playlist.state.PlaylistState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.core2.CodeUtils;

public final class ItemsLoaded extends PlaylistState {
    public final List items;

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public ItemsLoaded(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsLoaded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, ((ItemsLoaded) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // The text form begins with Items(, not the class name.
        return CodeUtils.appendList(new StringBuilder("Items(items="), this.items, ")");
    }
}
