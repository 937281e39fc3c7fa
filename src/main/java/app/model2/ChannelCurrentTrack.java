/*
 * Links a track to the channel it plays on, by channel id and key; equality and hashing combine
 * all three fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelCurrentTrack {
    public final long channelId;
    public final String channelKey;
    public final Track track;

    public ChannelCurrentTrack(long channelId, String channelKey, Track track) {
        this.channelId = channelId;
        this.channelKey = channelKey;
        this.track = track;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelCurrentTrack)) {
            return false;
        }
        ChannelCurrentTrack other = (ChannelCurrentTrack) obj;
        // The channel id is compared as a primitive; key and track go through null-safe
        // Intrinsics.areEqual.
        if (this.channelId != other.channelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelKey, other.channelKey)) {
            return false;
        }
        // Track equality is delegated to Track.equals; null tracks on both sides match.
        if (!Intrinsics.areEqual(this.track, other.track)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.channelId;
        String key = this.channelKey;
        // channelId 1 with null key and track gives (1*31 + 0)*31 + 0 = 961.
        int result = ((((int) (j ^ (j >>> 32))) * 31) + (key != null ? key.hashCode() : 0)) * 31;
        Track track2 = this.track;
        return result + (track2 != null ? track2.hashCode() : 0);
    }

    /**
     * The nested track is printed through its own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelCurrentTrack(channelId=");
        sb.append(this.channelId);
        sb.append(", channelKey=");
        sb.append(this.channelKey);
        sb.append(", track=");
        sb.append(this.track);
        sb.append(")");
        return sb.toString();
    }
}
