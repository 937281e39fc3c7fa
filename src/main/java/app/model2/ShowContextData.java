/*
 * ContextData variant that wraps a single show episode and takes its equality and hash from it.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowContextData extends ContextData {
    public final ShowEpisode showEpisode;

    public ShowContextData(ShowEpisode showEpisode2) {
        this.showEpisode = showEpisode2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowContextData)) {
            return false;
        }
        ShowContextData other = (ShowContextData) obj;
        if (!Intrinsics.areEqual(this.showEpisode, other.showEpisode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates straight to ShowEpisode.hashCode, matching equals, which compares only this
        // field.
        return this.showEpisode.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowContextData(showEpisode=");
        // Nests ShowEpisode's own text, e.g. ShowContextData(showEpisode=ShowEpisode(show=...,
        // ...)).
        sb.append(this.showEpisode);
        sb.append(")");
        return sb.toString();
    }
}
