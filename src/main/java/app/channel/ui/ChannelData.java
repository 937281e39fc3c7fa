/*
 * Carries one complete snapshot of the loaded channel screen as a UiState subtype, next to the
 * stateless loading, idle and error states. Every field is final and set once in the constructor,
 * so a change on screen means building a new snapshot rather than changing this one. equals and
 * hashCode both cover all ten fields in the same order, so equal snapshots hash alike and a repeat
 * of equal data can be detected by comparing snapshots.
 */
package app.channel.ui;

import app.belletix.ContentState;
import app.channels.Channel;
import app.model2.ChannelCurrentTrack;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelData extends UiState {
    public final Channel channel;
    public final ChannelCurrentTrack channelCurrentTrack;
    public final ContentState contentState;
    public final boolean isLockedUser;
    public final boolean isLive;
    /**
     * The three lists are raw and may be null; equals and hashCode treat null as its own value,
     * and hashCode counts it as 0.
     */
    public final List similarChannels;
    public final List history;
    public final List upcomingEvents;
    public final boolean hasMoreUpcomingEvents;
    public final boolean showAllRecentlyPlayed;

    public ChannelData(Channel channel, ChannelCurrentTrack channelCurrentTrack,
            ContentState contentState,
            boolean isLockedUser, boolean isLive, List similarChannels,
            List history, List upcomingEvents,
            boolean hasMoreUpcomingEvents,
            boolean showAllRecentlyPlayed) {
        // contentState is the only argument rejected when null, and the check throws at once;
        // hashCode relies on this when it calls contentState.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(contentState, "contentState");
        this.channel = channel;
        this.channelCurrentTrack = channelCurrentTrack;
        this.contentState = contentState;
        this.isLockedUser = isLockedUser;
        this.isLive = isLive;
        this.similarChannels = similarChannels;
        this.history = history;
        this.upcomingEvents = upcomingEvents;
        this.hasMoreUpcomingEvents = hasMoreUpcomingEvents;
        this.showAllRecentlyPlayed = showAllRecentlyPlayed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelData)) {
            return false;
        }
        ChannelData other = (ChannelData) o;
        if (!Intrinsics.areEqual(channel, other.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelCurrentTrack, other.channelCurrentTrack)) {
            return false;
        }
        // Unlike the other object fields, contentState is compared by reference, so two equal but
        // distinct instances make the snapshots unequal.
        if (contentState != other.contentState) {
            return false;
        }
        if (isLockedUser != other.isLockedUser) {
            return false;
        }
        if (isLive != other.isLive) {
            return false;
        }
        if (!Intrinsics.areEqual(similarChannels, other.similarChannels)) {
            return false;
        }
        if (!Intrinsics.areEqual(history, other.history)) {
            return false;
        }
        if (!Intrinsics.areEqual(upcomingEvents, other.upcomingEvents)) {
            return false;
        }
        if (hasMoreUpcomingEvents != other.hasMoreUpcomingEvents) {
            return false;
        }
        return showAllRecentlyPlayed == other.showAllRecentlyPlayed;
    }

    @Override
    public final int hashCode() {
        // This is a fold with multiplier 31, where a null reference adds 0 and a boolean adds 1231
        // for true or 1237 for false. For example, with channel and channelCurrentTrack both null,
        // result is still 0 when contentState's hash is added, and int overflow wraps silently.
        int result = (channel == null ? 0 : channel.hashCode()) * 31;
        result = (result + (channelCurrentTrack == null ? 0 : channelCurrentTrack.hashCode())) * 31;
        result = (((contentState.hashCode() + result) * 31 + (isLockedUser ? 1231 : 1237)) * 31
                + (isLive ? 1231 : 1237)) * 31;
        result = (result + (similarChannels == null ? 0 : similarChannels.hashCode())) * 31;
        result = (result + (history == null ? 0 : history.hashCode())) * 31;
        return ((result + (upcomingEvents != null ? upcomingEvents.hashCode() : 0)) * 31
                + (hasMoreUpcomingEvents ? 1231 : 1237)) * 31 + (showAllRecentlyPlayed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text starts with "Data(" rather than the class name. The last flag and the closing
        // parenthesis are not appended here but passed to the helper call together with the
        // builder.
        return com.mbridge.msdk.d.c_2.n(new StringBuilder("Data(channel=").append(channel)
                .append(", channelCurrentTrack=").append(channelCurrentTrack)
                .append(", contentState=").append(contentState)
                .append(", isLockedUser=").append(isLockedUser)
                .append(", isLive=").append(isLive)
                .append(", similarChannels=").append(similarChannels)
                .append(", history=").append(history)
                .append(", upcomingEvents=").append(upcomingEvents)
                .append(", hasMoreUpcomingEvents=").append(hasMoreUpcomingEvents)
                .append(", showAllRecentlyPlayed="), showAllRecentlyPlayed, ")");
    }
}
