/*
 * List item that shows a curator; one header equals another exactly when their curators are equal,
 * and it hashes as the curator does.
 */
package app.playlist.state;

import kotlin.jvm.internal.Intrinsics;

import catalog.Curator;

public final class Header extends ListItem {
    public final Curator curator;

    public Header(Curator curator) {
        // A null curator is rejected with an exception here, so hashCode can always call the
        // curator's hash.
        Intrinsics.checkNotNullParameter(curator, "curator");
        this.curator = curator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header header = (Header) obj;
        if (!Intrinsics.areEqual(this.curator, header.curator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.curator.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(curator=" + this.curator + ")";
    }
}
