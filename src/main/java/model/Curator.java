/*
 * A MediaSecondaryLabel variant carrying a curator name, with equality, hash and text all taken
 * from that name alone.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tracks.TrackListUtilsKt;

public final class Curator extends MediaSecondaryLabel {
    public final String name;

    public Curator(String str) {
        this.name = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Curator)) {
            return false;
        }
        // Names are compared null-aware, so two Curators match when their names are equal strings;
        // a Plain with the same text never matches, since the instanceof check fails first.
        return Intrinsics.areEqual(this.name, ((Curator) other).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return com.mbridge.msdk.d.c_2.m(new StringBuilder("Curator(name="), this.name, ")");
    }
}
