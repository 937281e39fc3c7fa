/*
 * An immutable value for one stored performance event row. FetchPerformanceEvents builds it from
 * cursor columns, and InsertPerformanceEvent writes it. appVersion, audioToken, contentPurpose and
 * action are required; channelId, playlistId and destinationTimestampMs are optional Longs, and
 * the rest are primitives. equals, hashCode and toString cover all eleven fields in declaration
 * order.
 */
package performance.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * Database row of a performance event.
 */
public final class PerformanceEventEntity {
    public final String appVersion;
    public final String audioToken;
    public final long trackId;
    public final Long channelId;
    public final Long playlistId;
    public final String contentPurpose;
    public final String action;
    public final long eventTimestampMs;
    public final Long destinationTimestampMs;
    /**
     * Sort key for FetchPerformanceEvents, which reads rows in ascending recordedAt order.
     */
    public final long recordedAt;
    /**
     * Read as an int by FetchPerformanceEvents. It takes part in equals, so two entities with
     * identical data but different ids are unequal.
     */
    public final int id;

    public PerformanceEventEntity(
            final String appVersion,
            final String audioToken,
            final long trackId,
            final Long channelId,
            final Long playlistId,
            final String contentPurpose,
            final String action,
            final long eventTimestampMs,
            final Long destinationTimestampMs,
            final long recordedAt,
            final int id
    ) {
        // If a required string is null, these checks throw before any field is set. The boxed Long
        // fields accept null.
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(audioToken, "audioToken");
        Intrinsics.checkNotNullParameter(contentPurpose, "contentPurpose");
        Intrinsics.checkNotNullParameter(action, "action");
        this.appVersion = appVersion;
        this.audioToken = audioToken;
        this.trackId = trackId;
        this.channelId = channelId;
        this.playlistId = playlistId;
        this.contentPurpose = contentPurpose;
        this.action = action;
        this.eventTimestampMs = eventTimestampMs;
        this.destinationTimestampMs = destinationTimestampMs;
        this.recordedAt = recordedAt;
        this.id = id;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceEventEntity)) {
            return false;
        }
        final PerformanceEventEntity rhs = (PerformanceEventEntity) other;
        if (!Intrinsics.areEqual(this.appVersion, rhs.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioToken, rhs.audioToken)) {
            return false;
        }
        // Primitive fields compare with !=. Strings and boxed Longs go through areEqual, which
        // treats two nulls as equal.
        if (this.trackId != rhs.trackId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, rhs.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistId, rhs.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentPurpose, rhs.contentPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, rhs.action)) {
            return false;
        }
        if (this.eventTimestampMs != rhs.eventTimestampMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationTimestampMs, rhs.destinationTimestampMs)) {
            return false;
        }
        if (this.recordedAt != rhs.recordedAt) {
            return false;
        }
        if (this.id != rhs.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.appVersion.hashCode();
        int i = 0;
        result = result * 31 + this.audioToken.hashCode();
        long hashCode = this.trackId;
        // Longs are folded to an int as v ^ (v >>> 32), as Long.hashCode does. For example,
        // trackId 5 contributes 5, and 2^32 contributes 1.
        result = result * 31 + (int) (hashCode ^ (hashCode >>> 32));
        Long l = this.channelId;
        result = result * 31 + (l == null ? 0 : l.hashCode());
        l = this.playlistId;
        // Continues the multiply-by-31 chain over playlistId, contentPurpose, action and
        // eventTimestampMs; a null Long adds 0.
        result = (((((result * 31 + (l == null ? 0 : l.hashCode())) * 31 + this.contentPurpose.hashCode()) * 31) + this.action.hashCode()) * 31) + (int) (this.eventTimestampMs ^ (this.eventTimestampMs >>> 32));
        l = this.destinationTimestampMs;
        if (l != null) {
            i = l.hashCode();
        }
        hashCode = this.recordedAt;
        // recordedAt is folded like the other longs. id is added last unfolded because it is
        // already an int.
        return (((result * 31 + i) * 31) + (int) (hashCode ^ (hashCode >>> 32))) * 31 + this.id;
    }

    @Override
    public final String toString() {
        return "PerformanceEventEntity(appVersion=" + this.appVersion + ", audioToken=" + this.audioToken + ", trackId=" + this.trackId + ", channelId=" + this.channelId + ", playlistId=" + this.playlistId + ", contentPurpose=" + this.contentPurpose + ", action=" + this.action + ", eventTimestampMs=" + this.eventTimestampMs + ", destinationTimestampMs=" + this.destinationTimestampMs + ", recordedAt=" + this.recordedAt + ", id=" + this.id + ')';
    }
}
