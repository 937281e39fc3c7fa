/*
 * Immutable record of one skip: timestamp, track id and optional playlist, event and channel ids.
 * Value-based equals, hashCode and toString treat the three nullable ids as part of identity.
 */
package app.skip.model;

import kotlin.jvm.internal.Intrinsics;

public final class SkipEvent {
    /**
     * The channel, event and playlist ids are boxed Longs that may be null. A null id matches only
     * another null in equals and adds 0 to the hash.
     */
    public final Long channelId;
    public final Long eventId;
    public final Long playlistId;
    public final long skippedAt;
    public final long trackId;

    public SkipEvent(long skippedAt, long trackId, Long playlistId, Long eventId, Long channelId) {
        this.skippedAt = skippedAt;
        this.trackId = trackId;
        this.playlistId = playlistId;
        this.eventId = eventId;
        this.channelId = channelId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipEvent)) {
            return false;
        }
        SkipEvent skipEvent = (SkipEvent) obj;
        // Intrinsics.areEqual compares the boxed ids null-safely, so two events with no playlist
        // are still equal.
        return this.skippedAt == skipEvent.skippedAt && this.trackId == skipEvent.trackId && Intrinsics.areEqual(this.playlistId, skipEvent.playlistId) && Intrinsics.areEqual(this.eventId, skipEvent.eventId) && Intrinsics.areEqual(this.channelId, skipEvent.channelId);
    }

    @Override
    public final int hashCode() {
        long skipped = this.skippedAt;
        long track = this.trackId;
        // Each long is folded with (int)(v ^ (v >>> 32)), as Long.hashCode does. For example,
        // skippedAt 0 and trackId 5 give (5 + 0*31)*31 = 155. With all three ids null, 155 becomes
        // 4805 and then 148955, which is returned.
        int idsHash = (((int) (track ^ (track >>> 32))) + (((int) (skipped ^ (skipped >>> 32))) * 31)) * 31;
        Long playlist = this.playlistId;
        int playlistHash = (idsHash + (playlist == null ? 0 : playlist.hashCode())) * 31;
        Long event = this.eventId;
        int eventHash = (playlistHash + (event == null ? 0 : event.hashCode())) * 31;
        Long channel = this.channelId;
        return eventHash + (channel != null ? channel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SkipEvent(skippedAt=" + this.skippedAt + ", trackId=" + this.trackId + ", playlistId=" + this.playlistId + ", eventId=" + this.eventId + ", channelId=" + this.channelId + ")";
    }
}
