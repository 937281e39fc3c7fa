/*
 * A MediaSecondaryLabel variant that carries only a plain text label; equality, hash and text all
 * come from that label.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tracks.TrackListUtilsKt;

public final class Plain extends MediaSecondaryLabel {
    public final String label;

    public Plain(String str) {
        this.label = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Plain)) {
            return false;
        }
        // Labels are compared null-aware, so two Plain values are equal exactly when their labels
        // are equal strings, regardless of instance.
        return Intrinsics.areEqual(this.label, ((Plain) other).label);
    }

    public final int hashCode() {
        return this.label.hashCode();
    }

    public final String toString() {
        return com.mbridge.msdk.d.c_2.m(new StringBuilder("Plain(label="), this.label, ")");
    }
}
