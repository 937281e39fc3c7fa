/*
 * Screen state that holds the items already listed while a further page loads; equality and hash
 * depend only on that list.
 */
package app.playlist.state;

import app.core2.CodeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoadingMore extends PlaylistState {
    public final List items;

    public LoadingMore(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingMore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, ((LoadingMore) obj).items)) {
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
        // Formatting of the list is left to CodeUtils.appendList, which receives the prefix
        // builder, the items and the closing parenthesis.
        return CodeUtils.appendList(new StringBuilder("LoadingMore(items="), this.items, ")");
    }
}
