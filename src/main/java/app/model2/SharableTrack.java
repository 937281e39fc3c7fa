/*
 * Pairs a track with an optional image URL and a required ContextData. withContextData swaps just
 * the context, keeping the same track and image URL.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class SharableTrack {
    public final ContextData contextData;
    public final String imageUrl;
    public final Track track;

    public SharableTrack(Track track2, String imageUrl2, ContextData contextData2) {
        // contextData must be non-null; hashCode calls it directly.
        Intrinsics.checkNotNullParameter(contextData2, "contextData");
        this.track = track2;
        this.imageUrl = imageUrl2;
        this.contextData = contextData2;
    }

    /**
     * Static copy helper that reuses the same track and image URL references with a new context; a
     * null track makes the check throw.
     */
    public static SharableTrack withContextData(SharableTrack sharableTrack, ContextData contextData) {
        Track copy = sharableTrack.track;
        String copy2 = sharableTrack.imageUrl;
        Intrinsics.checkNotNullParameter(copy, "track");
        return new SharableTrack(copy, copy2, contextData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharableTrack)) {
            return false;
        }
        SharableTrack other = (SharableTrack) obj;
        if (!Intrinsics.areEqual(this.track, other.track)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        // Dispatches to the concrete ContextData subclass; since each subclass here checks for its
        // own type, a channel context never equals a playlist context.
        if (!Intrinsics.areEqual(this.contextData, other.contextData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.track.hashCode() * 31;
        String str = this.imageUrl;
        // A null imageUrl adds 0, so the result is then track.hashCode()*961 +
        // contextData.hashCode().
        return ((result + (str != null ? str.hashCode() : 0)) * 31) + this.contextData.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SharableTrack(track=");
        sb.append(this.track);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", contextData=");
        sb.append(this.contextData);
        sb.append(")");
        return sb.toString();
    }
}
