/*
 * Ties a schedule show to one of its episodes and, optionally, the channel it is on. key() returns
 * the episode's slug as an identifier.
 */
package app.model2;

import app.schedule.Episode;
import app.schedule.Show;
import kotlin.jvm.internal.Intrinsics;

public final class ShowEpisode {
    public final Long channelId;
    public final Episode episode;
    public final Show show;

    public ShowEpisode(Show show2, Episode episode2, Long l) {
        // Show and episode must be non-null or the check throws; this lets hashCode call them
        // without guards. channelId may be null.
        Intrinsics.checkNotNullParameter(show2, "show");
        Intrinsics.checkNotNullParameter(episode2, "episode");
        this.show = show2;
        this.episode = episode2;
        this.channelId = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEpisode)) {
            return false;
        }
        ShowEpisode other = (ShowEpisode) obj;
        if (!Intrinsics.areEqual(this.show, other.show)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episode, other.episode)) {
            return false;
        }
        // Boxed channel ids compare by value, and two nulls match.
        if (!Intrinsics.areEqual(this.channelId, other.channelId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.show.hashCode() * 31;
        int hashCode = (result + this.episode.hashCode()) * 31;
        Long l = this.channelId;
        int i = 0;
        if (l != null) {
            i = l.hashCode();
        }
        // A null channelId adds 0, so the result is then show*961 + episode*31.
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowEpisode(show=");
        sb.append(this.show);
        sb.append(", episode=");
        sb.append(this.episode);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(")");
        return sb.toString();
    }

    // The episode stands for its list of tracks by its slug.
    public final String key() {
        return this.episode.slug;
    }
}
