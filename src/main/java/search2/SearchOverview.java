/*
 * Search summary with three result sets, for channels, shows and playlists. All three must be
 * non-null, and each is compared, hashed and printed field by field.
 */
package search2;

import kotlin.jvm.internal.Intrinsics;

import app.channels.Channel;
import app.schedule.Show;
import catalog.Playlist;

public final class SearchOverview {
    public final SearchOverviewResultSet<Channel> channels;
    public final SearchOverviewResultSet<Show> shows;
    public final SearchOverviewResultSet<Playlist> playlists;

    public SearchOverview(SearchOverviewResultSet channels, SearchOverviewResultSet shows, SearchOverviewResultSet playlists) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(shows, "shows");
        Intrinsics.checkNotNullParameter(playlists, "playlists");
        this.channels = channels;
        this.shows = shows;
        this.playlists = playlists;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchOverview)) {
            return false;
        }
        SearchOverview searchOverview = (SearchOverview) obj;
        // Each set is compared with a null-safe equals that reaches
        // SearchOverviewResultSet.equals, so overviews with equal totals and item lists in all
        // three sets are equal.
        return Intrinsics.areEqual(this.channels, searchOverview.channels) && Intrinsics.areEqual(this.shows, searchOverview.shows) && Intrinsics.areEqual(this.playlists, searchOverview.playlists);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in the order channels, shows, playlists. With hashes 1, 2 and 3
        // the result is (2 + 1*31)*31 + 3 = 1026.
        return this.playlists.hashCode() + ((this.shows.hashCode() + (this.channels.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchOverview(channels=");
        sb.append(this.channels);
        sb.append(", shows=");
        sb.append(this.shows);
        sb.append(", playlists=");
        sb.append(this.playlists);
        sb.append(")");
        return sb.toString();
    }
}
