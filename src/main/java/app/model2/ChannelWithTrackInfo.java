/*
 * Bundles a non-null channel with an optional current schedule event, an optional current track
 * and two flags, isFollowed and hasAiringEventSoon. Equality and hashing span all five fields, so
 * changing either flag yields a distinct value.
 */
package app.model2;

import app.channels.Channel;
import app.schedule.UpcomingEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelWithTrackInfo {
    public final Channel channel;
    public final ChannelCurrentTrack channelCurrentTrack;
    public final UpcomingEvent currentEvent;
    public final boolean hasAiringEventSoon;
    public final boolean isFollowed;

    public ChannelWithTrackInfo(Channel channel2, UpcomingEvent upcomingEvent, ChannelCurrentTrack channelCurrentTrack2, boolean isFollowed2, boolean hasAiringEventSoon2) {
        // Throws on a null channel, naming the parameter; this is what lets hashCode call
        // channel.hashCode without a null check.
        Intrinsics.checkNotNullParameter(channel2, "channel");
        this.channel = channel2;
        // currentEvent and channelCurrentTrack are stored as given, nulls included.
        this.currentEvent = upcomingEvent;
        this.channelCurrentTrack = channelCurrentTrack2;
        this.isFollowed = isFollowed2;
        this.hasAiringEventSoon = hasAiringEventSoon2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelWithTrackInfo)) {
            return false;
        }
        ChannelWithTrackInfo other = (ChannelWithTrackInfo) obj;
        // Channel and UpcomingEvent equality come from their own equals methods.
        if (!Intrinsics.areEqual(this.channel, other.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentEvent, other.currentEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCurrentTrack, other.channelCurrentTrack)) {
            return false;
        }
        if (this.isFollowed != other.isFollowed) {
            return false;
        }
        if (this.hasAiringEventSoon != other.hasAiringEventSoon) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.channel.hashCode() * 31;
        UpcomingEvent upcomingEvent = this.currentEvent;
        int result2 = (result + (upcomingEvent != null ? upcomingEvent.hashCode() : 0)) * 31;
        ChannelCurrentTrack channelCurrentTrack2 = this.channelCurrentTrack;
        int result3 = (result2 + (channelCurrentTrack2 != null ? channelCurrentTrack2.hashCode() : 0)) * 31;
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does.
        int i2 = (result3 + (this.isFollowed ? 1231 : 1237)) * 31;
        // Flipping hasAiringEventSoon alone from true to false raises the result by 1237 - 1231 =
        // 6.
        return i2 + (this.hasAiringEventSoon ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelWithTrackInfo(channel=");
        sb.append(this.channel);
        sb.append(", currentEvent=");
        sb.append(this.currentEvent);
        sb.append(", channelCurrentTrack=");
        sb.append(this.channelCurrentTrack);
        sb.append(", isFollowed=");
        sb.append(this.isFollowed);
        sb.append(", hasAiringEventSoon=");
        sb.append(this.hasAiringEventSoon);
        sb.append(")");
        return sb.toString();
    }
}
