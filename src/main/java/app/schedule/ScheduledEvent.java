/*
 * Pairs a numeric event id with its track list, and compares, hashes and prints by both.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScheduledEvent {
    public final List tracks;
    public final long id;

    public ScheduledEvent(long j, List list) {
        super();
        this.id = j;
        this.tracks = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduledEvent)) {
            return false;
        }
        if (this.id != ((ScheduledEvent) other).id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracks, ((ScheduledEvent) other).tracks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is folded from 64 to 32 bits by XOR-ing its halves. For example, id 4294967297
        // folds to 0, so the hash is then just the tracks' hash. The list must be non-null here.
        return ((int) (this.id ^ (this.id >>> 32)) * 31) + this.tracks.hashCode();
    }

    @Override
    public final String toString() {
        return "ScheduledEvent(id=" + this.id + ", tracks=" + this.tracks + ')';
    }
}
