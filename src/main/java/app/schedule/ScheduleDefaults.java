package app.schedule;

import Sd.k_2;

import org.joda.time.Duration;

public final class ScheduleDefaults implements ChannelRepository {
    static {
        // The computed durations are only checked for null and then dropped.
        Duration standardSeconds = Duration.standardSeconds(15L);
        k_2.e(standardSeconds, "standardSeconds(...)");
        Duration standardMinutes = Duration.standardMinutes(10L);
        k_2.e(standardMinutes, "standardMinutes(...)");
    }
}
