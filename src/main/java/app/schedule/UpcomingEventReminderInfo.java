/*
 * Bundles an upcoming event, the seconds left until it and the channel it airs on, with equality
 * and hash over all three.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

import app.channels.Channel;

public final class UpcomingEventReminderInfo {
    public final UpcomingEvent upcomingEvent;
    public final int secondsTo;
    public final Channel channel;

    /**
     * The channel is checked as Kotlin checks a non-null parameter, so a null channel fails here.
     */
    public UpcomingEventReminderInfo(UpcomingEvent upcomingEvent, int secondsTo, Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.upcomingEvent = upcomingEvent;
        this.secondsTo = secondsTo;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpcomingEventReminderInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upcomingEvent, ((UpcomingEventReminderInfo) other).upcomingEvent)) {
            return false;
        }
        if (this.secondsTo != ((UpcomingEventReminderInfo) other).secondsTo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, ((UpcomingEventReminderInfo) other).channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls upcomingEvent.hashCode directly, so hashing also needs a non-null event, while
        // construction checks only the channel. For example, an event hash of 1, secondsTo of 60
        // and a channel hash of 2 give (1*31+60)*31+2 = 2823.
        return (((this.upcomingEvent.hashCode() * 31) + this.secondsTo) * 31) + this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "UpcomingEventReminderInfo(upcomingEvent=" + this.upcomingEvent + ", secondsTo=" + this.secondsTo + ", channel=" + this.channel + ')';
    }
}
