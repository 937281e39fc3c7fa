/*
 * Immutable value pairing a track with two optional timestamps, playedAt and started, with
 * equality, hashing and string form built from all three fields in the same order.
 */
package app.model2;

public final class DrataDexEntry {

    public final Long playedAt;
    public final Long started;
    public final Track track;

    public DrataDexEntry(Long playedAt, Long started, Track track) {
        this.playedAt = playedAt;
        this.started = started;
        this.track = track;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrataDexEntry)) {
            return false;
        }
        DrataDexEntry other = (DrataDexEntry) o;
        Long playedAt = other.playedAt;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, and a null never equals a
        // non-null value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playedAt, playedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(started, other.started)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(track, other.track)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = playedAt;
        // Each step adds the next field's hash and multiplies by 31, with null timestamps hashing
        // as 0; hashCode needs a non-null track, which equals alone would tolerate.
        int result = (l == null ? 0 : l.hashCode()) * 31;
        Long started = this.started;
        int result2 = (result + (started != null ? started.hashCode() : 0)) * 31;
        return track.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "TrackMetadata(playedAt=" + playedAt + ", started=" + started + ", track=" + track + ")";
    }
}
