/*
 * Immutable record of one player action on one track, with the app version, audio token, an
 * optional channel or playlist, the content purpose and its timestamps. The constructor enforces
 * two rules: channelId and playlistId cannot both be set, and destinationTimestampMs is allowed
 * only for a Seek. equals and hashCode cover all eleven fields, so events that differ only in
 * recordedAt are distinct, while toString prints a readable subset.
 */
package app.reporting;

import app.coroutines2.HashUtils;

import app.model2.ContentPurpose;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class PerformanceEvent {
    public final int type;
    public final String appVersion;
    public final String audioToken;
    public final long trackId;
    public final Long channelId;
    public final Long playlistId;
    public final ContentPurpose contentPurpose;
    public final TrackEventType action;
    public final long eventTimestampMs;
    public final Long destinationTimestampMs;
    public final long recordedAt;

    public PerformanceEvent(int type, String appVersion, String audioToken, long trackId, Long channelId, Long playlistId, ContentPurpose contentPurpose, TrackEventType action, long eventTimestampMs, Long destinationTimestampMs, long recordedAt) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(audioToken, "audioToken");
        this.type = type;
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
        // Fields are assigned before these checks, but a failing check throws out of the
        // constructor, so no instance is returned; either id alone may be set, or neither.
        if (channelId != null && playlistId != null) {
            throw new IllegalArgumentException("channelId and playlistId cannot both be non-null.");
        } else if (destinationTimestampMs != null && action != TrackEventType.Seek) {
            throw new IllegalArgumentException("destinationTimestamp may only be set if action is Seek.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerformanceEvent)) {
            return false;
        }
        PerformanceEvent performanceEvent = (PerformanceEvent) obj;
        // Strings and boxed Longs go through the null-tolerant Intrinsics.areEqual, while the
        // enums action and contentPurpose are compared by identity.
        if (this.type != performanceEvent.type || !Intrinsics.areEqual(this.appVersion, performanceEvent.appVersion) || !Intrinsics.areEqual(this.audioToken, performanceEvent.audioToken) || this.trackId != performanceEvent.trackId || !Intrinsics.areEqual(this.channelId, performanceEvent.channelId) || !Intrinsics.areEqual(this.playlistId, performanceEvent.playlistId) || this.contentPurpose != performanceEvent.contentPurpose || this.action != performanceEvent.action || this.eventTimestampMs != performanceEvent.eventTimestampMs || !Intrinsics.areEqual(this.destinationTimestampMs, performanceEvent.destinationTimestampMs) || this.recordedAt != performanceEvent.recordedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain that starts from HashUtils.combine over type, appVersion and
        // audioToken; each null nullable field adds 0.
        int combined = HashUtils.combine(HashUtils.combine(this.type * 31, 31, this.appVersion), 31, this.audioToken);
        long trackId = this.trackId;
        // Each long is folded to an int by XOR of its high and low halves: trackId 2^32 + 5 gives
        // 1 ^ 5 = 4.
        int withTrack = (combined + ((int) (trackId ^ (trackId >>> 32)))) * 31;
        Long channelId = this.channelId;
        int destinationHash = 0;
        int withChannel = (withTrack + (channelId == null ? 0 : channelId.hashCode())) * 31;
        Long playlistId = this.playlistId;
        // action and contentPurpose are dereferenced here, so hashCode requires both to be
        // non-null.
        int withAction = (this.action.hashCode() + ((this.contentPurpose.hashCode() + ((withChannel + (playlistId == null ? 0 : playlistId.hashCode())) * 31)) * 31)) * 31;
        long eventTimestampMs = this.eventTimestampMs;
        int withTimestamp = (withAction + ((int) (eventTimestampMs ^ (eventTimestampMs >>> 32)))) * 31;
        Long destinationTimestampMs = this.destinationTimestampMs;
        if (destinationTimestampMs != null) {
            destinationHash = destinationTimestampMs.hashCode();
        }
        int withDestination = (withTimestamp + destinationHash) * 31;
        long recordedAt = this.recordedAt;
        // recordedAt is added last, without a further multiply by 31.
        return ((int) ((recordedAt >>> 32) ^ recordedAt)) + withDestination;
    }

    @Override
    public final String toString() {
        // Leaves out type, appVersion and audioToken, and lists the nullable fields only when they
        // are set.
        ArrayList arrayList = new ArrayList();
        arrayList.add("action=" + this.action);
        arrayList.add("trackId=" + this.trackId);
        arrayList.add("eventTimestampMs=" + this.eventTimestampMs);
        Long destinationTimestampMs = this.destinationTimestampMs;
        if (destinationTimestampMs != null) {
            arrayList.add("destinationTimestampMs=" + destinationTimestampMs.longValue());
        }
        Long channelId = this.channelId;
        if (channelId != null) {
            arrayList.add("channelId=" + channelId.longValue());
        }
        Long playlistId = this.playlistId;
        if (playlistId != null) {
            arrayList.add("playlistId=" + playlistId.longValue());
        }
        arrayList.add("contentPurpose=" + this.contentPurpose);
        arrayList.add("recordedAt=" + this.recordedAt);
        // A limit of -1 means no truncation, so the "..." marker never appears.
        return CollectionsKt.joinToString(arrayList, ", ", "PerformanceEvent(", ")", -1, "...", null);
    }
}
