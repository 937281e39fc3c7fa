/*
 * Search overview state holding three sections, channels, playlists and shows, any of which may be
 * null. equals and hashCode treat null as a value, so two overviews match only when the same
 * sections are present and equal.
 */
package app.search;

public final class Overview extends SlugContinuation {
    public final OverviewSection channels;
    public final OverviewSection playlists;
    public final OverviewSection shows;

    public Overview(OverviewSection overviewSection, OverviewSection overviewSection2, OverviewSection overviewSection3) {
        this.channels = overviewSection;
        this.playlists = overviewSection2;
        this.shows = overviewSection3;
    }

    public int hashCode() {
        OverviewSection channelSection = this.channels;
        // A null section contributes 0, so an overview with all three sections null hashes to 0;
        // each present section's hash is folded in with a 31 multiplier.
        int channelsHash = (channelSection != null ? channelSection.hashCode() : 0) * 31;
        OverviewSection overviewSection = this.playlists;
        int playlistsHash = (channelsHash + (overviewSection != null ? overviewSection.hashCode() : 0)) * 31;
        OverviewSection overviewSection2 = this.shows;
        return playlistsHash + (overviewSection2 != null ? overviewSection2.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Overview)) {
            return false;
        }
        Overview other = (Overview) obj;
        // Sections are compared in the order channels, playlists, shows, returning false at the
        // first mismatch.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.channels, other.channels)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playlists, other.playlists)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shows, other.shows)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "Overview(channels=" + this.channels + ", playlists=" + this.playlists + ", shows=" + this.shows + ")";
    }
}
