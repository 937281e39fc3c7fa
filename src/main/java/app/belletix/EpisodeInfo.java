/*
 * Immutable value describing one episode row: the episode, its display texts, duration, track id,
 * owning show, a premium-lock flag and a ContentState. equals compares all nine fields, and
 * hashCode mixes the same nine in the same order, so instances with equal fields get equal hashes.
 */
package app.belletix;

import org.joda.time.Duration;

import app.schedule.Episode;
import app.schedule.Show;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeInfo {
    public final Episode episode;
    public final boolean disabledDueToLackOfPremium;
    public final ContentState contentState;

    public final String title;

    public final String artistsTagline;

    public final String dateAired;

    public final Duration duration;

    /**
     * A boxed Long, so a missing id can be null.
     */
    public final Long trackId;

    public final Show show;

    /**
     * Only show is checked; episode is not checked here, so a null one counts as 0 in
     * hashCode.
     */
    public EpisodeInfo(Episode episode, String title, String artistsTagline, String dateAired, Duration duration, Long trackId, Show show, boolean disabledDueToLackOfPremium, ContentState contentState) {
        Intrinsics.checkNotNullParameter(show, "show");
        this.episode = episode;
        this.title = title;
        this.artistsTagline = artistsTagline;
        this.dateAired = dateAired;
        this.duration = duration;
        this.trackId = trackId;
        this.show = show;
        this.disabledDueToLackOfPremium = disabledDueToLackOfPremium;
        this.contentState = contentState;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EpisodeInfo)) return false;
        EpisodeInfo other = (EpisodeInfo) object;
        // Intrinsics.areEqual tolerates nulls: two nulls match, and null against a value does not.
        if (!Intrinsics.areEqual(episode, other.episode)) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(artistsTagline, other.artistsTagline)) return false;
        if (!Intrinsics.areEqual(dateAired, other.dateAired)) return false;
        if (!Intrinsics.areEqual(duration, other.duration)) return false;
        if (!Intrinsics.areEqual(trackId, other.trackId)) return false;
        if (!Intrinsics.areEqual(show, other.show)) return false;
        if (disabledDueToLackOfPremium != other.disabledDueToLackOfPremium) return false;
        // contentState is compared with ==, by reference.
        return contentState == other.contentState;
    }

    @Override
    public int hashCode() {
        // episode contributes 0 when null, like the optional fields below.
        int result = episode == null ? 0 : episode.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (artistsTagline == null ? 0 : artistsTagline.hashCode());
        result = result * 31 + (dateAired == null ? 0 : dateAired.hashCode());
        result = result * 31 + (duration == null ? 0 : duration.hashCode());
        result = result * 31 + (trackId == null ? 0 : trackId.hashCode());
        // show needs no null guard here because the constructor rejects null.
        result = result * 31 + show.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (disabledDueToLackOfPremium ? 1231 : 1237);
        // contentState contributes 0 when null.
        return result * 31 + (contentState == null ? 0 : contentState.hashCode());
    }

    @Override
    public String toString() {
        // Every field is printed, and a null prints as "null".
        return "EpisodeInfo(episode=" + episode + ", title=" + title + ", artistsTagline=" + artistsTagline + ", dateAired=" + dateAired + ", duration=" + duration + ", trackId=" + trackId + ", show=" + show + ", disabledDueToLackOfPremium=" + disabledDueToLackOfPremium + ", contentState=" + contentState + ")";
    }
}
